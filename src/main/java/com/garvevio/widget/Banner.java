/*
 * Auto-scrolling image carousel built on a horizontal RecyclerView with page snapping. setData
 * hands the list to the adapter, jumps to position pageCount × 100, and starts a task on a Handler
 * that repeats every 3 seconds. Adapter positions are mapped back to page indexes with modulo
 * pageCount. Touches pause scrolling by setting the touching flag rather than removing the task,
 * and detaching removes every pending callback. Two listeners receive page numbers: one when
 * scrolling settles, the other whenever the item nearest the center changes during a scroll.
 */
package com.garvevio.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.List;

import unnamed.BannerBinding;
import unnamed.RecyclerViewUtils;

public class Banner extends ConstraintLayout {
    public final BannerBinding binding;
    public BannerAdapter adapter;
    /**
     * Created with the no-argument constructor, so the Handler is bound to the looper of the
     * thread that constructs the view, and the scroll task runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Kept so startAutoScroll can cancel the previous task before posting a new one, leaving a
     * single active cycle.
     */
    public Runnable autoScrollTask = null;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; while it is set the task keeps
     * rescheduling itself but does not scroll.
     */
    public boolean touching = false;
    /**
     * Zero until setData runs; the scroll callbacks and getCurrentIndex use it as the modulo
     * divisor that maps adapter positions to pages.
     */
    public int pageCount;
    public OnItemClickListener itemClickListener;
    public OnPageChangeListener pageChangeListener;
    public OnPageSelectedListener pageSelectedListener;

    public Banner(Context context) {
        super(context);
        this.binding = BannerBinding.inflate(LayoutInflater.from(context), this, true);
        setupRecyclerView();
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = BannerBinding.inflate(LayoutInflater.from(context), this, true);
        setupRecyclerView();
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = BannerBinding.inflate(LayoutInflater.from(context), this, true);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The click handler reads itemClickListener only when a click happens, so a listener set
        // later through setOnItemClick still receives clicks; with none set, clicks are ignored.
        binding.recyclerView.setAdapter(adapter = new BannerAdapter(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onItemClick(item, position);
            }
        }));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes a fling or auto-scroll settle with one item aligned instead of
        // stopping between items.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // The last page reported to pageSelectedListener; starting at -1 guarantees that the
            // first page found is reported.
            private int lastPosition = -1;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.indicator.invalidate();
                    if (pageChangeListener != null) {
                        // Example: first visible position 302 with 3 pages gives 302 % 3 = page 2.
                        int pagePosition = RecyclerViewUtils.getFirstVisiblePosition(binding.recyclerView) % pageCount;
                        pageChangeListener.onPageSelected(pagePosition);
                    }
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                if (pageSelectedListener == null) {
                    return;
                }
                int center = findCenterPosition(layoutManager);
                // Reports only when the page actually changes; with 3 pages, centers 301 and then
                // 304 both map to page 1, so the second is not reported.
                if (center != RecyclerView.NO_POSITION && center % pageCount != lastPosition) {
                    lastPosition = center % pageCount;
                    pageSelectedListener.onPageSelected(lastPosition);
                }
            }
        });
    }

    /**
     * Returns 0 when no data has been set or no item is laid out, and otherwise the first visible
     * position reduced modulo pageCount.
     */
    public int getCurrentIndex() {
        if (adapter == null || pageCount == 0) {
            return 0;
        }
        int firstVisibleItemPosition = RecyclerViewUtils.getFirstVisiblePosition(binding.recyclerView);
        if (firstVisibleItemPosition < 0) {
            return 0;
        }
        return firstVisibleItemPosition % pageCount;
    }

    /**
     * Scans the visible positions and returns the one whose child is horizontally closest to the
     * RecyclerView's middle. Child left and right are in the RecyclerView's coordinates, so they
     * compare directly with width / 2. On a tie the earlier position wins, and the result is
     * NO_POSITION when no visible child is found.
     */
    public final int findCenterPosition(LinearLayoutManager layoutManager) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        int centerX = binding.recyclerView.getWidth() / 2;

        int closestIndex = RecyclerView.NO_POSITION;
        int minDistance = Integer.MAX_VALUE;

        for (int i = first; i <= last; i++) {
            View child = layoutManager.findViewByPosition(i);
            if (child != null) {
                int childCenter = (child.getLeft() + child.getRight()) / 2;
                int distance = Math.abs(childCenter - centerX);
                if (distance < minDistance) {
                    minDistance = distance;
                    closestIndex = i;
                }
            }
        }
        return closestIndex;
    }

    public void pauseAutoScroll() {
        touching = true;
    }

    public void resumeAutoScroll() {
        touching = false;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null list returns early and leaves the current content and auto-scroll untouched.
     * pageCount is assigned only after the scroll and the indicator have been updated.
     */
    public void setData(@Nullable List<?> urls) {
        if (urls == null) {
            return;
        }
        this.adapter.setData(urls);
        int pageCount = urls.size();
        // Example: 5 items give a starting position of 500, which maps to page 500 % 5 = 0.
        int targetPosition = pageCount * 100;
        binding.recyclerView.scrollToPosition(targetPosition);
        startAutoScroll();
        this.binding.indicator.setCount(pageCount);
        this.binding.indicator.setRecyclerView(binding.recyclerView);
        this.pageCount = pageCount;
    }

    /**
     * Each run reposts itself 3000 ms later, whatever the outcome. While the view is being
     * touched, or no item is visible, it only reposts; otherwise it smooth-scrolls one position to
     * the right.
     */
    public final void startAutoScroll() {
        if (this.autoScrollTask != null) {
            handler.removeCallbacks(this.autoScrollTask);
        }
        this.autoScrollTask = new Runnable() {
            @Override
            public void run() {
                if (touching) {
                    handler.postDelayed(this, 3000);
                    return;
                }
                int position = RecyclerViewUtils.getFirstVisiblePosition(binding.recyclerView);
                if (position < 0) {
                    handler.postDelayed(this, 3000);
                    return;
                }
                binding.recyclerView.smoothScrollToPosition(position + 1);
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(this.autoScrollTask, 3000);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the pause flag changes here; the event always continues to the children through
        // super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pauseAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resumeAutoScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        // All pending runnables are removed, and only setData calls startAutoScroll, so
        // auto-scroll stays stopped after re-attachment until setData runs again.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Fired when scrolling becomes idle, with the first visible position reduced to a page index.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * Fired during scrolling whenever the item nearest the center maps to a different page than
     * the last one reported.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }
}
