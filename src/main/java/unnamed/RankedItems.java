/*
 * Holds ranked items sorted ascending by rank, plus a duration; EMPTY has no items and zero
 * duration.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

public final class RankedItems {

    public static final Ordering BY_RANK = Ordering.natural().onResultOf((RankedItem item) -> item.rank);

    public static final RankedItems EMPTY = new RankedItems(ImmutableList.of(), 0);

    public static final String KEY_ITEMS = CommonUtil.intToKey(0);

    public static final String KEY_DURATION = CommonUtil.intToKey(1);

    public final ImmutableList items;
    public final long duration;

    public RankedItems(List list, long duration) {
        // The list is copied and sorted here, so the caller's order and later changes do not
        // affect items.
        this.items = ImmutableList.sortedCopyOf(BY_RANK, list);
        this.duration = duration;
    }
}
