/*
 * Hosts the store's four main tabs (home, category, cart and mine) as fragments in one container,
 * and handles landing and startup dialogs. On start, landing tries several sources in turn for a
 * jump target: an explicit jumpable entity, the parsed launch intent, push data kept in SPUtil,
 * and the deeplink parser. If none of them jumps, it fetches a deferred Facebook link, falling
 * back to TikTok. After landing, a runnable picks the tab from the intent or falls back to home,
 * and updatePage shows that tab through showFragment. Update, push-prompt and activity dialogs all
 * go through DialogQueue and wait until the home fragment is visible. Activity dialogs also wait
 * for three gate flags. Page-view tracking shares the static PageInfo.current and
 * PageInfo.previous, and it only starts once the refreshCurrentPageInfo counter is above zero.
 */
package com.transsion.oraimostore.module.main.view;

import unnamed.TimeUtils;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.applinks.AppLinkData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obdeto.business_mine.me_home.HomeFragment;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.obdeto.module_device_id.DeviceIdProvider;
import com.tiktok.TikTokBusinessSdk;
import com.transsion.basic.base.BaseActivity;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataMain;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.imagepicker.ImagePicker;
import com.transsion.imagepicker.view.CropImageView;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;
import com.transsion.oraimostore.module.EntryActivity;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.account.view.InstructionActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.entity.Dialog;
import com.garvevio.java_data.entity.DialogAppearHistory;
import com.garvevio.java_data.entity.PushDialogEntity;
import com.garvevio.java_data.entity.RecommendEntity;
import com.garvevio.java_data.entity.VersionResponse;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.HomeBannerSwiped;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityTracker;
import unnamed.ApiCode;
import unnamed.AnalyticsHelper;
import unnamed.AppInfoProvider;
import unnamed.AppearAtHomeManager;
import unnamed.BrandTabFragment;
import unnamed.BrandTabsFragment;
import unnamed.BundleLogger;
import unnamed.CartFragment;
import unnamed.CheckoutTracker;
import unnamed.DebugConfig;
import unnamed.DeeplinkParser;
import unnamed.DensityUtils;
import unnamed.DialogDatabaseHelper;
import unnamed.DialogQueue;
import unnamed.DialogUtils;
import unnamed.ErrorReporter;
import unnamed.GapYGainedListener;
import unnamed.GiftDialogFragment;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.Logger;
import unnamed.LoginChecker;
import unnamed.MainActivityBinding;
import unnamed.MainViewModel;
import unnamed.NotificationChannels;
import unnamed.PageInfo;
import unnamed.PageReferrerProvider;
import unnamed.PermissionHelper;
import unnamed.PickerImageLoader;
import unnamed.PushDialogFactory;
import unnamed.PushSwitch;
import unnamed.PushTokenListener;
import unnamed.RecommendSelectListener;
import unnamed.ReflectiveLauncher;
import unnamed.ScreenUtils;
import unnamed.StringResources;
import unnamed.UpdateDialogCache;
import unnamed.UpdateDialogFragment;
import unnamed.UserStorage;
import unnamed.ViewIds;

/**
 * The listener interfaces let child fragments and dialogs call back into this activity. Most of
 * these callbacks are forwarded to the home or cart fragment, and they are ignored while that
 * fragment has not been created.
 */
public class MainActivity extends BaseActivity<MainViewModel, MainActivityBinding> implements RecommendSelectListener, GiftDialogFragment.OnClaimSuccessListener, GapYGainedListener, PageReferrerProvider, HomeBannerSwiped {
    /**
     * Intent extra key holding a serializable MainPageType. It is read by the tab-selecting
     * runnable in initEvent and by onNewIntent, and written by jumpWithPage2.
     */
    private static final String KEY_PAGE_TYPE = "key_page_type";

    /**
     * Decides whether the push-enable prompt may appear on home, and is told through
     * refreshAppearType each time the prompt is shown.
     */
    private final AppearAtHomeManager pushDialogManager = new AppearAtHomeManager();

    /**
     * The fields for the four tab fragments are filled lazily by updatePage or restored in
     * initViews. mCurrentFragment is the last fragment that showFragment committed as visible.
     */
    private BrandTabFragment mHomeFragment;
    private HomeFragment mMineFragment;
    private CartFragment mCartFragment;
    private BrandTabsFragment mCategoryFragment;
    private MainPageType mMainPage;
    private Fragment mCurrentFragment;

    /**
     * Built once when the activity object is constructed, and handed out through
     * getBigPictureLauncher.
     */
    private final ActivityResultLauncher mLauncher = ProductImgActivity.getLauncher(this, null);
    /**
     * Keeps the last version response, says whether an update is pending, and records each time
     * the update dialog is shown.
     */
    private final UpdateDialogCache mUpdateDialogController = new UpdateDialogCache();

    private MineViewModel mMineViewModel;

    /**
     * Set to true at the end of onCreate and cleared to null by the first onResume. This lets
     * onResume tell the first resume after creation apart from later ones.
     */
    private Boolean justOnCreate;

    /**
     * Static, so the flag is shared by every MainActivity in the process. Once showDialog sets it,
     * no further activity dialog is shown by any instance, because this class never sets it back
     * to false.
     */
    static boolean dialogShown = false;

