/*
 * Groups a request with its session id, cache handle and listener context in one holder whose
 * final fields are set once by the constructor.
 */
package unnamed;

public final class RequestState {
   public final Converter4 request;
   public final int sessionId;
   public final CacheHandle cache;
   public final ListenerContext listener;

   public RequestState(Converter4 request, int sessionId, CacheHandle cache, ListenerContext listener) {
      this.request = request;
      this.sessionId = sessionId;
      this.cache = cache;
      this.listener = listener;
   }
}
