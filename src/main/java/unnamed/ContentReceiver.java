/*
 * Callback that receives a ContentPayload and returns a ContentPayload.
 */
package unnamed;

public interface ContentReceiver
    {
  public abstract ContentPayload
    onReceiveContent (ContentPayload payload);
}
