/*
 * Relays the bottom bar's select-all toggle to the wishlist adapter: true selects every item in
 * edit mode, false deselects them all. It reaches the adapter through the edit-mode listener that
 * created it.
 */
package com.garvevio.business_cart.activity;

import unnamed.WishlistBottomBar;

public class SelectionChangeListener implements WishlistBottomBar.SelectionListener {
    public final EditModeClickListener editModeListener;

    public SelectionChangeListener(EditModeClickListener editModeListener) {
        this.editModeListener = editModeListener;
    }

    @Override
    public void onSelectionChanged(boolean selectAll) {
        if (selectAll) {
            editModeListener.activity.mAdapter.enterEditModeSelectAll();
        } else {
            editModeListener.activity.mAdapter.enterEditModeDeselectAll();
        }
    }
}
