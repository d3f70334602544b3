/*
 * Asks for confirmation before the privacy policy is withdrawn. Only the dialog's right button
 * goes on to AboutAppActivity.clearAllData, which clears the stored data and closes the app's
 * activities.
 */
package com.transsion.oraimostore.module.mine.view;

import android.view.View;

import unnamed.ClickListener;
import unnamed.ConfirmDialog;
import unnamed.StringResources;

/** 撤回隐私政策并退出应用 */
public class WithdrawPolicyClickListener extends ClickListener {
    private final AboutAppActivity activity;

    public WithdrawPolicyClickListener(AboutAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        // The four strings are the dialog's title, its description and the two button labels, in
        // that order.
        ConfirmDialog.newInstance(
                        activity.getString(StringResources.policy_withdraw),
                        activity.getString(StringResources.policy_withdraw_des),
                        activity.getString(StringResources.not_withdrawn_yet),
                        activity.getString(StringResources.withdraw_and_exit_app))
                .setRightClickListener(btn -> activity.clearAllData())
                .showSafely(activity.getSupportFragmentManager());
    }
}
