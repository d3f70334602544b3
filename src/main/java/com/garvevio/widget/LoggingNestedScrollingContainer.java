/*
 * Stacks three children found by id, a RecyclerView, a TabLayout and a ViewPager2, from top to
 * bottom at their measured heights, and prints each nested-scrolling callback it receives to
 * standard output. onMeasure looks the children up and measures them, and onLayout relies on that
 * having run first, because it reads their heights through the fields onMeasure set. As a
 * NestedScrollingParent3 it accepts every nested scroll offered to it, but it never writes to the
 * consumed arrays, so each callback only logs and reports nothing consumed.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.view.NestedScrollingParent3;
import unnamed.ViewIds;

public class LoggingNestedScrollingContainer extends ViewGroup implements NestedScrollingParent3 {

    public static final String TAG = "NestedScrollingContainer2";


    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * Set once, on the first onLayout, from the RecyclerView's height before that pass lays it
     * out.
     */
    public Integer initialRvHeight = null;

    public LoggingNestedScrollingContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the id's entry name, the part after the last "/". A view without a resource id
     * returns its numeric id instead.
     */
    public final String getViewName(View v) {
        int id = v.getId();
        String resourceName;
        try {
            resourceName = getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            // A view with no id (-1) or with an id that has no resource makes getResourceName
            // throw, and it logs as the plain number.
            return String.valueOf(id);
        }
        // Resource names take the form package:type/entry, so for "app:id/nested_scrolling_rv"
        // group 1 is "nested_scrolling_rv".
        Pattern pattern = Pattern.compile("/([^/]+$)");
        Matcher matcher = pattern.matcher(resourceName);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return resourceName;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int rvHeight = recyclerView.getMeasuredHeight();
        int tabHeight = tabLayout.getMeasuredHeight();
        int vpHeight = viewPager.getMeasuredHeight();
        System.out.println(String.format("selfHeight: %s%s  rvHeight: %s%s     tabHeight: %s%s   vpHeight: %s%s  ", getHeight(), " | ", rvHeight, " | ", tabHeight, " | ", vpHeight, " | "));

        if (initialRvHeight == null) {
            initialRvHeight = recyclerView.getHeight();
        }

        // Each child spans the full width and starts where the one above ends; heights of 300, 48
        // and 800 put the tabs at 300 to 348 and the pager at 348 to 1148.
        recyclerView.layout(0, 0, r - l, rvHeight);
        tabLayout.layout(0, rvHeight, r - l, rvHeight + tabHeight);
        viewPager.layout(0, rvHeight + tabHeight, r - l, rvHeight + tabHeight + vpHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are looked up again on every measure pass, which also fills the fields onLayout
        // reads. Each child gets the container's own measure specs unchanged.
        recyclerView = findViewById(ViewIds.nested_scrolling_rv);
        tabLayout = findViewById(ViewIds.nested_scrolling_tab_layout);
        viewPager = findViewById(ViewIds.nested_scrolling_vp);
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        measureChild(tabLayout, widthMeasureSpec, heightMeasureSpec);
        measureChild(viewPager, widthMeasureSpec, heightMeasureSpec);
        // The default View measurement then sizes the container from its specs alone, not from the
        // children's sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Nothing is written into consumed, so the child is told the parent took none of the
        // pre-scroll.
        System.out.println(String.format("%s%s%s%starget: %s%sdx: %s%sdy: %s%sconsumed.length: %s%sconsumed[0]: %s%sconsumed[1]: %s%stype: %s", TAG, " | ", "onNestedPreScroll", " | ", getViewName(target), " | ", dx, " | ", dy, " | ", consumed.length, " | ", consumed[0], " | ", consumed[1], " | ", type, " | "));
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // This NestedScrollingParent3 overload also leaves consumed untouched, so none of the
        // unconsumed distance is taken.
        System.out.println(String.format("%s%s%s%starget: %s%sdxConsumed: %s%sdyConsumed: %s%sdxUnconsumed: %s%sdyUnconsumed: %s%stype: %s%sconsumed.length: %s%sconsumed[0]: %s%sconsumed[1]: %s%s", TAG, " | ", "onNestedScroll", " | ", getViewName(target), " | ", dxConsumed, " | ", dyConsumed, " | ", dxUnconsumed, " | ", dyUnconsumed, " | ", type, " | ", consumed.length, " | ", consumed[0], " | ", consumed[1], " | "));
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        System.out.println(String.format("%s%s%s%schild: %s%starget: %s%saxes: %s%stype: %s%s", TAG, " | ", "onNestedScrollAccepted", " | ", getViewName(child), " | ", getViewName(target), " | ", axes, " | ", type, " | "));
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        System.out.println(String.format("%s%s%s%schild: %s%starget: %s%saxes: %s%stype: %s%s", TAG, " | ", "onStartNestedScroll", " | ", getViewName(child), " | ", getViewName(target), " | ", axes, " | ", type, " | "));
        // Accepting every start means the later nested callbacks arrive for all axes and input
        // types.
        return true;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        System.out.println(String.format("%s%s%s%starget: %s%stype: %s%s", TAG, " | ", "onStopNestedScroll", " | ", getViewName(target), " | ", type, " | "));
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        System.out.println(String.format("%s%s%s%starget: %s%sdxConsumed: %s%sdyConsumed: %s%sdxUnconsumed: %s%sdyUnconsumed: %s%stype: %s%s", TAG, " | ", "onNestedScroll", " | ", getViewName(target), " | ", dxConsumed, " | ", dyConsumed, " | ", dxUnconsumed, " | ", dyUnconsumed, " | ", type, " | "));
    }
}
