/*
 * Static helpers for paged lists: a page number from an item count, a check for whether more items
 * can be fetched, and a copy of a list with a LoadMore marker appended.
 */
package unnamed;

import com.garvevio.java_data.entity.LoadMore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PageUtils {
    public static int pageCount(int itemCount, int limit) {
        int divisor = limit <= 0 ? 10 : limit;
        if (divisor <= 0) {
            return 1;
        }
        // Integer division plus one gives the next page. For example, 25 items with limit 10 give
        // 25/10+1 = 3, and 20 items also give 3. A limit of 0 falls back to 10, so 5 items give 1.
        return (itemCount / divisor) + 1;
    }

    public static boolean canLoadMore(boolean hasMore, int itemCount, int limit, int pageSize) {
        if (hasMore) {
            return true;
        }
        if (itemCount > 0) {
            return limit < itemCount;
        }
        int divisor = pageSize <= 0 ? 10 : pageSize;
        if (divisor <= 0) {
            return false;
        }
        return limit >= divisor;
    }

    public static List withLoadMore(List items, boolean hasMore) {
        if (hasMore || (items != null && !items.isEmpty())) {
            List result = items == null ? new ArrayList() : new ArrayList(items);
            if (hasMore) {
                result.add(new LoadMore());
            }
            return result;
        }
        // With no items and no more to load, a null list becomes the shared immutable empty list,
        // so adding to it throws. An empty non-null list is copied instead.
        return items == null ? Collections.EMPTY_LIST : new ArrayList(items);
    }
}
