/*
 * Holds one eagerly created shared instance and defines no other members.
 */
package unnamed;

public final class SharedInstanceHolder {

    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

}
