package unnamed;

import java.util.List;

/**
 * Adds no methods of its own to List<Object>; it only combines the two types.
 */
public interface ReadOnlyList extends List<Object>, gz3 {

}
