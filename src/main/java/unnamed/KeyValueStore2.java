/*
 * Reads long and string values by key, each call taking a fallback default.
 */
package unnamed;

public interface KeyValueStore2 {

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);
}
