/*
 * The statement-of-account screen, which shows one of two fragments chosen by a boolean extra. For
 * example, launch(activity, true) puts true under BUNDLE_KEY_POINT, and initViews then adds
 * AffiliatePointCashFlowFragment; false, or no extra, adds AccountStatementFragment.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.AccountStatementFragment;
import unnamed.ActivityLoginBinding;
import unnamed.AffiliatePointCashFlowFragment;
import unnamed.BaseNetworkFragment;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceIds;
import unnamed.StringResources;

/**
 * 现金流水
 */
public final class CashFlowListActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    public static final Companion Companion = new Companion(null);
    private static final String BUNDLE_KEY_POINT = "BUNDLE_KEY_POINT";
    /**
     * The tag is used for either fragment type, so the restore check finds whichever one was
     * added.
     */
    private static final String FRAGMENT_TAG = AccountStatementFragment.class.getSimpleName();

    public static final void launch(Activity activity, boolean isPointCashFlow) {
        Companion.start(activity, isPointCashFlow);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mViewBinding.titleBar.titleText.setText(StringResources.statement_of_account);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment existFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (existFragment == null) {
            // A missing extra defaults to false, which selects AccountStatementFragment.
            final boolean isPointCashFlow = getIntent().getBooleanExtra(BUNDLE_KEY_POINT, false);
            // Both choices are BaseNetworkFragment, so one variable and one transaction cover
            // them.
            final BaseNetworkFragment newFragment =
                    isPointCashFlow
                            ? new AffiliatePointCashFlowFragment()
                            : new AccountStatementFragment();
            fragmentManager.beginTransaction()
                    .add(ResourceIds.fragment_container, newFragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * 启动入口 伴随对象
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final void start(Activity activity, boolean isPointCashFlow) {
            final Intent intent = new Intent(activity, CashFlowListActivity.class);
            // Written under the same key that initViews reads.
            intent.putExtra(BUNDLE_KEY_POINT, isPointCashFlow);
            activity.startActivity(intent);
        }

    }
}
