/*
 * A fullscreen confirmation screen whose done button sends the user to the home main page. It
 * turns off dark status bar text.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.MainPageType;

import unnamed.ActivityNavigator;
import unnamed.ApplySuccessBinding;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ScreenUtils;

/**
 *   活动申请成功 Activity
 */
public final class ApplySuccessActivity extends BaseNetActivity<BaseNetViewModel, ApplySuccessBinding> {

    public static final Companion Companion = new Companion(null);

    public static final void launch(Activity activity) {
        Companion.start(activity);
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public ApplySuccessBinding getViewBinding() {
        return ApplySuccessBinding.inflate(getLayoutInflater());
    }

    /**
     * Network errors produce no reaction on this screen.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The lambda passes this activity and the clicked view; openHome uses only the activity.
        mViewBinding.doneButton.setOnClickListener(view -> openHome(this, view));
        ScreenUtils.setStatusBarDark(this, false);
    }

    public static void openHome(ApplySuccessActivity activity, View itemThis) {
        // Navigates to the HOME page type, passing null as the third argument.
        ActivityNavigator.navigate(activity, MainPageType.HOME, null);
    }

    /**
     *   Activity 伴随对象
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, ApplySuccessActivity.class));
        }

    }
}
