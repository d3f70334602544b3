/*
 * Lays out at most two rows of five entries, stacked vertically with the home card margin as left
 * and right padding. bindItems rebuilds the children from a list, giving each five-item slice to a
 * RecommendRow together with the click callback.
 */
package com.garvevio.business_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvevio.java_data.BaseJumpableEntity;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.DimenIds;

public class KingKongGroup extends LinearLayout {
    public KingKongGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // This is the same dimension RecommendRow subtracts twice when sizing cells, so the cells
        // fit inside this padding.
        float dimension_r16 = getContext().getResources().getDimension(DimenIds.home_card_margin);
        setPadding(Math.round(dimension_r16), 0, Math.round(dimension_r16), 0);
    }

    public void bindItems(List items, ItemClickListener listener) {
        // A null list returns before removeAllViews, so the rows already shown stay on screen.
        if (items == null)
            return;
        int size = items.size();
        removeAllViews();
        // Only whole rows are shown. Ten or more items give two rows from items 0–9, and the rest
        // are ignored. Five to nine items give one row, so 7 items show 0–4 and drop 5 and 6.
        // Fewer than five leave the group empty.
        if (size >= 10) {
            RecommendRow recommendCategoryRow0 = new RecommendRow(getContext());
            recommendCategoryRow0.bind(items.subList(0, 5), listener);
            addView(recommendCategoryRow0);

            RecommendRow recommendCategoryRow1 = new RecommendRow(getContext());
            recommendCategoryRow1.bind(items.subList(5, 10), listener);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 9 dp gap separates the two rows; the first row uses default params.
            layoutParams.topMargin = DensityUtils.dp(9f);
            addView(recommendCategoryRow1, layoutParams);

        } else if (size >= 5) {
            RecommendRow recommendCategoryRow2 = new RecommendRow(getContext());
            recommendCategoryRow2.bind(items.subList(0, 5), listener);
            addView(recommendCategoryRow2);
        }

    }

    /**
     * Invoked by RecommendRow with the entry whose cell was tapped.
     */
    public interface ItemClickListener {
        void onItemClick(BaseJumpableEntity entity);
    }
}
