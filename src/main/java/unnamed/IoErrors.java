/*
 * Always throws an IOException whose message is the prefix followed by the decimal code, so prefix
 * "x" with code 7 gives "x7".
 */
package unnamed;

import java.io.IOException;

public final class IoErrors {
   public static void throwIoException(String prefix, int code) throws IOException {
      StringBuilder builder = (new StringBuilder(prefix)).append(code);
      String msg = builder.toString();
      throw new IOException(msg);
   }
}
