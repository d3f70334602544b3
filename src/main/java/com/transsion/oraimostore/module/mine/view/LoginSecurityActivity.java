/*
 * Shows the signed-in user's avatar and email from the view model's UserInfo, and opens the
 * change-password or delete-account instruction screen from its two rows.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Intent;
import android.view.View;

import com.transsion.oraimostore.module.account.view.ChangePasswordActivity;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.UserInfo;

import unnamed.BaseNetViewModel;
import unnamed.ClickListener;
import unnamed.DrawableRes;
import unnamed.GlideImageUtils;
import unnamed.LoginSecurityBinding;
import unnamed.StringResources;

public class LoginSecurityActivity extends BaseTitleActivity<BaseNetViewModel, LoginSecurityBinding> {
    @Override
    public LoginSecurityBinding getContentViewBinding() {
        return LoginSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.login_and_security);
        UserInfo userInfo = mViewModel.getUserInfo();
        // With no UserInfo, the avatar and email keep their inflated state; otherwise the skeleton
        // drawable shows until the avatar loads.
        if (userInfo != null) {
            GlideImageUtils.loadWithPlaceholderRes(mContentViewBinding.ivAvatar, userInfo.avatar, DrawableRes.img_skeleton_avatar);
            mContentViewBinding.tvEmail.setText(userInfo.email);
        }
        mContentViewBinding.changePasswordItem.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent().setClass(LoginSecurityActivity.this, ChangePasswordActivity.class));
            }
        });
        mContentViewBinding.deleteAccountItem.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent().setClass(LoginSecurityActivity.this, DeleteAccountInstructionActivity.class));
            }
        });
    }
}
