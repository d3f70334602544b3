/*
 * Stacks a header RecyclerView, a tab bar and a ViewPager2 vertically, and scrolls the whole stack
 * between 0 and the header height in response to nested scrolls from lists. onMeasure sizes the
 * pager to the container height minus the tab bar, and onLayout places the children by index and
 * fixes topScrollLimit at the header height. onNestedPreScroll and the seven-argument
 * onNestedScroll send each vertical step to scrollMainRecyclerView for the header list, or to
 * scrollOtherRecyclerView for any other RecyclerView. Both move the container through scrollDown
 * and scrollUp. onNestedScroll also records leftover fling distance, which onStopNestedScroll
 * turns into a new fling.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.transsion.oraimostore.R;

/**
 * 嵌套滚动控件
 */
public class NestedScrollingContainer extends ViewGroup implements NestedScrollingParent3 {
    public static final String TAG = "NestedScrollingContainer";
    public final VelocityTracker velocityTracker = VelocityTracker.obtain();
    public final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    /**
     * Header height, cached on the first layout and reused afterward; null before then.
     */
    public Integer recyclerHeight = null;
    public Integer tabLayoutHeight = null;
    /**
     * Largest scrollY the container moves to, set to the header height on first layout, so at this
     * offset the tab bar sits at the top edge.
     */
    public Integer topScrollLimit;
    public RecyclerView recyclerView;
    public ViewPager2 viewPager;
    /**
     * Leftover downward distance from the latest header-list fling step that ran past that list's
     * end, or null.
     */
    public Integer lastUpVelocity;
    /**
     * Leftover upward distance, which is negative, from the latest fling step of a list other than
     * the header list, or null.
     */
    public Integer lastDownVelocity;
    /**
     * When set, the next layout with the container scrolled moves the header list to its end and
     * then clears the flag.
     */
    public boolean pendingScrollToEnd = false;

