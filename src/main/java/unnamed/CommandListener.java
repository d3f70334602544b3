/*
 * A player callback that adds one state-change notification carrying an Availability.
 */
package unnamed;

public interface CommandListener extends BasePlayerCallback {
	void onStateChanged(Availability availability);
}
