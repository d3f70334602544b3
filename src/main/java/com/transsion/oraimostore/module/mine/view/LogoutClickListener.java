/*
 * Click handler for the settings logout button. Each click makes sure the activity's
 * AccountViewModel exists, refreshes the logout state and shows a confirm dialog. Confirming shows
 * the loading view and calls logout. The outcome arrives through LogoutResultObserver, which
 * reaches the activity through this listener's field.
 */
package com.transsion.oraimostore.module.mine.view;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import unnamed.AccountViewModel;
import unnamed.ClickListener;
import unnamed.ConfirmDialogFragment;
import unnamed.CheckoutTracker;
import unnamed.StringResources;

public class LogoutClickListener extends ClickListener {

    /**
     * Shared with LogoutResultObserver, which finishes this activity once logout succeeds.
     */
    public final SettingActivity activity;

    public LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The model and its observer are created on the first click only, so repeated clicks never
        // register a second observer.
        if (activity.accountViewModel == null) {
            activity.accountViewModel = (AccountViewModel) new ViewModelProvider(this.activity).get(AccountViewModel.class);
            activity.accountViewModel.getLiveData().observe(activity, new LogoutResultObserver(this));
        }
        activity.accountViewModel.refreshLogoutState();
        ConfirmDialogFragment
                .newInstance(
                        activity.getString(StringResources.logout_tips),
                        activity.getString(StringResources.cancel),
                        activity.getString(StringResources.exit)
                )
                .setRightClickListener(confirmView -> {
                    CheckoutTracker.trackLogoutConfirm(activity);
                    activity.mContentViewBinding.commLoadingView.setVisibility(View.VISIBLE);
                    activity.accountViewModel.logout();
                })
                .showSafely(activity.getSupportFragmentManager());
    }
}
