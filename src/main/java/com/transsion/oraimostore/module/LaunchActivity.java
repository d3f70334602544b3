/*
 * Runs the launch screen: it fades the layout in, records an app-open event when the stored
 * last-open day differs, reads any push or link target from the launch intent, and asks the
 * presenter for a start-page image. A countdown timer drives navigation. It runs one second by
 * default, or three seconds once a start-page image has loaded. It then sends the user to
 * MainActivity if channel info exists, or to InstructionActivity otherwise, with the pending push
 * or link target attached. Tapping skip ends the countdown at once, and tapping the image opens
 * MainActivity with the start-page entity. The timer, animator and flags are fields shared by the
 * lifecycle callbacks, the presenter updates and the image load.
 */
package com.transsion.oraimostore.module;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.transsion.basic.base.BaseActivity;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.entity.StartPageEntity;
import com.transsion.oraimostore.module.account.view.InstructionActivity;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.security.MessageDigest;

import unnamed.ActivityLaunchBinding;
import unnamed.ChannelChecker;
import unnamed.ChannelReporter;
import unnamed.ConfirmDialog;
import com.facebook.appevents.AppEventsLogger;
import unnamed.FormatUtils;
import unnamed.GlideImageUtils;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.Logger;
import com.bumptech.glide.request.transition.Transition;
import unnamed.DeviceSetup;
import unnamed.StartPagePresenter;
import unnamed.StringResources;
import unnamed.PushTokenListener;
import unnamed.TimeUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.AppEventTracker;

@SuppressLint("CustomSplashScreen")
public class LaunchActivity extends BaseActivity<StartPagePresenter, ActivityLaunchBinding> implements LiveDataObserver<LiveDataMessage> {
    /**
     * Intent extra key under which a tapped start-page entity is passed to MainActivity.
     */
    public static final String KEY_JUMPABLE_ENTITY = "key_jumpable_entity";
    /**
     * Push or link target parsed from the launch intent; when set, it is forwarded on every
     * navigation and it stops the start-page image from loading.
     */
    private PageEntryData pushOrAdLinkJump;
    /**
     * Countdown length in milliseconds when no start-page image is shown.
     */
    private static final int PAGE_STAY_DURATION = 1000;

    private static final String TAG = LaunchActivity.class.getSimpleName();
    private ValueAnimator mAnimator;
    private CountDownTimer mCountDownTimer;
    private ConfirmDialog mDialog;
    /**
     * Whether the presenter reports channel info; it picks MainActivity over InstructionActivity
     * and gates the image tap.
     */
    private boolean mHasSetChannel;
    /**
     * Set once the start-page image is displayed; onStart then skips restarting the default
     * countdown.
     */
    private boolean mIsAdShown;
    /**
     * Makes onStart's setup run only once per instance, so returning from the background neither
     * reloads the start page nor restarts the timer.
     */
    private boolean mIsStart;
    private StartPageEntity mStartPageEntity;

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public String eventName() {
        return "splash_screen";
    }

