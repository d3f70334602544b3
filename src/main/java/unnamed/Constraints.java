/*
 * Adds nothing of its own; it is Constrainable under another type name.
 */
package unnamed;

public interface Constraints extends Constrainable {
}
