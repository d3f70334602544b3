/*
 * Wraps one HiItem as a Wrapper through its final field.
 */
package unnamed;

public final class HiHolder implements Wrapper {

    public final HiItem wrapped;

    public HiHolder(HiItem hiItem) {
        this.wrapped = hiItem;
    }
}
