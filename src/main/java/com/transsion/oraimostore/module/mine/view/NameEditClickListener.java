/*
 * Opens a name dialog. When the user confirms and the name has changed, it updates the first, last
 * and full name on the view model's UserInfo, shows the new full name and saves it.
 */
package com.transsion.oraimostore.module.mine.view;

import android.text.TextUtils;
import android.view.View;

import com.garvevio.java_data.UserInfo;

import unnamed.ClickListener;
import unnamed.NameEditDialog;

/** 全名点击事件 */
public class NameEditClickListener extends ClickListener {
    private final AccountActivity activity;

    public NameEditClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        NameEditDialog.newInstance(false)
                .setListener(
                        (fName, lName) -> {
                            // The user info is read when the dialog is confirmed, not when it
                            // opens. If both parts match the stored values, nothing is saved.
                            final UserInfo userInfo = activity.mViewModel.getUserInfo();
                            if (TextUtils.equals(userInfo.first_name, fName)
                                    && TextUtils.equals(userInfo.last_name, lName)) {
                                return;
                            }

                            userInfo.first_name = fName;
                            userInfo.last_name = lName;
                            // The full name is first and last joined by one space. For example,
                            // "Jo" and "Ray" become "Jo Ray".
                            userInfo.full_name = fName.concat(" ").concat(lName);
                            activity.mContentViewBinding.fullNameText.setText(userInfo.full_name);
                            activity.mViewModel.saveUserInfo(userInfo);
                        })
                .showSafely(activity.getSupportFragmentManager());
    }
}
