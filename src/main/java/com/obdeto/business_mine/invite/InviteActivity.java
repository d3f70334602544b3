/*
 * Full-screen activity with a transparent, light status bar that holds a single InviteFragment in
 * its container.
 */
package com.obdeto.business_mine.invite;

import android.os.Bundle;

import com.transsion.basic.base.BaseActivity;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;

public final class InviteActivity extends BaseActivity<BaseNetViewModel, ActivityLoginBinding> {
    private final String FRAGMENT_TAG = InviteFragment.class.getName();

    @Override
    public ActivityLoginBinding getViewBinding() {
        ActivityLoginBinding inflate = ActivityLoginBinding.inflate(getLayoutInflater());
        inflate.getClass();
        return inflate;
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        ScreenUtils.makeStatusBarTransparent(this);
        ScreenUtils.setLightStatusBar(this, true);
        // The fragment is added only when none exists under its class-name tag, so a manager that
        // already holds one does not get a second.
        if (getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, new InviteFragment(), this.FRAGMENT_TAG).commit();
        }
    }
}
