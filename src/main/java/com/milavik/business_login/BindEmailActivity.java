/*
 * Hosts the screen where a social sign-in gets linked to an email address. launch puts the social
 * name and social id into the intent extras, and initViews passes those extras unchanged to a
 * single ThirdPartyBindEmailFragment, which it adds only once under TAG. The activity handles no
 * results itself: handleEvent closes it when a registration or login success event arrives, so the
 * caller's onActivityResult runs with the given request code.
 */
package com.milavik.business_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;
import unnamed.ThirdPartyBindEmailFragment;

public class BindEmailActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> {
    private static final String TAG = "BindEmailActivity";


    /**
     * Does nothing when activity is null. The extras keys written here must match the keys the
     * fragment reads from its arguments.
     */
    public static void launch(Activity activity, String social, String socialId, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, BindEmailActivity.class);
        intent.putExtra("BUNDLE_KEY_SOCIAL", social);
        intent.putExtra("BUNDLE_KEY_SOCIAL_ID", socialId);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A fragment restored after recreation keeps its tag and arguments, so this check stops a
        // second copy from being stacked on top of it.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Fragment fragment = new ThirdPartyBindEmailFragment();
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
            // The event type is an int compared against each enum's val, so a success from either
            // registering or logging in closes this screen.
            if (event.type == EventType.Register_successfully.val || event.type == EventType.Login_successfully.val) {
                finishAfterTransition();
            }
        }
    }
}
