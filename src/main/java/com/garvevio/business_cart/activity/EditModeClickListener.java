/*
 * On click, switches the wishlist activity into edit mode and installs new select-all and unlike
 * listeners on its bottom bar, each reaching the activity through this listener.
 */
package com.garvevio.business_cart.activity;

import android.view.View;

import unnamed.ClickListener;

public class EditModeClickListener extends ClickListener {
    public final WishlistActivity activity;

    public EditModeClickListener(WishlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchEditMode(true);
        activity.wishlistBar.setSelectionListener(new SelectionChangeListener(this));
        activity.wishlistBar.setUnlikeListener(new UnlikeClickListener(this));
    }
}
