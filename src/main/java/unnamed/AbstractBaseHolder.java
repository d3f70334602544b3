/*
 * Abstract ChatIntent base with two constructors; the int constructor discards its argument and
 * delegates to the no-argument one.
 */
package unnamed;

public abstract class AbstractBaseHolder implements ChatIntent {
    public AbstractBaseHolder() {
    }

    public AbstractBaseHolder(int ignored) {
        this();
    }
}
