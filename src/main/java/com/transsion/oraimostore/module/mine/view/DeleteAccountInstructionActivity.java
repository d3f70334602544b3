/*
 * Opens the account-deletion flow by showing the signed-in email and moving to the password step
 * when next is tapped.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Intent;
import android.view.View;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityDeleteAccountInstructionBinding;
import unnamed.BaseNetViewModel;
import unnamed.ClickListener;
import unnamed.StringResources;

public class DeleteAccountInstructionActivity extends BaseTitleActivity<BaseNetViewModel, ActivityDeleteAccountInstructionBinding> {

    @Override
    public ActivityDeleteAccountInstructionBinding getContentViewBinding() {
        return ActivityDeleteAccountInstructionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.delete_account);
        // The email is set only when the view model has user info. Otherwise tvAccount keeps its
        // layout text.
        if (mViewModel.getUserInfo() != null) {
            mContentViewBinding.tvAccount.setText(mViewModel.getUserInfo().email);
        }
        mContentViewBinding.tvNextStep.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Starts the password step without finishing, so back returns to this screen.
                startActivity(new Intent().setClass(DeleteAccountInstructionActivity.this, DeleteAccountPasswordActivity.class));
            }
        });
    }
}
