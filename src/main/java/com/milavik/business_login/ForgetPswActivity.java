/*
 * Hosts the password reset screen by placing a PasswordResetFragment in the shared login layout.
 * The fragment gets the intent extras as its arguments. It does not override needEventBus or
 * handleEvent, so nothing in this class closes the screen in response to events.
 */
package com.milavik.business_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.entity.Register;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.PasswordResetFragment;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;

public class ForgetPswActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> {
    private static final String TAG = "ForgetPswActivity";


    /**
     * Always uses a plain start, so no result ever reaches the caller. When registerPageData is
     * null, the BUNDLE_KEY_REGISTER_INFO extra is simply omitted.
     */
    public static void launch(Activity activity, PageData<Register> registerPageData) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ForgetPswActivity.class);
        if (registerPageData != null) {
            intent.putExtra("BUNDLE_KEY_REGISTER_INFO", registerPageData);
        }
        activity.startActivity(intent);
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Guarded by tag so that recreating the activity does not add a duplicate reset fragment.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Fragment fragment = new PasswordResetFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.fragment_container, fragment, TAG)
                    .commit();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ScreenUtils.setStatusBarLight(this, false);
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public void onNetError() {

    }
}
