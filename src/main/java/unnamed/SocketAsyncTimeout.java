/*
 * Ties an AsyncTimeout to one socket. When the timeout fires, timedOut closes the socket, and
 * newTimeoutException reports the timeout as a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {
   public final Socket socket;

   public SocketAsyncTimeout(Socket socket) {
      this.socket = socket;
   }

   @Override
   public IOException newTimeoutException(IOException cause) {
      // The message is always "timeout", and any given cause is chained so the underlying error
      // stays visible.
      SocketTimeoutException ste = new SocketTimeoutException("timeout");
      if(cause != null) {
         ste.initCause(cause);
      }

      return ste;
   }

   @Override
   public void timedOut() {
      try {
         this.socket.close();
      } catch (Exception e) {
         LoggerProvider.get().log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
      } catch (AssertionError e) {
         if(!LoggerProvider.isAssertionError(e)) {
            throw e;
         }

         LoggerProvider.get().log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
      }

   }
}
