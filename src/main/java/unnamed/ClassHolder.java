/*
 * Keeps one Class reference, fixed when the holder is constructed.
 */
package unnamed;

public class ClassHolder {

    public final Class type;

    public ClassHolder(Class type) {
        this.type = type;
    }
}
