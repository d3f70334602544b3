/*
 * Single-method interface whose get() returns a Widget.
 */
package unnamed;

public interface ValueProvider {
    Widget get();
}
