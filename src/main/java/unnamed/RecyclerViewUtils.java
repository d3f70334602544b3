/*
 * Reads positions, view types and view holders from a RecyclerView by inspecting its LayoutManager
 * and adapter, returning -1 or null when the view, adapter or manager cannot answer. Most helpers
 * handle LinearLayoutManager, which also covers its subclass GridLayoutManager.
 * getFirstVisiblePositionAny and the two visible-holder walkers also reduce
 * StaggeredGridLayoutManager's per-span arrays to a single range, and the walkers fall back to
 * child indices for other managers. getFirstVisibleItemViewType builds on
 * getFirstVisiblePositionAny, and getGridSpanIndexOfView builds on getGridSpanIndex.
 * addScrollTopListener installs a scroll listener that reports on each scroll whether the first
 * item has moved under a header of a given height.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewUtils {

    /**
     * Returns the adapter position of the first visible item.
     *
     * @param recyclerView The RecyclerView instance to check. Can be null.
     * @return The adapter position of the first visible item (top-most if vertical, left-most if horizontal),
     * or -1 if the RecyclerView is null, has no children, or the LayoutManager is not a LinearLayoutManager.
     */

    public static int getFirstVisiblePosition(RecyclerView recyclerView) {
        // Handle the null case directly
        if (recyclerView == null) {
            return -1;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check and report the
        // first visible item in adapter order.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            // -1 indicates the LayoutManager is not supported
            return -1;
        }

        // Cast and get the position from the layout manager
        return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    }

    /**
     * Returns the span index that the position falls in, or null when the view is null, the
     * manager is not a grid, or there is no span-size lookup. With the default lookup and 3 spans,
     * position 7 gives 7 % 3 = 1.
     */
    public static Integer getGridSpanIndex(RecyclerView recyclerView, int position) {
        if (recyclerView == null) return null;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) return null;
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        if (spanSizeLookup == null) return null;
        return spanSizeLookup.getSpanIndex(position, gridLayoutManager.getSpanCount());
    }

    public static Integer getGridSpanIndexOfView(RecyclerView recyclerView, View child) {
        // recyclerView must be non-null, because it is dereferenced before getGridSpanIndex's null
        // check; a child with no adapter position yields -1, which is passed on unchanged.
        int childPosition = recyclerView.getChildAdapterPosition(child);
        return RecyclerViewUtils.getGridSpanIndex(recyclerView, childPosition);
    }

    /**
     * recyclerView must be non-null. Unlike getFirstVisiblePosition, only an item lying entirely
     * inside the viewport counts, so a first row that is partly scrolled off is skipped.
     */
    public static RecyclerView.ViewHolder getFirstCompletelyVisibleViewHolder(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

        // Get the ViewHolder for that position
        return recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition);
    }

    /**
     * Returns the adapter position of the view the SnapHelper would settle on, or null when either
     * argument, the layout manager or the snap view is missing.
     */
    public static Integer getSnapPosition(RecyclerView recyclerView, SnapHelper snapHelper) {
        if (recyclerView == null || snapHelper == null) {
            return null;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return null;

        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return null;
        }
        // getPosition reads the adapter position from the view's layout params, so the result
        // matches the index the adapter uses.
        return layoutManager.getPosition(snapView);
    }

    /**
     * Unlike getFirstVisiblePosition, this also works for staggered grids, because the position
     * comes from getFirstVisiblePositionAny.
     */
    public static Integer getFirstVisibleItemViewType(RecyclerView recyclerView) {
        if (recyclerView == null) return null;

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return null;

        Integer firstPosition = getFirstVisiblePositionAny(recyclerView);
        // A negative value such as -1 means no item is visible, and it is filtered out before the
        // adapter is asked for a view type.
        if (firstPosition == null || firstPosition < 0) return null;

        // Directly call the adapter with the retrieved position
        return adapter.getItemViewType(firstPosition);
    }


    public static Integer getFirstVisiblePositionAny(RecyclerView recyclerView) {
        // A missing adapter gives null here, whereas getFirstVisiblePosition returns -1 for a view
        // with no children.
        if (recyclerView == null || recyclerView.getAdapter() == null) return null;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // A null layout manager fails both instanceof checks and reaches the final null.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one position per span; the first span's position is used,
            // which is not necessarily the top-most item.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            if (positions != null && positions.length > 0) {
                return positions[0];
            }
        }

        return null; // Unsupported LayoutManager or no positions
    }

    /**
     * Returns the view type of the first visible item whose bottom edge lies below pertinentY.
     * pertinentY must be in screen coordinates, because the view edges are read with
     * getLocationOnScreen. Example: a view with screen top 200 and height 150 has its bottom at
     * 350, so it matches pertinentY 300 but not 360.
     */
    public static Integer getItemViewTypeAtY(RecyclerView recyclerView, int pertinentY) {
        if (recyclerView == null) return null;

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return null;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return null;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

        // Both ends are -1 when no child is laid out; the loop then finds no view at -1 and falls
        // through to null.
        if (firstPosition > lastPosition) return null;

        // Iterate through visible items
        for (int position = firstPosition; position <= lastPosition; position++) {
            // A position inside the range may still have no view, so a missing view is skipped and
            // the search goes on.
            View view = linearLayoutManager.findViewByPosition(position);
            if (view == null) continue;

            // getLocationOnScreen fills the array with [x, y]; only y is used.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int viewTopY = location[1];
            int viewBottomY = viewTopY + view.getHeight();

            // The first visible item whose bottom edge lies below the pertinent Y
            if (viewBottomY > pertinentY) {
                return adapter.getItemViewType(position);
            }
        }

        return null;
    }


    public interface TopVisibilityListener {
        void onTopVisibilityChanged(View topView, int topViewPos, boolean atTop);
    }

    public static void addScrollTopListener(final RecyclerView rv,
                                            final ScrollStateMarker scrollStateMarker,
                                            final TopVisibilityListener topVisibilityListener,
                                            LayoutMarker layoutMarker,
                                            final int headerHeight) {
        // Nothing is registered if rv, the listener or scrollStateMarker is null. Once registered,
        // the listener fires on every onScrolled callback and not only when the state flips, so it
        // must tolerate repeated identical values.
        if (rv == null || topVisibilityListener == null || scrollStateMarker == null) {
            return;
        }
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // A manager that is not linear is ignored, silently, on every scroll.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                int firstVisibleIndex = llm.findFirstVisibleItemPosition();

                // Determine if scrolled enough to hide the top elements:
                // true once item 0 is gone, or its bottom is within the header height
                int pos = 0;
                boolean isAtTop = true;
                // Traced with headerHeight 100: a first visible index of 3 leaves isAtTop true;
                // index 0 gives true when item 0's bottom is at 80 and false when it is at 120;
                // index -1, with no items laid out, gives false.
                if (firstVisibleIndex < 1) {
                    if (firstVisibleIndex >= 0) {
                        View view = llm.findViewByPosition(0);
                        if (view == null || view.getBottom() > headerHeight) {
                            isAtTop = false;
                        }
                    } else {
                        isAtTop = false;
                    }
                }

                View topView = null;

                topVisibilityListener.onTopVisibilityChanged(topView, pos, isAtTop);
            }
        });
    }

    public interface LayoutMarker {
    }

    public interface ScrollStateMarker {
    }

    public interface ViewHolderAction {
        void perform(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Visits attached children in child order, which follows layout order rather than necessarily
     * adapter position; action must be non-null whenever the view has children.
     */
    public static void forEachChildViewHolder(RecyclerView recyclerView, ViewHolderAction action) {
        if (recyclerView == null) return;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                if (vh != null) {
                    action.perform(vh);
                }
            }
        }
    }

    /**
     * Pairs a view holder with the index under which getVisibleViewHolders found it: an adapter
     * position for linear, grid and staggered managers, and a child index in the fallback.
     */
    public static class ViewHolderPosition {

        public final RecyclerView.ViewHolder viewHolder;
        public final int position;

        public ViewHolderPosition(RecyclerView.ViewHolder viewHolder, int position) {
            this.viewHolder = viewHolder;
            this.position = position;
        }
    }

    /**
     * Returns a new list in every case, empty for a null view, with holders in ascending index
     * order; positions in the range that have no bound holder are skipped.
     */
    public static List<ViewHolderPosition> getVisibleViewHolders(RecyclerView recyclerView) {
        List<ViewHolderPosition> viewHolderPositions = new ArrayList<>();
        if (recyclerView == null) {
            return viewHolderPositions;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // This branch also takes GridLayoutManager, since it is a subclass of LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = llm.findLastVisibleItemPosition();

            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh != null) {
                    viewHolderPositions.add(new ViewHolderPosition(vh, i));
                }
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            // Staggered layouts report positions per span; iterate from the overall
            // minimum first position to the overall maximum last position.
            int[] firstVisibleItems = sglm.findFirstVisibleItemPositions(null);
            int[] lastVisibleItems = sglm.findLastVisibleItemPositions(null);

            if (firstVisibleItems != null && lastVisibleItems != null) {
                // Example: per-span first positions {3, 1} and last positions {6, 8} give the
                // range 1 to 8. Empty arrays leave the minimum at MAX_VALUE and the maximum at
                // MIN_VALUE, so the loop does not run.
                int minFirstVisible = Integer.MAX_VALUE;
                for (int pos : firstVisibleItems) {
                    if (pos < minFirstVisible) minFirstVisible = pos;
                }
                int maxLastVisible = Integer.MIN_VALUE;
                for (int pos : lastVisibleItems) {
                    if (pos > maxLastVisible) maxLastVisible = pos;
                }

                for (int i = minFirstVisible; i <= maxLastVisible; i++) {
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                    if (vh != null) {
                        viewHolderPositions.add(new ViewHolderPosition(vh, i));
                    }
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            LinearLayoutManager glm = (GridLayoutManager) layoutManager;
            int firstVisibleItemPosition = glm.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = glm.findLastVisibleItemPosition();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh != null) {
                    viewHolderPositions.add(new ViewHolderPosition(vh, i));
                }
            }
        } else {
            // Fallback: child indices are used in place of adapter positions
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // An exception for one child is swallowed, so the remaining children are still
                // collected.
                try {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    if (vh != null) {
                        viewHolderPositions.add(new ViewHolderPosition(vh, i));
                    }
                } catch (Exception t) {
                }
            }
        }

        return viewHolderPositions;
    }

    public interface IndexedViewHolderAction {
        void perform(RecyclerView.ViewHolder viewHolder, int position);
    }
    /**
     * Uses the same manager dispatch and ranges as getVisibleViewHolders, but hands each holder
     * straight to action with its index instead of adding it to a list. Each branch returns, so
     * exactly one branch runs per call.
     */
    public static void forEachVisibleViewHolder(
            RecyclerView recyclerView,
            IndexedViewHolderAction action
    ) {
        if (recyclerView == null || action == null) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int first = llm.findFirstVisibleItemPosition();
            int last = llm.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh != null) {
                    action.perform(vh, i);
                }
            }
            return;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            int[] firstPositions = sglm.findFirstVisibleItemPositions(null);
            int[] lastPositions = sglm.findLastVisibleItemPositions(null);
            // If either position array is missing, the walk ends without calling action.
            if (firstPositions == null || lastPositions == null) return;
            int first = Integer.MAX_VALUE;
            for (int p : firstPositions) if (p < first) first = p;
            int last = Integer.MIN_VALUE;
            for (int p : lastPositions) if (p > last) last = p;
            for (int i = first; i <= last; i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh == null) continue;
                action.perform(vh, i);
            }
            return;
        }
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            int first = glm.findFirstVisibleItemPosition();
            int last = glm.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh != null) {
                    action.perform(vh, i);
                }
            }
            return;
        }
        // Fallback (generic): use child indices.
        Logger.log("RecyclerViewUtils: falling back to child indices");
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (vh != null) {
                    action.perform(vh, i);
                }
            } catch (Exception t) {
                // A failure for one child, whether from the holder lookup or from action itself,
                // is logged, and the walk moves on to the next child.
                Logger.logException(t);
            }
        }
    }

}
