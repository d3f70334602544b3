package unnamed;

import com.google.gson.JsonSyntaxException;

/**
 * Throws a JsonSyntaxException whose message is built from the given parts.
 */
public final class JsonErrors {

    /**
     * Never returns normally. Parts join with no separators: "at ", 3, "x", null gives "at
     * 3xnull".
     */
    public static void throwSyntaxError(String s, int position, Object value, Object detail) {
        throw new JsonSyntaxException(s + position + value + detail);
    }
}