    @Override
    public ActivityLaunchBinding getViewBinding() {
        return ActivityLaunchBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean pageReferrerReady() {
        return false;
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // The open event is recorded before the brought-to-front check, so it is counted even when
        // this screen closes at once.
        uploadOpenEvent();
        // A launch that only brings an existing task forward finishes here without starting the
        // splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finishAfterTransition();
            return;
        }
        mHasSetChannel = mViewModel.hasChannelInfo();
        initAnimation();
        mViewModel.getLiveData().observe(this, this);
        mViewBinding.tvSkip.setOnClickListener(v -> doCountdownOver());
        mViewBinding.ivAd.setOnClickListener(v -> {
            if (!mHasSetChannel) return;
            jumpActivityWithFinishSelf(new Intent(this, MainActivity.class)
                    .putExtra(KEY_JUMPABLE_ENTITY, mStartPageEntity));
        });
        // The first entry from the instruction parser wins; the entry-intent parser is only a
        // fallback when that leaves the target null.
        InstructionActivity.parseIntent(this, new Callback<>() {
            @Override
            public Void onCall(PageEntryData... data) {
                LaunchActivity.this.pushOrAdLinkJump = getFirst(data);
                return null;
            }
        });
        if (null == pushOrAdLinkJump) {
            Intent intent = getIntent();
            pushOrAdLinkJump = EntryActivity.parsePageEntryData_2(intent);
        }
        // Firebase is initialised before the messaging instance is used; the token result goes to
        // the push token listener.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenListener());
        FirebaseMessaging.getInstance().deliveryMetricsExportToBigQueryEnabled();
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true);
        // Check results 0, 1 and 2 are reported as -1, 1 and 2; any other result reports nothing.
        int result = ChannelChecker.checkChannel(this);
        switch (result) {
            case 0:
                ChannelReporter.reportChannelState(-1);
                break;
            case 1:
                ChannelReporter.reportChannelState(1);
                break;
            case 2:
                ChannelReporter.reportChannelState(2);
                break;
        }
    }

    private void doCountdownOver() {
        // Cancelling first keeps a skip tap from being followed by the timer's own onFinish
        // navigation.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // Both branches attach the pending push or link target so the next screen can follow it.
        if (mHasSetChannel) {
            Intent intent = new Intent(this, MainActivity.class);
            // add push page jump param to MainActivity
            InstructionActivity.putExtra2Intent(intent, pushOrAdLinkJump);
            jumpActivityWithFinishSelf(intent);
            return;
        }
        Intent intent = new Intent(this, InstructionActivity.class);
        InstructionActivity.putExtra2Intent(intent, pushOrAdLinkJump);
        jumpActivityWithFinishSelf(intent);
    }

    private void initAnimation() {
        // Fades the whole root view from transparent to opaque over 500 ms.
        mAnimator = ValueAnimator.ofFloat(0, 1)
                .setDuration(500);
        mAnimator.addUpdateListener(animation ->
                mViewBinding.getRoot()
                        .setAlpha((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private static final String TAG2 = "KeyHash:";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFacebookSdk();
        // Logs a Base64 SHA digest of each signing certificate of the fixed package name; any
        // failure, including a missing package, is ignored.
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.transsion.oraimostore", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d(TAG2, Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception ignored) {
        }
    }

    private void printApkSignatureSha1(Context context) {
        try {
            // API 28 and later expose signers through signingInfo and older releases through the
            // signatures array, so the flag and the field are chosen by the same version check.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            ? PackageManager.GET_SIGNING_CERTIFICATES
                            : PackageManager.GET_SIGNATURES); // 获取签名

            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9.0 及以上，使用 signingInfo
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                // 低版本使用 signatures（可能已弃用，但作为兼容）
                signatures = packageInfo.signatures;
            }

            for (Signature signature : signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA1"); // 指定 SHA1 算法
                byte[] digest = md.digest(signature.toByteArray()); // 计算摘要
                StringBuilder sb = new StringBuilder();
                // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A and 0xFF
                // give "0A:FF:" and the trailing colon is then cut to "0A:FF".
                for (byte b : digest) {
                    sb.append(String.format("%02X:", b)); // 格式化为十六进制，用冒号分隔
                }
                // 移除最后一个冒号
                if (sb.length() > 0) {
                    sb.setLength(sb.length() - 1);
                }
                Log.d("APK_SHA1", "SHA1: " + sb.toString()); // 输出到 Logcat
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupFacebookSdk() {
        // The SDK is initialised with the application context, and app-event logging is activated
        // before the certificate SHA1 is printed.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(getApplication());
        printApkSignatureSha1(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Starts the one-second default countdown and loads the start page with the stored push
        // token; a missing, non-string or empty stored value is sent as null.
        if (!mIsStart && !mIsAdShown) {
            startCountDownTimer(PAGE_STAY_DURATION);
            String token = null;
            Object storedToken = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
            if (storedToken instanceof String && StringUtils.isNotEmpty((String) storedToken)) {
                token = (String) storedToken;
            }
            mViewModel.loadStartPage(token);
            mViewModel.refreshStartPage();
            mIsStart = true;
        }
    }

    /**
     * Countdown length in milliseconds while the start-page image is shown; 3000 gives an initial
     * skip label of 3.
     */
    private static final int AD_SHOWN_DURATION = 3000;

    @Override
    public void onChanged(LiveDataMessage event) {
        // Updates are ignored while a push or link target is pending, so that launch goes on after
        // the default countdown. They are also ignored once an image is set, so a later update
        // cannot reload it.
        if (pushOrAdLinkJump != null || mViewBinding.ivAd.getDrawable() != null)
            return;
        if (null == event) return;
        Object value = event.value;
        if (value instanceof StartPageEntity) {
            Logger.d(TAG, GsonUtil.toJson(event));
            mStartPageEntity = (StartPageEntity) value;
            // The image loads asynchronously; if it arrives before the default countdown ends, the
            // three-second timer replaces the one-second one.
            GlideImageUtils.loadIntoTarget(this, mStartPageEntity.image, new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    showAdImage((Bitmap) resource, transition);
                }

                public void showAdImage(Bitmap resource, Transition transition) {
                    // The load can finish after the screen has navigated away, so a destroyed
                    // activity is left untouched.
                    if (isDestroyed()) return;
                    Logger.d(TAG, "onResourceReady = " + resource);
                    mIsAdShown = true;
                    mViewBinding.ivAd.setImageBitmap(resource);
                    mViewBinding.ivAd.setVisibility(View.VISIBLE);

                    // Hides the default splash background, logo and footer so only the start-page
                    // image and skip label remain.
                    mViewBinding.splashBackground.setVisibility(View.GONE);
                    mViewBinding.splashLogo.setVisibility(View.GONE);
                    mViewBinding.splashFooter.setVisibility(View.GONE);
                    setSkipText(AD_SHOWN_DURATION / 1000);
                    mViewBinding.tvSkip.setVisibility(View.VISIBLE);
                    startCountDownTimer(AD_SHOWN_DURATION);
                }
            });
        }
    }

    private void setSkipText(int skipTime) {
        // Zero or less shows the plain skip label; positive values show it with the remaining
        // seconds.
        if (skipTime <= 0) {
            mViewBinding.tvSkip.setText(StringResources.skip);
        } else {
            String skip = getString(StringResources.skip_x, skipTime);
            mViewBinding.tvSkip.setText(FormatUtils.format(skip));
        }
    }

    private void startCountDownTimer(long millis) {
        // The previous timer is cancelled so only one countdown can drive navigation.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.d(TAG, "onTick : " + millisUntilFinished);
                // Remaining time is rounded to whole seconds, e.g. 2987 ms gives round(2.987) = 3.
                setSkipText(Math.round(millisUntilFinished / 1000F));
            }

            @Override
            public void onFinish() {
                Logger.d(TAG, "onFinish");
                // The label is reset to plain skip before navigating, since ticks can stop at a
                // nonzero value.
                setSkipText(0);
                doCountdownOver();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping both keeps the animator from touching views and the timer from navigating after
        // destruction.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void uploadOpenEvent() {
        // Reads the stored last-open time with -1 as the default; a value that is not a Long is
        // treated as null.
        Object lastOpenTimestamp = SPUtil.get("SP_KEY_LAST_OPEN_APP_TIME", -1L);
        Long timestampLong = null;
        if (lastOpenTimestamp instanceof Long) {
            timestampLong = (Long) lastOpenTimestamp;
        }
        // On a device needing initial config with no valid stored time, the open is tracked as a
        // first open and the time is stored, skipping the daily check.
        if (DeviceSetup.needsInitialConfig(this) && (timestampLong == null || timestampLong < 0L)) {
            AppEventTracker.trackAppOpen(this, true);
            SPUtil.put("SP_KEY_LAST_OPEN_APP_TIME", System.currentTimeMillis());
            return;
        }
        // Otherwise an open is tracked as a non-first open only when the stored time is not on the
        // current day, and then the stored time is refreshed.
        if (!TimeUtils.isSameDay(timestampLong)) {
            AppEventTracker.trackAppOpen(this, false);
            SPUtil.put("SP_KEY_LAST_OPEN_APP_TIME", System.currentTimeMillis());
        }
    }
}
