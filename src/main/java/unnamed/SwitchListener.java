/*
 * Callback that receives the new checked state when a switch changes.
 */
package unnamed;

public interface SwitchListener {
    void onSwitched(boolean isChecked);
}
