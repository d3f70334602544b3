/*
 * Static helpers for request entries that return null for bytes and data and ignore any listener
 * passed to attach.
 */
package unnamed;

// No-op implementations.
public abstract class RequestHelper {
   public static byte[] getBytes(RequestModel.Entry entry) {
      return null;
   }

   public static EntryData getData(RequestModel.Entry entry) {
      return null;
   }

   public static void attach(RequestModel.Entry entry, EntryStore.Listener listener) {
   }
}
