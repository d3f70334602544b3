/*
 * Single-method callback that receives a boolean value through onToggle.
 */
package unnamed;

public interface BooleanCallback {
   void onToggle(boolean value);
}
