/*
 * Launched through Companion.start, which opens it with an explicit intent from the given
 * activity. initViews sets the earned-rewards title and tints the back arrow white. It adds the
 * reward fragment only when none is found under its class-name tag, and it borrows
 * InviteRankActivity's title-bar colouring.
 */
package com.obdeto.business_mine.invite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.TitleBinding;
import unnamed.BaseNetViewModel;
import unnamed.ColorRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InviteRewardFragment;
import unnamed.ResourceIds;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.CommTitleBarBinding;

/**
 * Earned-rewards screen hosting one InviteRewardFragment. It is themed like InviteRankActivity,
 * except that the screen behind the title bar (its root) is painted instead of a divider.
 */
public final class InviteRewardHistoryActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {
    public static final Companion Companion = new Companion(null);
    private final String FRAGMENT_TAG = InviteRewardFragment.class.getName();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity activity) {
            activity.getClass();
            activity.startActivity(new Intent(activity, InviteRewardHistoryActivity.class));
        }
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
        this.mViewBinding.titleBar.titleText.setText(getString(StringResources.activity_title_earned_rewards));
        // The tag check stops a second InviteRewardFragment from being added when the manager
        // already has one.
        if (getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, new InviteRewardFragment(), this.FRAGMENT_TAG).commit();
        }
        // applyTheme colours only the bar background and the title text, which is why the back
        // arrow is tinted on its own above.
        InviteRankActivity.Companion companion = InviteRankActivity.Companion;
        CommTitleBarBinding titleBar = this.mViewBinding.titleBar;
        titleBar.getClass();
        companion.applyTheme(this, titleBar);
        int color = ResourceUtils.getColor(this, ColorRes.day_night_same_black);
        // The root, the content container and the status bar get the same black as the title bar,
        // so the whole screen reads as one surface.
        this.mViewBinding.getRoot().setBackgroundColor(color);
        getViewBinding().contentContainer.setBackgroundColor(color);
        setStatusBarColor(color, false);
    }
}
