/*
 * Declares two boolean checks: whether something is available and whether it is active.
 */
package unnamed;

public interface Availability {

	boolean isAvailable();

	boolean isActive();
}
