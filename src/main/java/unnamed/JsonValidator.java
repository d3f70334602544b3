/*
 * Reports whether a string parses as a JSON object using org.json's JSONObject.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public abstract class JsonValidator {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final boolean isValidJson(String json) {
            // Empty input is rejected before parsing. A null argument throws NullPointerException
            // here, outside the try.
            if (json.length() == 0) {
                return false;
            }
            try {
                // Only objects pass. "{}" gives true, while an array such as "[1]" or malformed
                // text makes the constructor throw, which gives false.
                new JSONObject(json);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
