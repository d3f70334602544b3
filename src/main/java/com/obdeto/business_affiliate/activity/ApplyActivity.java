/*
 * The application-information screen, hosting ApplyFragment under the personal_information title.
 * The page entry data, when present, goes to the fragment under "BUNDLE_KEY_PAGE_ENTRY_DATA".
 * refreshTitleRightIcon adds a description icon that opens a link dialog titled with
 * rule_specification.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obdeto.business_affiliate.fragment.ApplyFragment;
import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.TitleBinding;
import unnamed.BaseNetViewModel;
import unnamed.ClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogHelper;
import unnamed.DrawableRes;
import unnamed.ResourceIds;
import unnamed.StringResources;

/**
 * 活动申请信息Activity
 */
public final class ApplyActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    public static final Companion Companion = new Companion(null);
    private static final String FRAGMENT_TAG = ApplyFragment.class.getSimpleName();

    public static final void launch(Activity activity) {
        Companion.start(activity);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mViewBinding.titleBar.titleText.setText(StringResources.personal_information);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment existFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // Only a fresh start builds a fragment; one restored after recreation keeps the arguments
        // it had.
        if (existFragment == null) {
            final Fragment newFragment = new ApplyFragment();

            // When mEntryData is null the fragment gets no arguments bundle at all.
            if (null != mEntryData) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", mEntryData);
                newFragment.setArguments(bundle);
            }

            fragmentManager.beginTransaction()
                    .add(ResourceIds.fragment_container, newFragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Repeated calls replace the listener, so the dialog always opens the URL from the latest
     * call.
     */
    public final void refreshTitleRightIcon(@NonNull String URL) {
        setRightIcon(DrawableRes.icon_18_description);
        setRightIconClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showLinkDialog(
                        getSupportFragmentManager(),
                        getString(StringResources.rule_specification),
                        URL,
                        false
                );
            }
        });
    }

    /**
     * 活动申请信息界面 伴随对象
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final void start(Activity activity) {
            // Starts the screen without extras.
            activity.startActivity(new Intent(activity, ApplyActivity.class));
        }

    }
}
