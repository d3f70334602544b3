/*
 * Opens a date picker preset to the user's stored birthday. When a date is picked, it writes the
 * date as "yyyy-MM-dd" into the shared UserInfo, shows it at once and saves it through the view
 * model.
 */
package com.transsion.oraimostore.module.mine.view;

import unnamed.TimeUtils;
import android.view.View;

import com.garvevio.java_data.UserInfo;

import unnamed.ClickListener;
import unnamed.DatePickerDialog;
import unnamed.FormatUtils;

/** 生日点击事件 */
public class BirthdayClickListener extends ClickListener {
    private final AccountActivity activity;

    public BirthdayClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        final UserInfo userInfo = activity.mViewModel.getUserInfo();
        // The stored birthday is parsed with the same "yyyy-MM-dd" pattern that the listener uses
        // when writing it.
        DatePickerDialog.newInstance(TimeUtils.parseDate(userInfo.birthday, "yyyy-MM-dd"), false)
                .setListener(
                        (year, month, day) -> {
                            // Pads the picker values to fixed widths. For example, 1990, 5, 7
                            // becomes "1990-05-07".
                            userInfo.birthday = FormatUtils.format("%04d-%02d-%02d", year, month, day);
                            activity.mContentViewBinding.birthdayText.setText(userInfo.birthday);
                            activity.mViewModel.saveUserInfo(userInfo);
                        })
                .showSafely(activity.getSupportFragmentManager());
    }
}