    /**
     * Jump target that landing takes from the launch intent, or from push JSON stored in SPUtil.
     */
    private PageEntryData pushOrAdLinkJump;
    /**
     * Each of the three gates is set only once: the push gate by showOpenPushDialog, the update
     * gate by either update result, and the activity gate by the Activity_dialog_request_finished
     * message. showDialog does nothing until all three are true.
     */
    private boolean gatePushDialogChecked = false;
    private boolean gateUpdateDialogHandled = false;
    private boolean gateActivityDialogReturned = false;

    /**
     * Page-view logging in onResume and onTabClicked runs only while this counter is above zero.
     * It goes up on every tab click and once when landing made no jump. Example: landing opens a
     * product page, so the count stays 0. The first tab click checks canRefresh before
     * incrementing, so it logs nothing, and the second click logs.
     */
    private final AtomicInteger refreshCurrentPageInfo = new AtomicInteger(0);

    /**
     * onLanded(true) means a jump target was opened, and false means none was.
     */
    public interface LandingCallback {
        void onLanded(boolean success);
    }

    public static void jumpWithPage(Context context, MainPageType mainPageType) {
        jumpWithPage(context, mainPageType, null, false);
    }

    /**
     * If finishAllActivitiesExcept hands back an existing activity and forceCreate is false, that
     * instance is switched to the page and nothing new is started. A non-MainActivity result is
     * reported as unexpected. Otherwise a fresh MainActivity is started. A null context does
     * nothing.
     */
    public static void jumpWithPage(Context context, MainPageType mainPageType, Callback<Void, Intent> callback, boolean forceCreate) {
        if (context == null) {
            return;
        }
        Activity canJumpActivity = BaseActivity.finishAllActivitiesExcept(
                MainActivity.class,
                OraimoStoreApp.getInstance().getActivityList());
        if (canJumpActivity != null && !forceCreate) {
            if (canJumpActivity instanceof MainActivity) {
                ((MainActivity) canJumpActivity).refreshMainPageType(mainPageType);
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        jumpWithPage2(context, mainPageType, callback);
    }

    /**
     * Both branches build the same intent. NEW_TASK together with CLEAR_TASK makes the new
     * MainActivity replace its whole task, and NEW_TASK is also what Android requires when
     * starting from a non-Activity context. The callback receives the intent in a one-element
     * array before startActivity, so it can still add extras.
     */
    public static void jumpWithPage2(Context context, MainPageType mainPageType, Callback<Void, Intent> callback) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Intent intent = new Intent()
                .setClass(context, MainActivity.class)
                .putExtra(KEY_PAGE_TYPE, mainPageType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (callback != null) {
                callback.onCall(new Intent[]{intent});
            }
            context.startActivity(intent);
            return;
        }
        Intent intent = new Intent()
            .setClass(context, MainActivity.class)
            .putExtra(KEY_PAGE_TYPE, mainPageType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (callback != null) {
            callback.onCall(new Intent[]{intent});
        }
        context.startActivity(intent);
    }

    @Override
    public MainActivityBinding getViewBinding() {
        return MainActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // ViewModelProvider scoped to this activity returns the same MineViewModel on every get
        // for the activity's lifetime, including across configuration changes.
        mMineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
    }

    /**
     * Sets up the shared ImagePicker singleton for picking one image without a camera option, with
     * a rectangular crop. The focus and output sizes are all the same value, so the result is
     * square. That side is 60% of what DensityUtils.getDensity returns, truncated to an int; for
     * example, a value of 1080 gives 648.
     */
    public void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        int mCropWidth = (int) (0.6F * DensityUtils.getDensity(this));
        imagePicker.setFocusWidth(mCropWidth);
        imagePicker.setFocusHeight(mCropWidth);
        imagePicker.setOutPutX(mCropWidth);
        imagePicker.setOutPutY(mCropWidth);
        imagePicker.setMultiMode(false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initImagePicker();

        AnalyticsHelper.get().init(getApplicationContext(), AppInfoProvider.get().getAppId());

        // Restores the fragments that onSaveInstanceState stored under their class names.
        // getFragment throws if a stored key points at a fragment that is no longer present. Any
        // failure is reported, and the fields left null are later found by tag or created by
        // updatePage.
        if (savedInstanceState != null) {
            try {
                mHomeFragment = (BrandTabFragment) getSupportFragmentManager().getFragment(savedInstanceState, BrandTabFragment.class.getName());
                mCategoryFragment = (BrandTabsFragment) getSupportFragmentManager().getFragment(savedInstanceState, BrandTabsFragment.class.getName());
                mCartFragment = (CartFragment) getSupportFragmentManager().getFragment(savedInstanceState, CartFragment.class.getName());
                mMineFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
                Log.v(getClass().getSimpleName(), String.format("mHomeFragment: [%s], mCategoryFragment: [%s], mCartFragment: [%s], mMineFragment: [%s]",
                        mHomeFragment == null ? "null" : mHomeFragment.hashCode(),
                        mCategoryFragment == null ? "null" : mCategoryFragment.hashCode(),
                        mCartFragment == null ? "null" : mCartFragment.hashCode(),
                        mMineFragment == null ? "null" : mMineFragment.hashCode()
                ));
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }

        // All four tab views share onTabClicked, which tells them apart by view id.
        mViewBinding.rbHome.setOnClickListener(this::onTabClicked);
        mViewBinding.rbCategory.setOnClickListener(this::onTabClicked);
        mViewBinding.rbCart.setOnClickListener(this::onTabClicked);
        mViewBinding.rbMine.setOnClickListener(this::onTabClicked);
    }

    /**
     * For the cart tab, a user who is not logged in gets a login check instead. mMainPage then
     * stays unchanged, so the reset and updatePage below simply re-show the previous tab.
     * refreshReferrer2 reads mMainPage, which has already been updated at that point. The counter
     * is checked before it is incremented.
     */
    private void onTabClicked(View v) {
        if (v.getId() == ViewIds.rb_home_2) {
            mMainPage = MainPageType.HOME;
        } else if (v.getId() == ViewIds.rb_category_2) {
            mMainPage = MainPageType.CATEGORY;
        } else if (v.getId() == ViewIds.rb_cart_2) {
            CheckoutTracker.trackEvent(this, "tabbar_cart");
            if (mViewModel.isLogin()) {
                mMainPage = MainPageType.CART;
            } else {
                new LoginChecker().checkLogin();
            }
        } else if (v.getId() == ViewIds.rb_mine_2) {
            mMainPage = MainPageType.MINE;
        }
        if (canRefresh()) {
            refreshReferrer2();
        }
        refreshCurrentPageInfo.getAndIncrement();
        resetTabCheckState();
        updatePage();
    }

    private boolean canRefresh() {
        return refreshCurrentPageInfo.get() > 0;
    }

    /**
     * Fallback used when the Facebook deferred link, or its target URI, is null. A non-empty URL
     * is passed to deferredDeeplink, and an empty one only logs the error code and message.
     */
    private void tikTokDeferredDeeplink() {
        TikTokBusinessSdk.fetchDeferredDeeplinkWithCompletion((deepLinkUrl, error) -> {
            if (TextUtils.isEmpty(deepLinkUrl)) {
                Log.e("DeferredDeeplink", "fetch error code:" + error.getCode() + " msg:" + error.getMsg());
            } else {
                Log.e("DeferredDeeplink", "deepLinkUrl is" + deepLinkUrl);
                deferredDeeplink(deepLinkUrl);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The Facebook SDK is fully initialized here, before landing calls
        // AppLinkData.fetchDeferredAppLinkData.
        com.facebook.FacebookSdk.setAutoInitEnabled(true);
        com.facebook.FacebookSdk.fullyInitialize();
        ScreenUtils.setLightStatusBar(this, false);
        newHomeFragment = false;
        // Chooses the visible tab. It uses the intent's page type when that differs from the
        // current one; otherwise, if the home tab is not selected, it falls back to home. It then
        // shows the page in either case. newHomeFragment stays false until this has run, and
        // activityDead guards against the activity having gone away by then.
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                if (activityDead()) {
                    return;
                }
                MainPageType type = (MainPageType) getIntent().getSerializableExtra(KEY_PAGE_TYPE);
                if (type != null && type != mMainPage) {
                    mMainPage = type;
                    resetTabCheckState();
                } else if (mViewBinding != null && !mViewBinding.rbHome.isSelected()) {
                    mMainPage = MainPageType.HOME;
                    resetTabCheckState();
                }
                updatePage();
                newHomeFragment = true;
            }
        };
        // The runnable runs whether landing succeeded or not, so a tab is always prepared under
        // any page that landing opened. Only a failed landing increments the counter, which makes
        // later resumes log page views.
        landing(new LandingCallback() {
            @Override
            public void onLanded(boolean landed) {
                if (!landed) {
                    refreshCurrentPageInfo.getAndIncrement();
                }
                runOnUiThread(r);
            }
        });
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage message) {
                if (message == null || message.dataType == null) {
                    return;
                }
                switch (message.dataType) {
                    case Get_update_app_dialog_success: {
                        // A VersionResponse is saved and, if it is still pending, queued as an
                        // Update dialog that waits until home is visible. The runnable tells
                        // DialogQueue the dialog is finished right after showing it. Any other
                        // value is saved as null. In both cases the update gate is then marked.
                        if (message.value instanceof VersionResponse) {
                            mUpdateDialogController.saveVersion((VersionResponse) message.value);
                            final VersionResponse response = mUpdateDialogController.getPendingUpdate();
                            if (response != null) {
                                DialogQueue.enqueue(
                                        DialogQueue.DialogType.Update,
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                UpdateDialogFragment.newInstance(response).show(getSupportFragmentManager(),
                                                        UpdateDialogFragment.class.getSimpleName());
                                                mUpdateDialogController.recordShow();
                                                DialogQueue.onDialogFinished();
                                            }
                                        },
                                        new DialogQueue.Predicate() {
                                            @Override
                                            public boolean test() {
                                                return isHomeFragmentShowing();
                                            }
                                        }
                                );
                            }
                        } else {
                            mUpdateDialogController.saveVersion(null);
                        }
                        markUpdateDialogGate();
                        break;
                    }
                    // A failed update check still opens the update gate, so activity dialogs are
                    // not held back by it.
                    case Get_update_app_dialog_failed: {
                        markUpdateDialogGate();
                        break;
                    }
                    case Activity_dialog_request_finished:
                        gateActivityDialogReturned = true;
                        tryShowDialogAfterGates();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }
        });
        // The observer is registered before the loads start, so their results arrive in
        // handleMessage. When the Firebase token request completes, PushTokenListener calls
        // refreshPushToken.
        mViewModel.loadInitialData();
        mViewModel.loadUpdateInfo();
        mViewModel.loadConfigs();
        mViewModel.loadUserData();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenListener(this::refreshPushToken));
    }

    /**
     * Each source is tried in order, and the first one that reports a jump ends landing with
     * onLanded(true). PageEntryDataMain targets are never jumped to, because this activity is
     * already the main page. When nothing jumps, onLanded(false) is called first, and the deferred
     * Facebook and TikTok lookups follow asynchronously. So a deferred jump opens on top of the
     * tab that was already chosen.
     */
    private void landing(LandingCallback callback) {
        landingCompleted = false;
        final BaseJumpableEntity jumpableEntity = (BaseJumpableEntity) getIntent().getSerializableExtra("key_jumpable_entity");
        if (jumpableEntity != null) {
            landingCompleted = TargetJumpManager.jumpByTargetType(this, jumpableEntity);
        }
        if (landingCompleted) {
            callback.onLanded(true);
            return;
        }

        InstructionActivity.parseIntent(this, new Callback<Void, PageEntryData>() {
            @Override
            public Void onCall(PageEntryData[] en) {
                pushOrAdLinkJump = getFirst(en);
                return null;
            }
        });
        if (pushOrAdLinkJump == null) {
            // The stored push JSON is removed as soon as it is read, so it is consumed only once.
            // A value that is not a non-empty String is ignored. Parse errors are swallowed and
            // leave pushOrAdLinkJump null.
            Object pushData = SPUtil.get("BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY", "");
            SPUtil.remove("BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY");
            if (pushData instanceof String && !StringUtils.isEmpty((String) pushData)) {
                try {
                    pushOrAdLinkJump = GsonUtil.fromJsonObject((String) pushData, PageEntryData.class);
                } catch (Exception e) {
                    // silent
                }
            }
        }
        if (pushOrAdLinkJump != null && !(pushOrAdLinkJump instanceof PageEntryDataMain)) {
            // The third argument of jump is true when UserStorage holds user info.
            landingCompleted = pushOrAdLinkJump.jump(this, pushOrAdLinkJump, UserStorage.getUserInfo() != null);
        }
        if (landingCompleted) {
            callback.onLanded(true);
            return;
        }
        // handleDeeplink gives the parsed deeplink string to this callback. The callback jumps
        // only for a non-main PageEntryData and returns false otherwise.
        landingCompleted = DeeplinkParser.handleDeeplink(this, mViewModel, new Callback<Boolean, String>() {
            @Override
            public Boolean onCall(String[] objs) {
                String data = getFirst(objs);
                PageEntryData pageEntryData = EntryActivity.parsePageEntryData(data, true);
                if (pageEntryData != null && !(pageEntryData instanceof PageEntryDataMain)) {
                    return pageEntryData.jump(MainActivity.this, pageEntryData, UserStorage.getUserInfo() != null);
                }
                return false;
            }
        });
        if (landingCompleted) {
            callback.onLanded(true);
            return;
        }
        callback.onLanded(false);
        // Only a link that is present and has a target URI is used. A null link or a null target
        // falls back to TikTok. The detailed logging runs only in debug builds.
        AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(@Nullable AppLinkData deferredLink) {
                if (deferredLink == null) {
                    tikTokDeferredDeeplink();
                    Log.v("Facebook deferred deep link", "null");
                    return;
                }
                if (DebugConfig.isDebug()) {
                    Log.v("Facebook deferred deep link", GsonUtil.toJson(deferredLink));
                    Log.v("Facebook deferred deep link appLinkData",
                            String.format("appLinkData: \n%s", GsonUtil.toJson(deferredLink.getAppLinkData())));
                    Log.v("Facebook deferred deep link promotion Code",
                            String.format("promotion Code: \n%s", deferredLink.getPromotionCode()));
                    Log.v("Facebook deferred deep link ref",
                            String.format("ref: \n%s", deferredLink.getRef()));
                    Log.v("Facebook deferred deep link isAutoAppLink",
                            String.format("isAutoAppLink: \n%s", deferredLink.isAutoAppLink() + ""));
                    Log.v("Facebook deferred deep link targetUri",
                            String.format("targetUri: \n%s", deferredLink.getTargetUri()));
                    BundleLogger.logBundle("Facebook deferred deep link argumentBundle", deferredLink.getArgumentBundle());
                    BundleLogger.logBundle("Facebook deferred deep link refererData", deferredLink.getRefererData());
                }
                Uri targetUri = deferredLink.getTargetUri();
                if (targetUri == null) {
                    tikTokDeferredDeeplink();
                    return;
                }
                deferredDeeplink(targetUri.toString());
            }
        });
    }

    /**
     * All query parameters are saved as JSON with flag false, even when the map is empty. Only a
     * "params" value is saved again with flag true and used for a jump. Example:
     * "?utm_source=a&params=X" saves {utm_source:a, params:X}, then X.
     */
    private void deferredDeeplink(String deepLinkString) {
        Map<String, String> map = new HashMap<>();
        DeeplinkParser.putQueryParams(map, deepLinkString);
        String json = GsonUtil.toJson(map);
        EntryActivity.saveUtmParamAndAffiliateInfo(json, false);
        if (!map.isEmpty()) {
            if (map.containsKey("params")) {
                String p = map.get("params");
                if (p != null) {
                    EntryActivity.saveUtmParamAndAffiliateInfo(p, true);
                    PageEntryData pageEntryData = EntryActivity.parsePageEntryData(p, false);
                    if (pageEntryData != null && !(pageEntryData instanceof PageEntryDataMain)) {
                        // landingCompleted is set here after onLanded(false) has already fired, so
                        // it does not change the tab that was already shown.
                        landingCompleted = pageEntryData.jump(this, pageEntryData, UserStorage.getUserInfo() != null);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If SPUtil has no context yet, it is initialized here with the app label, and any failure
        // is only reported.
        Context c = SPUtil.getContext();
        if (c == null) {
            try {
                SPUtil.init(this, getPackageManager().getApplicationLabel(getApplicationInfo()).toString());
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }

        // Attaches the device id to Crashlytics reports as a custom key.
        FirebaseCrashlytics.getInstance().setCustomKey("device_id", DeviceIdProvider.getDeviceId());

        createNotificationChannel();

        mMineViewModel.getChatLink(false);

        // Marks creation so that the first onResume can skip the push-switch refresh that later
        // resumes perform.
        justOnCreate = true;
    }

    /**
     * Notification channels exist only from API 26 (O), so older versions skip this. The
     * promotions string is used as both the channel id and its name. Creating a channel that
     * already exists only updates its name and description.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String promotions = getString(StringResources.notification_channel_promotions);
            String promotionsDescription = getString(StringResources.notify_you_through_this_channel);
            NotificationChannel channel = NotificationChannels.createChannel(promotions, promotions, importance);
            channel.setDescription(promotionsDescription);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Only a page type that is present and differs from the current one switches the tab. Landing
     * does not run again, and since setIntent is not called, getIntent still returns the original
     * intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("MainActivity onNewIntent");
        if (intent != null) {
            MainPageType type = (MainPageType) intent.getSerializableExtra(KEY_PAGE_TYPE);
            if (type != null && mMainPage != type) {
                mMainPage = type;
                resetTabCheckState();
                updatePage();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the push gate is opened at the first resume at the latest.
        showOpenPushDialog();
        // Posted to the container so that DialogQueue is told home is ready on a later pass of the
        // main thread's message queue, not during onResume itself.
        mViewBinding.fragmentContainer.post(DialogQueue::onHomeReady);
        if (canRefresh()) {
            refreshReferrer2();
        }
        // Every resume after the first refreshes the push switch. The first resume does so only
        // when the intent carries a non-empty BUNDLE_KEY_LAUNCH_SOURCE, and in that case it also
        // requests the chat link again.
        if (justOnCreate == null) {
            refreshPushToken();
        } else {
            justOnCreate = null;

            Intent i = getIntent();
            if (i != null && StringUtils.isNotEmpty(i.getStringExtra("BUNDLE_KEY_LAUNCH_SOURCE"))) {
                refreshPushToken();
                mMineViewModel.getChatLink(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Calls from other threads are re-posted to the UI thread. The method does nothing if the
     * activity is finishing or destroyed, or if the fragment is already the current, added and
     * visible one.
     */
    private void showFragment(Fragment showFragment) {
        if (showFragment == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Fragment target = showFragment;
            runOnUiThread(() -> showFragment(target));
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (showFragment == mCurrentFragment && showFragment.isAdded() && !showFragment.isHidden()) {
            return;
        }

        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction().setReorderingAllowed(true);
            List<Fragment> fragments = fragmentManager.getFragments();

            // Every other added, visible fragment is hidden and capped at STARTED, so only the
            // shown fragment reaches RESUMED.
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment != showFragment && fragment.isAdded() && !fragment.isHidden()) {
                    transaction.hide(fragment);
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                }
            }

            // The class name serves as the tag, so each tab class has one fragment. If the
            // FragmentManager already holds a different instance under that tag, that instance is
            // shown and becomes mCurrentFragment in place of the argument.
            String key = showFragment.getClass().getName();
            Fragment existing = fragmentManager.findFragmentByTag(key);
            if (existing != null && existing != showFragment) {
                showFragment = existing;
                transaction.show(showFragment);
            } else if (!showFragment.isAdded()) {
                transaction.add(ViewIds.fragment_container, showFragment, key);
            } else {
                transaction.show(showFragment);
            }

            transaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED);
            transaction.setPrimaryNavigationFragment(showFragment);

            // Committing after the state has been saved throws IllegalStateException.
            // commitAllowingStateLoss avoids that, at the cost that the change may be lost if the
            // state is restored.
            if (fragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
            mCurrentFragment = showFragment;
            // commit only schedules the transaction, so notifying DialogQueue is posted rather
            // than done here. That gives queued dialogs a chance to find home visible.
            if (mCurrentFragment instanceof BrandTabFragment) {
                mViewBinding.fragmentContainer.post(DialogQueue::onHomeReady);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
            Log.e("ORaimo Error", "showFragment failed: " + e);
        }
    }

    /**
     * mMainPage must be set before this is called, because a switch on a null enum throws
     * NullPointerException. For each page, the method reuses the field, then a fragment already
     * tagged with its class name, and only otherwise creates a new one.
     */
    private synchronized void updatePage() {
        FragmentManager fm = getSupportFragmentManager();

        switch (mMainPage) {
            case CATEGORY:
                if (mCategoryFragment == null) {
                    Fragment f = fm.findFragmentByTag(BrandTabsFragment.class.getName());
                    mCategoryFragment = f instanceof BrandTabsFragment
                            ? (BrandTabsFragment) f
                            : new BrandTabsFragment();
                }
                showFragment(mCategoryFragment);
                break;
            case CART:
                if (mCartFragment == null) {
                    Fragment f = fm.findFragmentByTag(CartFragment.class.getName());
                    mCartFragment = f instanceof CartFragment
                    ? (CartFragment) f
                    : CartFragment.newInstance(false);
                }
                showFragment(mCartFragment);
                break;
            case MINE:
                if (mMineFragment == null) {
                    Fragment f = fm.findFragmentByTag(HomeFragment.class.getName());
                    mMineFragment = f instanceof HomeFragment
                    ? (HomeFragment) f
                    : new HomeFragment();
                }
                showFragment(mMineFragment);
                break;
            case HOME:
                if (mHomeFragment == null) {
                    Fragment f = fm.findFragmentByTag(BrandTabFragment.class.getName());
                    mHomeFragment = f instanceof BrandTabFragment
                            ? (BrandTabFragment) f
                            : new BrandTabFragment();
                }
                showFragment(mHomeFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all four tabs and then selects one tab together with its first child. If a child is
     * missing, getChildAt returns null, and the resulting exception is reported rather than
     * thrown.
     */
    private void resetTabCheckState() {
        if (mViewBinding == null) {
            return;
        }
        unselectedAllTab();
        switch (mMainPage) {
            case CATEGORY:
                mViewBinding.rbCategory.setSelected(true);
                try {
                    mViewBinding.rbCategory.getChildAt(0).setSelected(true);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                break;
            case CART:
                mViewBinding.rbCart.setSelected(true);
                try {
                    mViewBinding.rbCart.getChildAt(0).setSelected(true);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                break;
            case MINE:
                mViewBinding.rbMine.setSelected(true);
                try {
                    mViewBinding.rbMine.getChildAt(0).setSelected(true);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                break;
            case HOME:
                mViewBinding.rbHome.setSelected(true);
                try {
                    mViewBinding.rbHome.getChildAt(0).setSelected(true);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                break;
            default:
                break;
        }
    }

    private void unselectedAllTab() {
        mViewBinding.rbHome.setSelected(false);
        try {
            mViewBinding.rbHome.getChildAt(0).setSelected(false);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        mViewBinding.rbCategory.setSelected(false);
        try {
            mViewBinding.rbCategory.getChildAt(0).setSelected(false);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        mViewBinding.rbCart.setSelected(false);
        try {
            mViewBinding.rbCart.getChildAt(0).setSelected(false);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        mViewBinding.rbMine.setSelected(false);
        try {
            mViewBinding.rbMine.getChildAt(0).setSelected(false);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Brand tabs that arrive before the category fragment exists are dropped.
     */
    public void onBrandListReceived(List<BrandTab> brands) {
        if (mCategoryFragment == null) {
            return;
        }
        mCategoryFragment.setBrandTabs(brands, true);
    }

    /**
     * Used as the predicate for all three kinds of queued dialog. It is true only while this
     * instance is ActivityTracker's current activity and the current fragment is a visible
     * BrandTabFragment.
     */
    final boolean isHomeFragmentShowing() {
        if (ActivityTracker.currentActivity == this) {
            Fragment current = mCurrentFragment;
            if (current instanceof BrandTabFragment && current.isVisible()) {
                return true;
            }
        }
        return false;
    }

    // Activity dialogs wait until the push, update and activity-dialog checks have all finished.
    private void tryShowDialogAfterGates() {
        if (gatePushDialogChecked && gateUpdateDialogHandled && gateActivityDialogReturned) {
            showDialog();
        }
    }

    /**
     * Reads the stored dialogs and walks them in order. Expired dialogs are deleted, and dialogs
     * that have reached their total or per-day limit are skipped. The first eligible dialog is
     * counted, marked as shown and posted to the queue, and the loop then breaks, so at most one
     * activity dialog is queued per call.
     */
    public void showDialog() {
        if (dialogShown) {
            return;
        }
        if (gatePushDialogChecked && gateUpdateDialogHandled && gateActivityDialogReturned) {
            DialogDatabaseHelper.readDialogs(getApplicationContext(), new DialogDatabaseHelper.DialogCallback() {
                @Override
                public void onResult(List<Dialog> lists) {
                    if (lists != null && lists.size() > 0) {
                        for (Dialog dialog : lists) {
                            if (dialog == null) {
                                continue;
                            }
                            if (TimeUtil.unifyTimestamp(dialog.end_timestamp) < System.currentTimeMillis()) {
                                DialogDatabaseHelper.removeDialog(getApplicationContext(), dialog.id);
                                continue;
                            }
                            // This is the total limit. For example, a dialog with max_times 3 and
                            // three history entries is skipped.
                            if (dialog.appearHistory.size() >= dialog.max_times) {
                                continue;
                            }
                            if (todayCanNotAppear(dialog)) {
                                continue;
                            }
                            // The count is raised and saved before the dialog is displayed. So it
                            // counts even if home never becomes visible and the queued dialog
                            // never runs.
                            dialog.frontend_show_count++;
                            DialogDatabaseHelper.updateMaxTimes(getApplicationContext(), dialog);
                            if (activityDead()) {
                                return;
                            }
                            // The static flag is set before posting, so any later call returns
                            // early even while this dialog is still waiting in the queue.
                            dialogShown = true;
                            mViewBinding.fragmentContainer.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (activityDead()) {
                                        return;
                                    }
                                    DialogQueue.enqueue(DialogQueue.DialogType.Activity,
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    DialogUtils.showIfActive(MainActivity.this, dialog);
                                                    DialogQueue.onDialogFinished();
                                                }
                                            },
                                            new DialogQueue.Predicate() {
                                                @Override
                                                public boolean test() {
                                                    return isHomeFragmentShowing();
                                                }
                                            }
                                    );
                                }
                            });
                            break;

                        }
                    }
                }
            });
        }
    }

    /**
     * A null dialog can never appear, and an empty history can always appear. Otherwise the method
     * counts the history entries that fall on today, per TimeUtils.isSameDay. Example: with
     * max_times_per_day 2, two entries today and one yesterday give 2 >= 2, so the result is true.
     */
    final boolean todayCanNotAppear(Dialog dialog) {
        if (dialog == null) {
            return true;
        }
        List<DialogAppearHistory> appearHistoryList = dialog.appearHistory;
        if (appearHistoryList.isEmpty()) { // empty appear
            return false;
        }
        int todayAppearCount = 0;
        for (DialogAppearHistory history : appearHistoryList) {
            if (history == null) {
                continue;
            }
            if (TimeUtils.isSameDay(history.timestamp)) { // same day
                ++todayAppearCount;
            }
        }
        return todayAppearCount >= dialog.max_times_per_day;
    }

    @Override
    public void onClaimSuccess() {
        if (mCartFragment == null) {
            return;
        }
        mCartFragment.clearCartUpdateFlag();
    }

    /**
     * Reports the current PushSwitch state to MineViewModel. It does nothing before the view model
     * exists.
     */
    private void refreshPushToken() {
        if (mMineViewModel == null) {
            return;
        }
        boolean on = PushSwitch.get(this).isEnabled();
        mMineViewModel.refreshPushSwitch(on);
    }

    /**
     * Only added fragments are stored, because putFragment throws for a fragment the manager does
     * not hold. The class-name keys match the ones initViews reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mHomeFragment != null && mHomeFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, BrandTabFragment.class.getName(), mHomeFragment);
        }
        if (mCategoryFragment != null && mCategoryFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, BrandTabsFragment.class.getName(), mCategoryFragment);
        }
        if (mCartFragment != null && mCartFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, CartFragment.class.getName(), mCartFragment);
        }
        if (mMineFragment != null && mMineFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, HomeFragment.class.getName(), mMineFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public ActivityResultLauncher getBigPictureLauncher() {
        return mLauncher;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSelected(int sectionPos, int childPos, RecommendEntity recommendEntity) {
        if (mHomeFragment == null) {
            return;
        }
        mHomeFragment.updateRecommend(sectionPos, recommendEntity);
    }

    @Override
    public boolean onGapYGained(int y) {
        if (mHomeFragment == null) {
            return false;
        }
        return mHomeFragment.notifyFragmentsPosition(y);
    }

    @Override
    public void handleEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        // A granted notification permission turns the push switch on directly, without reading
        // PushSwitch.
        if (baseEvent.type == EventType.Notification_permission_granted.val) {
            mMineViewModel.refreshPushSwitch(true);
        }
    }

    @Override
    public boolean onStartAndEndGained(float start, float end) {
        if (mHomeFragment == null) {
            return false;
        }
        return mHomeFragment.notifyFragmentsScroll(start, end);
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        // When the request with code 108 succeeds, the method goes on to check the notification
        // permissions.
        if (requestCode == 108) {
            checkPermission(PermissionHelper.getNotificationPermissions());
        }
    }

    /**
     * Called by jumpWithPage to switch an already running instance. A null page type, or the
     * current one, is ignored.
     */
    public void refreshMainPageType(MainPageType mainPageType) {
        if (mainPageType == null || mMainPage == mainPageType) {
            return;
        }
        mMainPage = mainPageType;
        resetTabCheckState();
        updatePage();
    }

    /**
     * Both gate markers set their flag and then recheck all three gates, so whichever gate opens
     * last triggers showDialog.
     */
    private void markPushDialogGate() {
        gatePushDialogChecked = true;
        tryShowDialogAfterGates();
    }

    private void markUpdateDialogGate() {
        gateUpdateDialogHandled = true;
        tryShowDialogAfterGates();
    }

    /**
     * If push is already enabled, or the manager rules out the prompt, the gate opens at once.
     * Otherwise an idle handler runs once, the next time the main queue goes idle; returning false
     * removes it. It queues the Push dialog and then marks the gate at queue time, not when the
     * dialog is shown.
     */
    private void showOpenPushDialog() {
        if (PushSwitch.get(this).isEnabled()) {
            markPushDialogGate();
            return;
        }
        if (!pushDialogManager.shouldShowAtHome()) {
            markPushDialogGate();
            return;
        }
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                DialogQueue.enqueue(
                        DialogQueue.DialogType.Push,
                        new Runnable() {
                            @Override
                            public void run() {
                                PushDialogFactory.create(
                                        new PushDialogEntity(
                                                getString(StringResources.push_dialog_title_1),
                                                getString(StringResources.push_dialog_content_1_1),
                                                getString(StringResources.push_dialog_content_1_2)
                                        )
                                ).showSafely(getSupportFragmentManager());
                                pushDialogManager.refreshAppearType();
                                DialogQueue.onDialogFinished();
                            }
                        },
                        new DialogQueue.Predicate() {
                            @Override
                            public boolean test() {
                                return isHomeFragmentShowing();
                            }
                        }
                );
                markPushDialogGate();
                return false;
            }
        });
    }

    @Override
    public boolean outsidePageSystem() {
        return true;
    }

    /**
     * A null page gives an empty PageInfo. The category key is the fragment's current tab key, or
     * "" if the fragment has not been created. Unknown page types are reported like home.
     */
    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        if (mMainPage == null) {
            return pageInfo;
        }
        switch (mMainPage) {
            case HOME:
            default:
                pageInfo.type = "home";
                pageInfo.key = "home";
                return pageInfo;
            case CATEGORY:
                pageInfo.type = "navigation";
                pageInfo.key = mCategoryFragment == null ? "" : mCategoryFragment.getCurrentTabKey();
                return pageInfo;
            case CART:
                pageInfo.type = "cart";
                pageInfo.key = "cart";
                return pageInfo;
            case MINE:
                pageInfo.type = "user_center";
                pageInfo.key = "user_center";
                return pageInfo;
        }
    }

    /**
     * Returns the simple class name of the last committed tab fragment, or null before any has
     * been shown.
     */
    public String getShowingFragmentName() {
        if (mCurrentFragment == null) {
            return null;
        }
        return mCurrentFragment.getClass().getSimpleName();
    }

    /**
     * Compares only the types. Two category tabs with different keys therefore count as a repeat,
     * and no new page view is logged for the second.
     */
    private boolean twice(PageInfo currentPageInfo) {
        if (PageInfo.current != null && PageInfo.current.type != null &&
                currentPageInfo != null && currentPageInfo.type != null) {
            return PageInfo.current.type.equals(currentPageInfo.type);
        }
        return false;
    }

    @Override
    public boolean pageReferrerReady() {
        return false;
    }

    /**
     * Moves PageInfo.current into previous and stores the new info, except when the type repeats.
     * It then sends a view_page event through TrackingFileProducer, whose uploader is invoked
     * through ReflectiveLauncher with the upload API code. A null info, or a navigation page with
     * an empty key, returns before sending, even though PageInfo.current has already been
     * replaced.
     */
    public void refreshReferrer2() {
        PageInfo nowInfo = getCurrentPageInfo();
        if (twice(nowInfo)) {
            return;
        }
        BaseActivity.logReferrer();
        PageInfo.previous = PageInfo.current;
        if (nowInfo == null) {
            ErrorReporter.reportUnexpected();
        }
        PageInfo.current = nowInfo;
        Log.v("埋点 Referrer 2", String.format("老 %s - 新 %s]",
                GsonUtil.toJson(PageInfo.previous),
                GsonUtil.toJson(PageInfo.current)
        ));
        AppEvent appEvent = new AppEvent();
        appEvent.event_type = "view_page";
        if (nowInfo == null || ("navigation".equals(nowInfo.type) && StringUtils.isEmpty(nowInfo.key))) {
            return;
        }
        TrackingFileProducer.getInstance(MainActivity.this, (events, listener) -> new ReflectiveLauncher().invoke(
                ApiCode.ORAIMO_STORE_APP_UPLOAD_APP_EVENT, new Object[]{events, listener}
        )).track(MainActivity.this, appEvent, false);
    }

    /**
     * newHomeFragment is false from initEvent until the tab-selecting runnable has run.
     * landingCompleted holds the result of the latest landing step, including a later deferred
     * deeplink jump.
     */
    boolean newHomeFragment = false;
    boolean landingCompleted = false;
}
