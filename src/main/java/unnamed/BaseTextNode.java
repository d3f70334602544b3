/*
 * Abstract base whose int constructor ignores its argument and just runs this().
 */
package unnamed;

public abstract class BaseTextNode {
    public BaseTextNode() {}

    public BaseTextNode(int i) {
        this();
    }
}
