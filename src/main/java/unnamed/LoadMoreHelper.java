/*
 * Keeps one LoadMoreScrollListener per RecyclerView in a static WeakHashMap and routes every call
 * for a list to that listener. attach creates the listener the first time and only swaps its
 * callback afterwards; detach removes it and calls release. The state calls (startLoading,
 * finishLoading, setNoMore, reset) look the listener up and do nothing when the list was never
 * attached or has been detached. Every other method forwards to attach, detach, finishLoading,
 * startLoading, setNoMore or reset.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.listener.LoadMore;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Load-more for a RecyclerView: attach gives the list a {@link LoadMoreScrollListener} that asks for the next page
 * when the user nears the end. The screen marks each load finished and says when there is no more to load.
 */
public final class LoadMoreHelper {
    /**
     * One entry per RecyclerView; WeakHashMap holds the keys as weak references and the listeners
     * as ordinary values.
     */
    private static final Map<RecyclerView, LoadMoreScrollListener> LISTENERS = new WeakHashMap<>();

    private LoadMoreHelper() {
    }

    public static void attach(RecyclerView recyclerView, LoadMore loadMore) {
        // A null loadMore gives a null callback instead of an error, so attach(list, null) still
        // registers or updates a listener without one; otherwise the method reference forwards
        // each request to loadMore.onLoadMore.
        LoadMoreScrollListener.OnLoadMoreListener listener = loadMore == null ? null : loadMore::onLoadMore;
        LoadMoreScrollListener current = LISTENERS.get(recyclerView);
        // A second attach for the same list reuses the existing listener and only replaces its
        // callback, so its loading and no-more state carry over and no second listener is created.
        if (current != null) {
            current.setLoadMoreListener(listener);
            return;
        }
        // Only the first attach for a list reaches here; the listener is built with the list
        // itself and the callback.
        LISTENERS.put(recyclerView, new LoadMoreScrollListener(recyclerView, listener));
    }

    public static void detach(RecyclerView recyclerView) {
        // Removing before release means later calls for this list find no entry and do nothing
        // until it is attached again.
        LoadMoreScrollListener current = LISTENERS.remove(recyclerView);
        if (current != null) {
            current.release();
        }
    }

    /**
     * The page asked for has arrived (or failed): the next one may be asked for.
     */
    public static void finishLoading(RecyclerView recyclerView) {
        LoadMoreScrollListener current = LISTENERS.get(recyclerView);
        if (current != null) {
            current.finishLoading();
        }
    }

    /**
     * A load is under way (a refresh or a page): no page is asked for until it is finished.
     */
    public static void startLoading(RecyclerView recyclerView) {
        LoadMoreScrollListener current = LISTENERS.get(recyclerView);
        if (current != null) {
            // Sets loadingMore on the listener directly; as with the other calls, a list with no
            // listener is ignored.
            current.loadingMore = true;
        }
    }

    public static void setNoMore(RecyclerView recyclerView, boolean noMore) {
        LoadMoreScrollListener current = LISTENERS.get(recyclerView);
        if (current != null) {
            current.setNoMoreData(noMore);
        }
    }

    public static void setHasMore(RecyclerView recyclerView, boolean hasMore) {
        // Inverts the flag: setHasMore(list, false) is setNoMore(list, true).
        setNoMore(recyclerView, !hasMore);
    }

    /**
     * Back to the start: not loading, and more may come.
     */
    public static void reset(RecyclerView recyclerView) {
        LoadMoreScrollListener current = LISTENERS.get(recyclerView);
        if (current != null) {
            current.reset();
        }
    }

    // The same operations under the other names the callers use.

    public static void setup(RecyclerView recyclerView, LoadMore loadMore) {
        attach(recyclerView, loadMore);
    }

    public static void bind(RecyclerView recyclerView, LoadMore loadMore) {
        attach(recyclerView, loadMore);
    }

    public static void attachLoadMore(RecyclerView recyclerView, LoadMore loadMore) {
        attach(recyclerView, loadMore);
    }

    public static void setLoadMoreListener(RecyclerView recyclerView, LoadMore loadMore) {
        attach(recyclerView, loadMore);
    }

    public static void release(RecyclerView recyclerView) {
        detach(recyclerView);
    }

    public static void unbind(RecyclerView recyclerView) {
        detach(recyclerView);
    }

    public static void detachLoadMore(RecyclerView recyclerView) {
        detach(recyclerView);
    }

    public static void complete(RecyclerView recyclerView) {
        finishLoading(recyclerView);
    }

    public static void loadComplete(RecyclerView recyclerView) {
        finishLoading(recyclerView);
    }

    public static void showLoaded(RecyclerView recyclerView) {
        finishLoading(recyclerView);
    }

    public static void hideLoading(RecyclerView recyclerView) {
        finishLoading(recyclerView);
    }

    public static void hideLoadMore(RecyclerView recyclerView) {
        finishLoading(recyclerView);
    }

    public static void resetLoading(RecyclerView recyclerView) {
        finishLoading(recyclerView);
    }

    public static void showLoading(RecyclerView recyclerView) {
        startLoading(recyclerView);
    }

    public static void showRefreshing(RecyclerView recyclerView) {
        startLoading(recyclerView);
    }

    public static void markRefreshing(RecyclerView recyclerView) {
        startLoading(recyclerView);
    }

    public static void setEnd(RecyclerView recyclerView, boolean end) {
        // end is passed through unchanged as noMore, unlike setHasMore, which inverts its flag.
        setNoMore(recyclerView, end);
    }

    public static void setNoMoreData(RecyclerView recyclerView, boolean noMore) {
        setNoMore(recyclerView, noMore);
    }

    public static void setHasNoMore(RecyclerView recyclerView, boolean noMore) {
        setNoMore(recyclerView, noMore);
    }

    public static void setLoadMoreEnd(RecyclerView recyclerView, boolean end) {
        setNoMore(recyclerView, end);
    }

    public static void setLoadEnd(RecyclerView recyclerView, boolean end) {
        setNoMore(recyclerView, end);
    }

    public static void setEndReached(RecyclerView recyclerView, boolean end) {
        setNoMore(recyclerView, end);
    }

    public static void setReachedEnd(RecyclerView recyclerView, boolean end) {
        setNoMore(recyclerView, end);
    }

    public static void resetState(RecyclerView recyclerView) {
        reset(recyclerView);
    }

    public static void resetLoadMore(RecyclerView recyclerView) {
        reset(recyclerView);
    }
}
