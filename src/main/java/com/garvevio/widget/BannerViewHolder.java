/*
 * Displays one banner item in a RecyclerView: bind stores the item and its position and hands the
 * image to ReflectiveLauncher for loading into binding.bannerImage, while the root click listener
 * set up in the constructor reads those stored fields. A click turns the current banner's target
 * type and keyword into a BaseJumpableEntity, navigates with Jump.jump, then reports the banner
 * and position to the optional listener.
 */
package com.garvevio.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.entity.Jump;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.entity.IBanner;
import com.garvevio.java_data.entity.ImageSize;

import unnamed.DensityUtils;
import unnamed.ItemBannerBinding;
import unnamed.ApiCode;
import unnamed.ReflectiveLauncher;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ItemBannerBinding binding;
    /**
     * Null until bind receives an IBanner; clicks are ignored while it is null.
     */
    public IBanner banner;
    /**
     * Set on every bind, so a click reports the position given to the last bind, not one read at
     * click time.
     */
    public int position;

    public BannerViewHolder(ItemBannerBinding binding, Banner.OnItemClickListener onItemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner != null) {
                    BaseJumpableEntity baseJumpableEntity = new BaseJumpableEntity();
                    baseJumpableEntity.target_type = banner.getTargetType();
                    baseJumpableEntity.keyword = banner.getKeyword();
                    Jump.jump(binding.getRoot().getContext(), baseJumpableEntity);

                    // Navigation has already been started; the listener is told afterwards and may
                    // be null.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(banner, position);
                    }
                }
            }
        });
    }

    public void bind(Object data, int position) {
        // Assigned even when data is not an IBanner; banner then keeps the item from the previous
        // bind, so a click would report that older item with the new position.
        this.position = position;
        if (data != null && data instanceof IBanner) {
            banner = (IBanner) data;
            // Loads the banner image into the holder's image view
            new ReflectiveLauncher().invoke(ApiCode.PRODUCT_ITEM_VIEW_SET_HOLDER_IMAGE_VIEW_SKU,
                    new Object[]{binding.bannerImage, banner.getImage(), DensityUtils.dpToPx(0.0F), null, false,
                            ImageSize.FULL, null, (float) (1.0 / 3.0), false});
        }
    }
}
