/*
 * Always throws a Gson JsonSyntaxException that keeps the given cause and puts the three values,
 * with no separator, right after a fixed prefix.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class JsonParseErrors {
   public static void throwParseError(Object obj, Object obj2, Object obj3, Throwable th) {
      throw new JsonSyntaxException("Failed parsing '" + obj + obj2 + obj3, th);
   }
}
