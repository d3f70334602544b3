/*
 * Builds one horizontal row of tappable icon-and-name cells from RecommendEntity items, sized so
 * that five cells fill the screen width. bind inflates one cell per list element and sets its
 * width and icon size. It then loads the image, using the dark variant in night mode, and forwards
 * taps to KingKongGroup's callback.
 */
package com.garvevio.business_common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garvevio.java_data.entity.RecommendEntity;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.skin.SkinImageView;

import java.util.List;

import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.DimenIds;
import unnamed.GlideImageUtils;
import unnamed.ImageRequestOptions;
import unnamed.RecommendItemBinding;
import unnamed.ResourceUtils;
import unnamed.ClickListener;

public class RecommendRow extends LinearLayout {
    public final int itemCount;
    public final int itemMargin;

    public RecommendRow(Context context) {
        super(context);
        // itemCount fixes the width split at five whatever the list size; itemMargin is the gap
        // before every cell after the first.
        itemCount = 5;
        itemMargin = DensityUtils.dp(13f);
        setOrientation(HORIZONTAL);
    }

    /**
     * Appends cells without clearing existing ones, so each call adds to the row. Items must be
     * RecommendEntity or null, or the cast throws ClassCastException.
     */
    public void bind(List items, KingKongGroup.ItemClickListener listener) {
        if (items == null)
            return;
        float dimension_r16 = getContext().getResources().getDimension(DimenIds.home_card_margin);
        // Cell width is (screen width − 2 × card margin − 4 gaps) / 5. With a 1080 px screen, 48
        // px margin and 39 px gap: (1080 − 96 − 156) / 5 = 165.6, rounded to 166 px.
        float width = (DensityUtils.screenWidth(getContext()) - dimension_r16 * 2 - itemMargin * (itemCount - 1)) / (float) itemCount;
        // Inset icon size is 6 dp off each side. If 6 dp is 18 px, 165.6 − 36 = 129.6, which
        // rounds to 130.
        float imageSize = width - DensityUtils.dp(6f) * 2;
        int size = items.size();
        ImageRequestOptions imageRequestOptions = new ImageRequestOptions(getContext(), false, ResourceUtils.getColor(getContext(), ColorRes.placeholder_f9f9f9), ColorRes.line);
        for (int i = 0; i < size; i++) {
            RecommendItemBinding binding = RecommendItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
            binding.getRoot().getLayoutParams().width = Math.round(width);
            if (i > 0) {
                ((MarginLayoutParams) binding.getRoot().getLayoutParams()).setMarginStart(itemMargin);
            }
            // Setting the changed params back makes the view request a new layout; changing the
            // object alone does not.
            binding.getRoot().setLayoutParams(binding.getRoot().getLayoutParams());
            RecommendEntity data = (RecommendEntity) items.get(i);
            // Icon type 1 and null entries get the inset size; any other type fills the whole cell
            // width.
            int iconSize = (data == null || data.home_category_icon_type == 1) ? Math.round(imageSize) : Math.round(width);
            binding.imageView.getLayoutParams().width = iconSize;
            binding.imageView.getLayoutParams().height = iconSize;
            binding.imageView.setLayoutParams(binding.imageView.getLayoutParams());
            // A null entry still takes up a sized cell but gets no image, name or click handler.
            if (data == null) continue;
            // When night mode is on, the image URL is passed through appendDark before loading.
            boolean dark = (getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            SkinImageView imageView = binding.imageView;
            String image = data.image;
            if (dark) image = StringUtils.appendDark(image);
            GlideImageUtils.loadRoundedWithPlaceholder(imageView, image, DensityUtils.dp(6f), imageRequestOptions);
            binding.nameView.setText(data.name);
            binding.getRoot().setOnClickListener(new ClickListener() {
                @Override
                public void handleClick(View v) {
                    // Passes the entry captured for this cell.
                    listener.onItemClick(data);
                }
            });
        }
    }
}
