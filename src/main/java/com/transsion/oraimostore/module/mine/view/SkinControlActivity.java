/*
 * Debug screen that stores a theme name under SP_KEY_THEME according to which of two radio buttons
 * is checked when submit is pressed; it only writes the preference.
 */
package com.transsion.oraimostore.module.mine.view;

import android.os.Bundle;
import android.view.View;

import com.transsion.basic.utils.SPUtil;
import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivitySkinControlBinding;
import unnamed.BaseNetViewModel;
import unnamed.ClickListener;

public class SkinControlActivity extends BaseTitleActivity<BaseNetViewModel, ActivitySkinControlBinding> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initTitle("换肤");
        mContentViewBinding.submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Holds the checked button's view id, not a position; with nothing checked it is
                // -1, which matches neither button, so nothing is written.
                int checkedIndex = mContentViewBinding.radioGroup.getCheckedRadioButtonId();
                if (checkedIndex == mContentViewBinding.radioButton1.getId()) {
                    SPUtil.put("SP_KEY_THEME", "THEME_NAME_DEFAULT");
                } else if (checkedIndex == mContentViewBinding.radioButton2.getId()) {
                    SPUtil.put("SP_KEY_THEME", "THEME_NAME_DARK");
                }
            }
        });
    }

    @Override
    public ActivitySkinControlBinding getContentViewBinding() {
        return ActivitySkinControlBinding.inflate(getLayoutInflater());
    }
}
