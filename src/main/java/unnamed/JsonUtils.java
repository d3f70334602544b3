/*
 * Parses JSON text into an instance of cls through ParserFactory; a null string or any parse
 * failure becomes an Exception whose message names the problem.
 */
package unnamed;

public abstract class JsonUtils {
    public static Object fromJson(String jsonStr, Class cls) throws Exception {
        if (jsonStr == null) {
            throw new Exception("The Json is Null: ");
        }

        try {
            return new ParserFactory().fromString(jsonStr, cls);
        } catch (Exception e) {
            throw new Exception("error json:" + jsonStr);
        }
    }
}
