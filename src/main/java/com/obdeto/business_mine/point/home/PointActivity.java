/*
 * Hosts the points home page in a single MineHomeFragment and passes check-in and check-in
 * reminder requests on to it. On both paths, a logged-out user gets a runnable stored as the app's
 * pending login handle and is sent to login. Otherwise the call goes to the tagged fragment, if it
 * implements ICheckIn. Returning from the system notification settings turns the reminder on only
 * if notifications are now enabled. A handler sets testConditionReach ten seconds after creation,
 * and onDestroy clears that handler and resets the fragment's static STATE.
 */
package com.obdeto.business_mine.point.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import com.google.android.material.tabs.TabLayout;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.constants.RequestCode;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.ICheckIn;

import unnamed.ScreenUtils;
import unnamed.CheckInRunnable;
import unnamed.RemindCheckInRunnable;
import unnamed.BaseNetViewModel;
import unnamed.LoginManager;
import unnamed.ResourceIds;
import unnamed.ActivityLoginBinding;
import unnamed.PageInfo;

public final class PointActivity extends BaseNetActivity<BaseNetViewModel, ActivityLoginBinding> implements ICheckIn {
    public static final Companion Companion = new Companion();
    /**
     * Nullable Boolean, so "not set yet" (null) stays distinct from false; it is only stored and
     * read through its accessors.
     */
    private Boolean checkInSwitchVisibilitySet;
    private final String FRAGMENT_TAG = MineHomeFragment.class.getName();
    private final Handler mHandler = new Handler();
    /**
     * Last value given to remindCheckIn(int); the no-argument remindCheckIn forwards it, and it
     * starts at 0.
     */
    private int is_remind;
    private boolean testConditionReach;
    /**
     * Reported as the page id, with "" used while it is null.
     */
    private String trackTabName;

    public static final void launch(Activity activity) {
        Companion.open(activity);
    }

    public static void markTestConditionReached(PointActivity pointActivity) {
        pointActivity.testConditionReach = true;
    }

    @Override
    public void checkIn() {
        if (!LoginManager.isLoggedIn()) {
            // Retry the check-in once the user has logged in
            OraimoStoreApp.pendingLoginHandle = new CheckInRunnable(this);
            LoginManager.toLogin(Boolean.FALSE);
        } else {
            // If the tagged fragment is missing or does not implement ICheckIn, the check-in is
            // dropped without notice.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG);
            ICheckIn in;
            if (fragment instanceof ICheckIn) {
                in = (ICheckIn) fragment;
            } else {
                in = null;
            }
            if (in != null) {
                in.checkIn();
            }
        }
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    public final Boolean getCheckInSwitchVisibilitySet() {
        return this.checkInSwitchVisibilitySet;
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "points_mall";
        // A null tab name is reported as "", never as null.
        String tabName = this.trackTabName;
        if (tabName == null) {
            tabName = "";
        }
        pageInfo.pageId = tabName;
        return pageInfo;
    }

    public final Handler getMHandler() {
        return this.mHandler;
    }

    public final boolean getTestConditionReach() {
        return this.testConditionReach;
    }

    public final String getTrackTabName() {
        return this.trackTabName;
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ScreenUtils.setTransparentStatusBar(this);
        ScreenUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        // Adds the home fragment only on first creation, because a recreated activity already has
        // it restored under the tag.
        if (getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, new MineHomeFragment(), this.FRAGMENT_TAG).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Matches on the ordinal of the RequestCode constant, so the call that opened the settings
        // page must have used the same ordinal as its request code.
        if (requestCode == RequestCode.Open_system_notification_setting_page.ordinal()) {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // Value 1 is stored in is_remind and then goes through the same login check as any
                // reminder.
                remindCheckIn(1);
            } else {
                // Notifications are still off, so the reminder switch goes back
                EventBus.getDefault().post(new BaseEvent<>(EventType.RestoreSwitch, 0));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Flags the test condition as reached after ten seconds on this page
        this.mHandler.postDelayed(() -> markTestConditionReached(this), 10000L);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so the delayed test flag cannot fire after
        // the activity is gone.
        this.mHandler.removeCallbacksAndMessages(null);
        // Reset the state shared through the home fragment
        MineHomeFragment.State state = MineHomeFragment.STATE;
        // STATE is reached through the class rather than an instance and so outlives this
        // activity; resetting it makes the next visit start at position 0 with no selected data.
        state.setSelectedPosition(0);
        state.setSelectedData(null);
        super.onDestroy();
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so notifications turned off outside the app also reset the
        // reminder switch.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            EventBus.getDefault().post(new BaseEvent<>(EventType.RestoreSwitch, 0));
        }
    }

    @Override
    public void remindCheckIn(int isRemind) {
        // The value must be stored before the call, because the no-argument remindCheckIn reads it
        // from the field.
        this.is_remind = isRemind;
        remindCheckIn();
    }

    public final void setCheckInSwitchVisibilitySet(Boolean checkInSwitchVisibilitySet) {
        this.checkInSwitchVisibilitySet = checkInSwitchVisibilitySet;
    }

    public final void setTestConditionReach(boolean testConditionReach) {
        this.testConditionReach = testConditionReach;
    }

    public final void setTrackTabName(String trackTabName) {
        this.trackTabName = trackTabName;
    }

    public final TabLayout testFindTabLayout() {
        // Returns null when the home fragment is missing or of another type.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG);
        MineHomeFragment mineHomeFragment = null;
        if (fragment instanceof MineHomeFragment) {
            mineHomeFragment = (MineHomeFragment) fragment;
        }
        if (mineHomeFragment != null) {
            return mineHomeFragment.findTabLayout();
        }
        return null;
    }

    /**
     * Forwards the stored is_remind, not a parameter, so it sends whatever remindCheckIn(int) last
     * set, or 0 if nothing has.
     */
    public final void remindCheckIn() {
        if (!LoginManager.isLoggedIn()) {
            // Retry the reminder once the user has logged in
            OraimoStoreApp.pendingLoginHandle = new RemindCheckInRunnable(this);
            LoginManager.toLogin(Boolean.FALSE);
        } else {
            // As with checkIn, a missing or non-ICheckIn fragment means the reminder is dropped.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.FRAGMENT_TAG);
            ICheckIn in;
            if (fragment instanceof ICheckIn) {
                in = (ICheckIn) fragment;
            } else {
                in = null;
            }
            if (in != null) {
                in.remindCheckIn(this.is_remind);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final void open(Activity activity) {
            // Starts the page with no extras; the activity must be non-null because it is used
            // directly.
            activity.startActivity(new Intent(activity, PointActivity.class));
        }
    }
}
