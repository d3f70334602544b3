/*
 * After each layout, measures the horizontal span left for a search bar between two child views
 * found by id. It hands the start and end offsets to the hosting context if that context
 * implements RecommendSelectListener. The last values are cached, so the callback repeats only
 * when a value changes or when the listener has not yet accepted one.
 */
package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.DensityUtils;
import unnamed.ErrorReporter;
import unnamed.HomeLayoutIds;
import unnamed.LayoutDirectionUtils;
import unnamed.RecommendSelectListener;

/**
 * 首页使用，计算搜索栏的开始和结束位置
 */
public class CalculateSearchStartAndEnd extends ConstraintLayout {
    public Float searchStart;
    public Float searchEnd;
    public Boolean startAndEndNotified;

    public CalculateSearchStartAndEnd(Context context) {
        super(context);
    }

    public CalculateSearchStartAndEnd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalculateSearchStartAndEnd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = getChildCount();
        View logo = null;
        View msgCenter = null;
        for(int i = 0; i < count;i++){
            View childAt = getChildAt(i);
            if(childAt == null) continue;
            int id = childAt.getId();
            if(id == HomeLayoutIds.home_searchBar_logo){
                logo = childAt;
            }else if(id == HomeLayoutIds.home_searchBar_msg_center){
                msgCenter = childAt;
            }
        }
        if(logo == null || msgCenter == null || logo.getVisibility() != VISIBLE || msgCenter.getVisibility() != VISIBLE){
            return;
        }
        // Start is the logo's inner edge: its right edge in LTR, or screen width minus its left
        // edge in RTL. End is screen width minus the message-centre view's left edge. A 1080
        // screen, a logo right edge of 200 and a message-centre left edge of 950 give 200 and 130.
        float itemSearchStart = LayoutDirectionUtils.isRtl(logo) ? DensityUtils.getScreenWidth(getContext()) - logo.getLeft() : logo.getRight();
        float itemSearchEnd = DensityUtils.getScreenWidth(getContext()) - msgCenter.getLeft();
        // The Float fields unbox for these comparisons; the early return needs both values
        // unchanged and an earlier acceptance.
        if(searchStart != null && searchStart == itemSearchStart && searchEnd != null && searchEnd == itemSearchEnd && startAndEndNotified != null) return;
        // A change in the end value after it was first set is reported as an error, yet the new
        // values are still stored and sent.
        if(searchEnd != null && searchEnd != itemSearchEnd){
            ErrorReporter.report();
        }
        searchStart = itemSearchStart;
        searchEnd = itemSearchEnd;
        // startAndEndNotified is set only when the listener returns true, so after a refusal later
        // layouts call it again with the same values.
        if(getContext() instanceof RecommendSelectListener && ((RecommendSelectListener) getContext()).onStartAndEndGained(itemSearchStart,itemSearchEnd)){
            startAndEndNotified = Boolean.TRUE;
        }
    }
}
