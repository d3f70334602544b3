/*
 * A titled screen that adds an AffiliateActivityListFragment, with no arguments, to the fragment
 * container once. Its title is set to affiliate_activity, and the Companion offers no launcher.
 */
package com.obdeto.business_affiliate.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AffiliateActivityListFragment;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceIds;
import unnamed.StringResources;

/**
 * 活动列表
 */
public final class ActivityListActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    public static final Companion Companion = new Companion(null);
    private static final String FRAGMENT_TAG = AffiliateActivityListFragment.class.getSimpleName();

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mViewBinding.titleBar.titleText.setText(StringResources.affiliate_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // Relies on restored fragments keeping their tag, so only a fresh start adds a new list
        // fragment.
        if (existFragment == null) {
            fragmentManager.beginTransaction()
                    .add(ResourceIds.fragment_container, new AffiliateActivityListFragment(), FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * 启动入口 伴随对象
     */
    public static final class Companion {

        /**
         * The Companion has only constructors; no start method is provided for this screen.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
