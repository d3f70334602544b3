/*
 * Holds one HashMap, created empty, in a public final field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapHolder {
    public final Map map = new HashMap<>();
}
