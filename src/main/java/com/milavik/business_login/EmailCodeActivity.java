/*
 * Hosts the email verification code step through a VerifyCodeFragment, which receives the
 * activity's intent extras as its arguments. launch optionally attaches a PageData under the
 * register-code key. It picks a plain start or a start-for-result depending on whether a request
 * code is given. The screen closes itself only on a registration success event, which arrives
 * through handleEvent.
 */
package com.milavik.business_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;
import unnamed.VerifyCodeFragment;

public class EmailCodeActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> {
    private static final String TAG = "EmailCodeActivity";


    /**
     * A null requestCode means the caller gets no result back. A null registerPageData just leaves
     * the extra out, so the fragment must cope with it being absent.
     */
    public static void launch(Activity activity, PageData<?> registerPageData, Integer requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, EmailCodeActivity.class);
        if (registerPageData != null) {
            intent.putExtra("BUNDLE_KEY_REGISTER_CODE_DATA", registerPageData);
        }
        if (requestCode == null) {
            activity.startActivity(intent);
        } else activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Adding the fragment only when none carries TAG keeps the single restored instance after
        // a configuration change.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Fragment fragment = new VerifyCodeFragment();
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
    public boolean needEventBus() {
        return true;
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void handleEvent(@Nullable BaseEvent event) {
        super.handleEvent(event);
        if (event != null) {
            // Only registration success is matched here, unlike the other sign-in screens, so a
            // login success event leaves this screen open.
            if (event.type == EventType.Register_successfully.val) {
                finishAfterTransition();
            }
        }
    }
}
