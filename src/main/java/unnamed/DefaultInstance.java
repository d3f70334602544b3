/*
 * A shared SizedBase built with 0, exposed through the INSTANCE singleton.
 */
package unnamed;

public final class DefaultInstance extends SizedBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public DefaultInstance() {
        super(0);
    }
}
