/*
 * After each layout pass, scans the direct children for the ones whose ids match
 * HomeLayoutIds.home_scrollableTabBar and HomeLayoutIds.home_searchBar, logging every child's
 * resource entry name on the way. When both are found and VISIBLE, it takes the rounded absolute
 * distance between their vertical centers. It compares that distance with lastGapY, logs and
 * reports any change through ErrorReporter, then stores the new value. Finally it passes the value
 * to the host Context if that Context implements GapYGainedListener. A true reply sets
 * gapReported, and after that a later layout with an unchanged gap returns before notifying again.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ErrorReporter;
import unnamed.GapYGainedListener;
import unnamed.HomeLayoutIds;

/**
 * 此控件用于计算其中tabBar与searchBar中心点之间的垂直距离，并通知宿主Context
 */
public class CalculateVerticalY extends ConstraintLayout {
    /**
     * Stays null until both bars are first measured visible; being boxed lets null mean "never
     * measured" as distinct from a real gap of 0.
     */
    public Integer lastGapY;
    /**
     * Null until the listener returns true from onGapYGained; this class only ever sets it to
     * true.
     */
    public Boolean gapReported;

    public CalculateVerticalY(Context context) {
        super(context);
    }

    public CalculateVerticalY(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalculateVerticalY(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 计算tabBar与searchBar中心点之间的垂直距离
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs first so that every child already has its final top and bottom when the centers are
        // read below.
        super.onLayout(changed, left, top, right, bottom);
        int childCount = this.getChildCount();

        View tabBar = null;
        View searchBar = null;
        // If several children share one of the ids, the last such child in order is the one used.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            int id = child.getId();
            if (id == HomeLayoutIds.home_scrollableTabBar) {
                tabBar = child;
            } else if (id == HomeLayoutIds.home_searchBar) {
                searchBar = child;
            }

            String resourceEntryName;
            // getResourceEntryName throws NotFoundException for an id with no resource entry, such
            // as a view without an id; the catch logs the raw number instead.
            try {
                resourceEntryName = this.getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                resourceEntryName = String.valueOf(id);
            }
            Log.i("不跟随滚动问题跟踪", String.format("id name: [%s]", resourceEntryName));
        }

        Log.d("不跟随滚动问题跟踪", String.format("tabBar: [%s], searchBar: [%s]", (tabBar == null ? "null" : tabBar.getVisibility()), (searchBar != null ? searchBar.getVisibility() : "null")));
        if (tabBar != null && searchBar != null && tabBar.getVisibility() == View.VISIBLE && searchBar.getVisibility() == View.VISIBLE) {
            // Each center is the mean of top and bottom, e.g. tabBar 0..40 gives 20 and searchBar
            // 60..100 gives 80, so the gap is 60; the abs makes the order of the two bars
            // irrelevant.
            float tabCenterY = ((float) (tabBar.getTop() + tabBar.getBottom())) / 2f;
            float searchCenterY = ((float) (searchBar.getTop() + searchBar.getBottom())) / 2f;
            int newGapY = Math.round(Math.abs(searchCenterY - tabCenterY));
            Log.d("不跟随滚动问题跟踪", "gapY = " + newGapY + "  (tabCenterY=" + tabCenterY + ", searchCenterY=" + searchCenterY + ")");

            if (this.lastGapY != null) {
                // lastGapY is unboxed here, so this is a numeric comparison with the new gap.
                if (this.lastGapY != newGapY) {
                    Log.e("不跟随滚动问题跟踪", String.format("3. oldGapY: [%s], newGapY: [%s]", this.lastGapY, newGapY));
                    ErrorReporter.report();
                } else if (gapReported != null) {
                    return;
                }
            } else {
                Log.e("不跟随滚动问题跟踪", String.format("1. oldGapY: [%s], newGapY: [%s]", this.lastGapY, newGapY));
            }

            // Stored before the listener check, so it is updated even when the Context is not a
            // GapYGainedListener.
            this.lastGapY = newGapY;
            if (this.getContext() instanceof GapYGainedListener) {
                GapYGainedListener listener = (GapYGainedListener) this.getContext();
                // A false reply leaves gapReported null, so the next layout with an unchanged gap
                // notifies again.
                if (listener.onGapYGained(newGapY)) {
                    this.gapReported = true;
                }
            }
        }
    }
}
