/*
 * Leaderboard screen hosting one RankFragment, painted black with a white title and a white back
 * arrow. Companion.start opens it with an explicit intent. Companion.applyTheme, which
 * InviteRewardHistoryActivity also uses, colours a title bar. launch and refreshTitle are static
 * entry points that forward to these two methods.
 */
package com.obdeto.business_mine.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.TitleBinding;
import unnamed.BaseNetViewModel;
import unnamed.ColorRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HomeLayoutIds;
import unnamed.RankFragment;
import unnamed.ResourceIds;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.CommTitleBarBinding;

public final class InviteRankActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {
    public static final Companion Companion = new Companion(null);
    private final String FRAGMENT_TAG = RankFragment.class.getName();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity activity) {
            activity.getClass();
            activity.startActivity(new Intent(activity, InviteRankActivity.class));
        }

        /**
         * Sets only the bar background and the title text colour; each caller tints the back arrow
         * separately.
         */
        public final void applyTheme(Context context, CommTitleBarBinding titleBarBinding) {
            context.getClass();
            titleBarBinding.getClass();
            titleBarBinding.getRoot().setBackgroundColor(ResourceUtils.getColor(context, ColorRes.day_night_same_black));
            titleBarBinding.titleText.setTextColor(ResourceUtils.getColor(context, ColorRes.day_night_same_white));
        }
    }

    public static final void launch(Activity activity) {
        Companion.start(activity);
    }

    public static final void refreshTitle(Context context, CommTitleBarBinding titleBarBinding) {
        Companion.applyTheme(context, titleBarBinding);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        ActivityLoginBinding inflate = ActivityLoginBinding.inflate(getLayoutInflater());
        inflate.getClass();
        return inflate;
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        this.mViewBinding.titleBar.backButton.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(this, ColorRes.day_night_same_white)));
        this.mViewBinding.titleBar.titleText.setText(getString(StringResources.leaderboard));
        // Adding only when no RankFragment is found under its tag keeps the container to one
        // instance when the manager already holds it.
        if (getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, new RankFragment(), this.FRAGMENT_TAG).commit();
        }
        Companion companion = Companion;
        CommTitleBarBinding titleBar = this.mViewBinding.titleBar;
        titleBar.getClass();
        companion.applyTheme(this, titleBar);
        // One colour, day_night_same_black, is shared by the divider, the content container and
        // the status bar so they match the title bar background.
        int color = ResourceUtils.getColor(this, ColorRes.day_night_same_black);
        findViewById(HomeLayoutIds.v_divider).setBackgroundColor(color);
        getViewBinding().contentContainer.setBackgroundColor(color);
        setStatusBarColor(color, false);
    }
}