    public NestedScrollingContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastUpVelocity = null;
        topScrollLimit = null;
        lastDownVelocity = null;
    }

    private RecyclerView getCurrentDownRecyclerView() {
        if (viewPager != null) {
            viewPager.getAdapter();
        }
        return null;
    }

    /**
     * Moves toward topScrollLimit without passing it. With a limit of 600, scrollY 550 and dy 80,
     * the distance is 50, the container scrolls 50, and the child gets none of the 80. At the
     * limit the distance is 0, nothing is consumed, and the child scrolls itself.
     */
    public final boolean scrollDown(int[] consumed, int scrollY, int dy, int type) {
        int scrollableRange = topScrollLimit - scrollY;
        int distance = Math.min(scrollableRange, dy);
        // 禁止滑动请求
        if (distance == 0) {
            return false;
        }
        // The whole dy is reported consumed even when the container moved less, so the child does
        // not scroll in the same step.
        consumed[1] = dy;
        scrollBy(0, distance);
        return true;
    }

    /**
     * Moves toward 0 without passing it. With scrollY 30 and dy -50, the distance is -30, the
     * container lands at 0, and all of -50 is consumed.
     */
    public final boolean scrollUp(int[] consumed, int scrollY, int dy) {
        int scrollableRange = -scrollY;
        int distance = Math.max(scrollableRange, dy);
        // 禁止滑动请求
        if (distance == 0) {
            return false;
        }
        consumed[1] = dy;
        scrollBy(0, distance);
        return true;
    }

    public final void scrollOtherRecyclerView(RecyclerView rv, int[] consumed, int scrollY, int dy,
                                              @ViewCompat.NestedScrollType int type) {
        // For a list below the tabs, the header is hidden first; the list itself scrolls down only
        // once the container has reached topScrollLimit.
        if (dy > 0) {//向下滑动
            //如果未滑动过限制位置
            if (scrollY < topScrollLimit) {
                //准备滑动
                scrollDown(consumed, scrollY, dy, type);
                //如果列表未滑到底部
            } else if (rv.canScrollVertically(1)) {
                // The container is already at the limit and the list still has content below, so
                // the list takes the scroll.
                return;
            } else {
                // Reached when scrollY is at or past the limit and the list is at its end; at
                // exactly the limit, scrollDown finds no room and consumes nothing.
                final int top = topScrollLimit;
                //准备滑动
                scrollDown(consumed, scrollY, dy, type);
            }
        } else if (dy < 0) {
            //如果列表未滑到顶部
            if (rv.canScrollVertically(-1)) {
                // The inner list scrolls back to its own top before the container moves, so the
                // header comes back only after that.
                return;
            }
            //准备向上滑动
            scrollUp(consumed, scrollY, dy);
        }
    }

    public final void scrollMainRecyclerView(RecyclerView recyclerView, int[] consumed, int scrollY, int dyUnconsumed
            , @ViewCompat.NestedScrollType int type) {
        // The header list scrolls to its own end first; only then does the container scroll down
        // toward the tab bar.
        if (dyUnconsumed > 0) {
            if (recyclerView.canScrollVertically(1)) {
                Log.i(TAG, "canScrollDown");
                return;
            } else {
                Log.i(TAG, "canNotScrollDown");
            }
            scrollDown(consumed, scrollY, dyUnconsumed, type);

        } else if (dyUnconsumed < 0) {
            // Scrolling up, a partly hidden header is brought back by the container before the
            // header list scrolls; when scrollY is 0 and the list is at its top, scrollUp finds no
            // room.
            if (scrollY > 0) {
                //准备向上滑动
                scrollUp(consumed, scrollY, dyUnconsumed);
            } else if (recyclerView.canScrollVertically(-1)) {
                //没滚到顶部
                return;
            } else {
                //准备向上滑动
                scrollUp(consumed, scrollY, dyUnconsumed);
            }
        }
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        String log = String.format("%s | velocityX: %s | velocityY: %s | ", "dispatchNestedPreFling",
                velocityX, velocityY);
        Log.v(TAG, log);
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are taken by index, and this order must match the ids used in onMeasure: header
        // list, tab bar, then pager.
        final RecyclerView rv = (RecyclerView) getChildAt(0);
        final View tabLayout = getChildAt(1);
        final ViewPager2 vp = (ViewPager2) getChildAt(2);
        this.recyclerView = rv;
        this.viewPager = vp;
        if (recyclerHeight == null) {
            recyclerHeight = rv.getMeasuredHeight();
        }
        // Child coordinates are relative to this view, so r becomes the width; l 24 and r 1104
        // give 0 to 1080.
        r -= l;
        l = 0;
        t = 0;
        // The header takes the cached height, and the tab bar and pager are stacked directly below
        // it.
        rv.layout(clampLeft(l), clampTop(t), clampRight(r), clampBottom(t + recyclerHeight));
        t += recyclerHeight;
        if (tabLayoutHeight == null) {
            tabLayoutHeight = tabLayout.getMeasuredHeight();
        }
        if (topScrollLimit == null) {// 最大滚动位移 = tabLayout的顶部：recyclerHeight
            topScrollLimit = recyclerHeight;
        }
        tabLayout.layout(clampLeft(l), clampTop(t), clampRight(r), clampBottom(t + tabLayoutHeight));
        t += tabLayoutHeight;
        // The pager's height is read on every layout, unlike the two cached heights.
        final int vpHeight = vp.getMeasuredHeight();
        vp.layout(clampLeft(l), clampTop(t), clampRight(r), clampBottom(t + vpHeight));

        System.out.printf("NestedScrollingContainer %s | %s | %s | %s | %s%n", getMeasuredHeight(),
                getHeight(), recyclerHeight, tabLayoutHeight, vpHeight);

        // 需要时将顶部列表滚动到末尾
        if (getScrollY() > 0 && pendingScrollToEnd) {
            // Cleared before scrolling so that this runs only once per request.
            pendingScrollToEnd = false;
            // The RecyclerView stops at its last content, so the maximum int value simply means
            // scroll to the end.
            rv.scrollBy(0, Integer.MAX_VALUE);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are found by id here but by index in onLayout, so both must name the same
        // views.
        final RecyclerView rv = findViewById(R.id.nested_scrolling_rv);
        final View tabLayout = findViewById(R.id.nested_scrolling_tab_layout);
        final ViewPager2 vp = findViewById(R.id.nested_scrolling_vp);
        measureChild(rv, widthMeasureSpec, heightMeasureSpec);
        measureChild(tabLayout, widthMeasureSpec, heightMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int tabHeight = tabLayout.getMeasuredHeight();
        String msg = String.format("height: %s | tabHeight: %s", height, tabHeight);
        Log.v(TAG, msg);
        // With a height of 2000 and a tab bar of 120, the pager gets exactly 1880, so at
        // topScrollLimit the tab bar and pager fill the container.
        measureChild(vp, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height - tabHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        String log = String.format("%s | target: %s | velocityX: %s | velocityY: %s | consumed: %s",
                "onNestedFling",
                getViewResourceName(target),
                velocityX,
                velocityY,
                consumed);
        Log.v(TAG, log);
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        String log = String.format("%s | target: %s | velocityX: %s | velocityY: %s | ",
                "onNestedPreFling",
                getViewResourceName(target),
                velocityX,
                velocityY);
        Log.v(TAG, log);
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, @ViewCompat.NestedScrollType int type) {
        JsonObject msg = new JsonObject();
        msg.addProperty("function", "onNestedPreScroll");
        msg.addProperty("target", getViewResourceName(target));
        msg.addProperty("dx", dx);
        msg.addProperty("dy", dy);
        msg.addProperty("consumed.length", consumed.length);
        msg.addProperty("consumed[0]", consumed[0]);
        msg.addProperty("consumed[1]", consumed[1]);
        msg.addProperty("type", type);
        System.out.printf("%s - %s%n%s%n", TAG, "onNestedPreScroll", msg);

        final int scrollY = getScrollY();
        // The header list is matched by identity; any other RecyclerView is treated as a list
        // inside the pager.
        if (target == recyclerView) {
            scrollMainRecyclerView(recyclerView, consumed, scrollY, dy, type);
        } else if (target instanceof RecyclerView) {
            scrollOtherRecyclerView((RecyclerView) target, consumed, scrollY, dy, type);
        } else {
            // Only RecyclerView targets are handled, and any other target throws.
            throw new RuntimeException();
        }
    }

    /**
     * This overload only logs; children that use the NestedScrollingParent3 call reach the
     * seven-argument version below, which does the scrolling.
     */
    @Override
    public void onNestedScroll(@NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               @ViewCompat.NestedScrollType int type) {
        JsonObject msg = new JsonObject();
        msg.addProperty("function", "onNestedScroll2");
        msg.addProperty("target", getViewResourceName(target));
        msg.addProperty("dxConsumed", dxConsumed);
        msg.addProperty("dyConsumed", dyConsumed);
        msg.addProperty("dxUnconsumed", dxUnconsumed);
        msg.addProperty("dyUnconsumed", dyUnconsumed);
        msg.addProperty("type", type);
        System.out.printf("%s - %s%n%s%n", TAG, "onNestedScroll2", msg);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target,
                                       @ViewCompat.ScrollAxis int axes, @ViewCompat.NestedScrollType int type) {
        JsonObject msg = new JsonObject();
        msg.addProperty("function", "onNestedScrollAccepted");
        msg.addProperty("child", getViewResourceName(child));
        msg.addProperty("target", getViewResourceName(target));
        msg.addProperty("axes", axes);
        msg.addProperty("type", type);
        System.out.printf("%s - %s%n%s%n", TAG, "onNestedScrollAccepted", msg);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target,
                                       @ViewCompat.ScrollAxis int axes, @ViewCompat.NestedScrollType int type) {
        String targetResName = getViewResourceName(target);
        JsonObject msg = new JsonObject();
        msg.addProperty("function", "onStartNestedScroll");
        msg.addProperty("child", getViewResourceName(child));
        msg.addProperty("target", targetResName);
        msg.addProperty("axes", axes);
        msg.addProperty("type", type);
        Log.e(TAG, String.format("%s - %s%n%s%n", TAG, "onStartNestedScroll", msg));
        // Accepts only a pure vertical scroll; a scroll that reports both axes does not match and
        // is refused.
        return axes == SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, @ViewCompat.NestedScrollType int type) {
        JsonObject msg = new JsonObject();
        msg.addProperty("function", "onStopNestedScroll");
        msg.addProperty("target", getViewResourceName(target));
        msg.addProperty("type", type);
        Log.e(TAG, String.format("%s - %s%n%s%n", TAG, "onStopNestedScroll", msg));
        final int scrollY = getScrollY();
        // When a header-list fling ends with the container at topScrollLimit and leftover distance
        // was recorded, that distance times 100 becomes the fling velocity for the list that
        // getCurrentDownRecyclerView returns, if it returns one.
        if (lastUpVelocity != null && target == recyclerView
                && type == ViewCompat.TYPE_NON_TOUCH
                && scrollY == topScrollLimit) {
            final RecyclerView currentRecyclerView = getCurrentDownRecyclerView();
            if (currentRecyclerView != null) {
                Log.e(TAG, String.format("lastUpRVYVelocity: %s", lastUpVelocity));
                currentRecyclerView.fling(0, lastUpVelocity * 100);
            }
        }
        // When a pager list's upward fling ends with the container back at 0, the header list
        // keeps going: a leftover of -12 becomes a fling of -1200 toward its top.
        if (lastDownVelocity != null && target != recyclerView
                && target instanceof RecyclerView
                && type == ViewCompat.TYPE_NON_TOUCH
                && scrollY == 0) {
            Log.e(TAG, String.format("lastDownRVYVelocity: %s", lastDownVelocity));
            recyclerView.fling(0, lastDownVelocity * 100);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               @ViewCompat.NestedScrollType int type,
                               @NonNull int[] consumed) {
        JsonObject msg = new JsonObject();
        msg.addProperty("function", "onNestedScroll");
        msg.addProperty("target", getViewResourceName(target));
        msg.addProperty("dxConsumed", dxConsumed);
        msg.addProperty("dyConsumed", dyConsumed);
        msg.addProperty("dxUnconsumed", dxUnconsumed);
        msg.addProperty("dyUnconsumed", dyUnconsumed);
        msg.addProperty("type", type);
        msg.addProperty("consumed.length", consumed.length);
        msg.addProperty("consumed[0]", consumed[0]);
        msg.addProperty("consumed[1]", consumed[1]);
        System.out.printf("%s - %s%n%s%n", TAG, "onNestedScroll", msg);
        // Only fling steps count, and each call overwrites both fields, so they hold just the
        // latest step's leftover, and a step with no leftover clears them.
        if (target == recyclerView && dyUnconsumed > 0 && type == ViewCompat.TYPE_NON_TOUCH) {
            lastUpVelocity = dyUnconsumed;
        } else {
            lastUpVelocity = null;
        }
        if (target != recyclerView && target instanceof RecyclerView
                && dyUnconsumed < 0 && type == ViewCompat.TYPE_NON_TOUCH) {
            lastDownVelocity = dyUnconsumed;
        } else {
            lastDownVelocity = null;
        }
        final int scrollY = getScrollY();
        if (target == recyclerView) {
            // The same routing as onNestedPreScroll, but using the distance the child could not
            // consume itself.
            scrollMainRecyclerView(recyclerView, consumed, scrollY, dyUnconsumed, type);
        } else if (target instanceof RecyclerView) {
            scrollOtherRecyclerView((RecyclerView) target, consumed, scrollY, dyUnconsumed, type);
        } else {
            throw new RuntimeException();
        }
    }

    public final int clampLeft(int left) {
        return left;
    }

    public final int clampTop(int top) {
        return top;
    }

    public final int clampRight(int right) {
        return right;
    }

    public final int clampBottom(int bottom) {
        return bottom;
    }

    /**
     * Returns the entry name after the slash; for example, a resource name ending in
     * id/nested_scrolling_rv gives nested_scrolling_rv.
     */
    public final String getViewResourceName(View view) {
        final int id = view.getId();
        String resName = null;
        try {
            resName = getContext().getResources().getResourceName(id);
            final String regex = "/(\\S+)$";
            final Pattern pattern = Pattern.compile(regex);
            final Matcher matcher = pattern.matcher(resName);
            if (matcher.find()) {
                resName = matcher.group(1);
            }
        } catch (Resources.NotFoundException e) {
            // Views without a resolvable id, such as NO_ID, are logged as Not found.
            resName = "Not found";
        }
        return resName;
    }
}
