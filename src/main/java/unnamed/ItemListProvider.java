package unnamed;

import java.util.List;

/**
 * An adapter whose rows are a plain list of items; the list helpers of {@link BaseAdapter} work on it.
 */
public interface ItemListProvider {
    List getItems();

    /**
     * Picks items out of the list, for {@code indexOf} and {@code findPositions}.
     */
    interface Matcher {
        boolean matches(Object item);
    }
}
