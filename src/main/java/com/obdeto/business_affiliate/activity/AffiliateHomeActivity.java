/*
 * The personal-centre screen, which hosts AffiliateUserFragment under its title and can show a
 * question-mark icon that opens a link dialog. The Companion starts the screen with no extras, so
 * the fragment is added without arguments.
 */
package com.obdeto.business_affiliate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AffiliateUserFragment;
import unnamed.BaseNetViewModel;
import unnamed.ClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogHelper;
import unnamed.DrawableRes;
import unnamed.ResourceIds;
import unnamed.StringResources;

/**
 * 个人中心
 */
public final class AffiliateHomeActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    public static final Companion Companion = new Companion(null);
    private static final String FRAGMENT_TAG = AffiliateUserFragment.class.getSimpleName();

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
        mViewBinding.titleBar.titleText.setText(StringResources.affiliate_user);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment existFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // Adds the user fragment only on a fresh start; a restored instance is kept as is.
        if (existFragment == null) {
            fragmentManager.beginTransaction()
                    .add(ResourceIds.fragment_container,
                            new AffiliateUserFragment(),
                            FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Each call replaces the icon's click listener; the dialog opens with an empty title and the
     * captured URL.
     */
    public final void refreshTitleRightIcon(@NonNull String URL) {
        setRightIcon(DrawableRes.question_mark2);
        setRightIconClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showLinkDialog(
                        getSupportFragmentManager(),
                        "",
                        URL,
                        false
                );
            }
        });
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

        /**
         * No extras are put on the Intent.
         */
        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, AffiliateHomeActivity.class));
        }

    }
}
