/*
 * A click listener for the title-bar delete action: it asks for confirmation, and on confirm it
 * logs the deletion, shows the screen's loading view and asks the view model to delete the address
 * by id.
 */
package com.transsion.oraimostore.module.mine.view;

import android.view.View;

import com.garvevio.java_data.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckoutTracker;
import unnamed.ClickListener;
import unnamed.ConfirmDialogFragment;
import unnamed.StringResources;

public class ConfirmDeleteListener extends ClickListener {
    private final AddressEditActivity activity;

    public ConfirmDeleteListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {

        ConfirmDialogFragment
                .newInstance(activity.getString(StringResources.confirm_delete_this_address_tip), activity.getString(StringResources.cancel), activity.getString(StringResources.confirm_delete)).setRightClickListener(view -> {
                    List<AddressEntity> addressEntities = new ArrayList<>();
                    addressEntities.add(activity.mAddress);
                    CheckoutTracker.trackAddressDelete(view.getContext(), addressEntities);
                    activity.mContentViewBinding.loading.setVisibility(View.VISIBLE);
                    activity.mViewModel.deleteAddress(activity.mAddress.id);
                })
                .showSafely(activity.getSupportFragmentManager());
    }
}
