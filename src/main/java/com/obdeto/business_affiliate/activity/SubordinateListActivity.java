/*
 * Shows the referral screen: it sets the title and hosts one subordinate fragment in the
 * container. Both the static launch and Companion.start open the activity without any intent
 * extras.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AffiliateSubordinateFragment;
import unnamed.TitleBinding;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceIds;
import unnamed.StringResources;

public final class SubordinateListActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    public static final Companion Companion = new Companion(null);
    private static final String FRAGMENT_TAG = AffiliateSubordinateFragment.class.getSimpleName();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity activity) {
            Intent intent = new Intent(activity, SubordinateListActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * This static entry point only forwards to Companion.start.
     */
    public static final void launch(Activity activity) {
        Companion.start(activity);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        this.mViewBinding.titleBar.titleText.setText(StringResources.affiliate_referral);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Looking up the tag first stops a second fragment from being added when the activity is
        // recreated with its fragments restored.
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (findFragmentByTag == null) {
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, new AffiliateSubordinateFragment(), FRAGMENT_TAG).commit();
        }
    }
}
