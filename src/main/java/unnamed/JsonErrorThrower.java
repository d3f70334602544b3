/*
 * Always throws a Gson JsonIOException whose message is the text followed by the value.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonErrorThrower {

    public static void fail(String message, Object value) {
        throw new JsonIOException(new StringBuilder(message).append(value).toString());
    }

}
