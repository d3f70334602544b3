/*
 * Abstract callback that receives an integer command and whether that command succeeded.
 */
package unnamed;

public abstract class ActionCallback {
  public abstract void onAction(int command, boolean success);
}
