/*
 * Hosts the step that sets a password after an email has been bound to a social account, using a
 * RegisterFragment fed with the intent extras. It reuses the BUNDLE_KEY_REGISTER_INFO key that
 * ForgetPswActivity also uses, but the payload here is a PageData of ThirdPartyBindEmail. Whether
 * a result is returned depends on the request code.
 */
package com.milavik.business_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.entity.ThirdPartyBindEmail;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.RegisterFragment;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;

public class SetPswActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> {
    private static final String TAG = "SetPswActivity";


    /**
     * Does nothing when activity is null.
     */
    public static void launch(Activity activity, PageData<ThirdPartyBindEmail> registerPageData, Integer requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SetPswActivity.class);
        if (registerPageData != null) {
            intent.putExtra("BUNDLE_KEY_REGISTER_INFO", registerPageData);
        }
        // A non-null requestCode starts the screen for a result, and null starts it plainly, which
        // is the reverse order of the check in EmailCodeActivity.
        if (requestCode != null ) activity.startActivityForResult(intent, requestCode);
        else activity.startActivity(intent);

    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The fragment is added only on first creation. After recreation, the restored instance
        // found under TAG is kept.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Fragment fragment = new RegisterFragment();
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
