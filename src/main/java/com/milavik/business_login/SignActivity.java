/*
 * Serves as the main sign-in screen around a LoginFragment. launch forwards an optional page entry
 * and a prefilled email through the intent, and initViews hands them to the fragment as its
 * arguments. Google sign-in results reach this activity through onActivityResult, which looks up
 * the fragment by TAG and forwards the data to it. A registration or login success event closes
 * the screen. getCurrentPageInfo labels the screen for page tracking.
 */
package com.milavik.business_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.transsion.basic.entity.PageEntryData;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.constants.RequestCode;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.LoginFragment;
import unnamed.PageInfo;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;

public class SignActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> {
    private static final String TAG = "SignActivity";


    /**
     * Returns null when no fragment carries TAG or the tagged one is not a LoginFragment, so
     * callers must null-check the result.
     */
    private LoginFragment getSignFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment instanceof LoginFragment) {
            return (LoginFragment) fragment;
        }
        return null;
    }

    /**
     * Unlike the other launch methods, this one has no null guard, so activity must be non-null.
     * The email is added only when StringUtils.isNotEmpty accepts it, so an empty string leaves
     * the extra out entirely.
     */
    public static void launch(Activity activity, PageEntryData pageEntryData, String email) {
        Intent intent = new Intent(activity, SignActivity.class);
        if (pageEntryData != null) {
            intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
        }
        if (StringUtils.isNotEmpty(email)) {
            intent.putExtra("BUNDLE_KEY_EMAIL", email);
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
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Fragment fragment = new LoginFragment();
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
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is matched against the GoogleLogin enum's ordinal, so the code that
        // starts Google sign-in must use that same ordinal. The result code is not checked here;
        // it is left to handleGoogleResult. Other request codes go only to super.
        if (requestCode == RequestCode.GoogleLogin.ordinal()) {
            LoginFragment fragment = getSignFragment();
            // Before the fragment is added, or if the tag holds another type, the lookup returns
            // null and the Google result is dropped.
            if (fragment != null) {
                fragment.handleGoogleResult(data);
            }
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void handleEvent(@Nullable BaseEvent event) {
        super.handleEvent(event);
        if (event != null) {
            // Either success event finishes the screen, running any exit transition first.
            if (event.type == EventType.Register_successfully.val || event.type == EventType.Login_successfully.val) {
                finishAfterTransition();
            }
        }
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        // A new object is built on each call, with both the page name and the page type set to
        // "auth".
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "auth";
        pageInfo.pageType = "auth";
        return pageInfo;
    }
}
