/*
 * A titled screen hosting AffiliateFragment, with its title set to affiliate_activity. An optional
 * URL key travels from Companion.start through the Intent into the fragment arguments, and the
 * same "BUNDLE_KEY_URL_KEY" key is used at both steps.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AffiliateFragment;
import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceIds;
import unnamed.StringResources;

/**
 * 活动详情
 */
public final class ActivityDetailActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    public static final Companion Companion = new Companion(null);
    private static final String FRAGMENT_TAG = AffiliateFragment.class.getSimpleName();

    public static final void launch(Activity activity, String urlKey) {
        Companion.start(activity, urlKey);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The title is set on every initViews call, including after recreation.
        mViewBinding.titleBar.titleText.setText(StringResources.affiliate_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // Adds the fragment only when none was restored, so recreation does not stack duplicates.
        if (existFragment == null) {
            Fragment fragment = new AffiliateFragment();
            String urlKey = getUrlKey();
            // Without a URL key the fragment gets no arguments bundle at all, not an empty one.
            if (null != urlKey) {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_KEY_URL_KEY", urlKey);
                fragment.setArguments(bundle);
            }

            fragmentManager.beginTransaction()
                    .add(ResourceIds.fragment_container, fragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    private String getUrlKey() {
        Intent intent = getIntent();
        // A missing Intent or a missing extra both yield null.
        return intent != null ? intent.getStringExtra("BUNDLE_KEY_URL_KEY") : null;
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

        public final void start(Activity activity, String urlKey) {
            Intent intent = new Intent(activity, ActivityDetailActivity.class);
            // A null urlKey is stored as a null extra and is read back as null by getUrlKey.
            intent.putExtra("BUNDLE_KEY_URL_KEY", urlKey);
            activity.startActivity(intent);
        }

    }
}
