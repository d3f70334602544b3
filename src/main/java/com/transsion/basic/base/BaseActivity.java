/*
 * A base screen that builds a view binding and a view model, then hands off to subclass hooks in a
 * fixed order. onCreate requests the transition features and reads PageEntryData from the intent,
 * then calls doBeforeOnCreate and builds the binding. A null binding, or a launcher relaunch on
 * top of an existing task, ends the page early. Otherwise the root becomes the content view and is
 * padded by the insets, and initViewModel, initEventBus, initViews, initData and initEvent run in
 * that order. onResume moves the static PageInfo current/previous referrer pair, permission
 * results go through a lazily made PermissionHelper, and onDestroy releases the view model,
 * binding and event bus registration.
 */
package com.transsion.basic.base;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPHelper;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppInfoProvider;
import unnamed.PermissionCompat;
import unnamed.PageEventCapable;
import unnamed.ErrorReporter;
import unnamed.EventBusHelper;
import unnamed.AnimRes;
import unnamed.EventHandler;
import unnamed.PermissionHelper;
import unnamed.TypeArgumentResolver;
import unnamed.ActivityHelper;
import unnamed.BaseViewModel;
import unnamed.Logger;
import unnamed.LayoutDirectionUtils;
import unnamed.PageInfo;
import unnamed.StyleIds;
import unnamed.ScreenUtils;

public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends AppCompatActivity
        implements PermissionHelper.PermissionCallback, PageEventCapable, EventHandler {

    /**
     * Holds the last upImageViewIcon flag passed to setStatusBarColor.
     */
    private boolean mStatusBgWhite = true;
    /**
     * Per-instance flag that starts false; setUploaded sets it and uploaded reads it, and nothing
     * in this class resets it.
     */
    private final AtomicBoolean appPageEventUploaded = new AtomicBoolean(false);
    /**
     * Set by initViewModel and cleared in onDestroy; stays null when onCreate returns early or
     * when the view model lookup throws.
     */
    public VM mViewModel;
    public VB mViewBinding;
    protected PageEntryData mEntryData;
    protected PermissionHelper mPermissionUtil;

    /**
     * Hook that runs after mEntryData is read but before super.onCreate, so no binding or view
     * model exists yet.
     */
    public void doBeforeOnCreate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so these calls come ahead
        // of super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        ActivityHelper.configure(this);
        // Read first so that doBeforeOnCreate and every later hook can use the entry data.
        mEntryData = getEntryData(getIntent());
        doBeforeOnCreate();
        super.onCreate(savedInstanceState);
        mViewBinding = getViewBinding();
        // A subclass that returns no binding ends the page here, so no content is set and none of
        // the init hooks run.
        if (mViewBinding == null) {
            finishAfterTransition();
            return;
        }
        // Right-to-left layouts get the mirrored window animation style.
        if (LayoutDirectionUtils.isRtl(mViewBinding.getRoot())) {
            getWindow().setWindowAnimations(StyleIds.Anim_Activity_RTL);
        } else {
            getWindow().setWindowAnimations(StyleIds.Anim_Activity);
        }
        // Relaunched from the launcher on top of an existing task: close this extra instance.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a MAIN plus LAUNCHER intent counts as a relaunch; any other intent to a
            // non-root instance carries on normally.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finishAfterTransition();
                // The slide direction flips for right-to-left layouts.
                if (LayoutDirectionUtils.isRtl(mViewBinding.getRoot())) {
                    overridePendingTransition(AnimRes.right_in, AnimRes.left_out);
                } else {
                    overridePendingTransition(AnimRes.left_in, AnimRes.right_out);
                }
                return;
            }
        }
        setContentView(mViewBinding.getRoot());
        // Pad the root view by the window insets; fullscreen pages keep only right and bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.getRoot(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                // The bottom padding comes from the keyboard inset, not the bar inset. For
                // example, with the keyboard closed and a top bar of 80 px, the padding is (left,
                // 80, right, 0).
                if (!fullscreen()) {
                    v.setPadding(bars.left, bars.top, bars.right, imeInsets.bottom);
                } else {
                    v.setPadding(0, 0, bars.right, imeInsets.bottom);
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
        // The view model is created before initViews so that the views can observe it, and the
        // event bus is registered before the data is loaded.
        initViewModel();
        initEventBus();
        initViews(savedInstanceState);
        initData();
        initEvent();
    }

    /**
     * Called once in onCreate, after super.onCreate; returning null finishes the activity.
     */
    public abstract VB getViewBinding();

    public void initViewModel() {
        try {
            // Resolves the generic argument from the runtime subclass. A null result falls back to
            // a plain BaseViewModel through an unchecked cast, and any exception is only logged,
            // which leaves mViewModel null.
            Class aClass = TypeArgumentResolver.resolveTypeArgument(getClass(), false);
            System.out.println("initViewModel aClass : " + aClass);
            if (aClass == null) {
                mViewModel = (VM) new ViewModelProvider(this).get(BaseViewModel.class);
            } else {
                mViewModel = (VM) new ViewModelProvider(this).get(aClass);
            }
        } catch (Exception e) {
            Logger.error("initViewModel Exception : " + e);
        }
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    @Override
    public void onDestroy() {
        // Observers are removed before the reference is dropped, and this happens ahead of
        // super.onDestroy.
        if (mViewModel != null) {
            mViewModel.removeObservers(this);
            mViewModel = null;
        }
        super.onDestroy();
        if (mViewBinding != null) {
            mViewBinding = null;
        }
        // Non-null only when needEventBus returned true during onCreate.
        if(mEventBusHelper != null){
            mEventBusHelper.unregister();
        }
    }

    /**
     * Returns null for a null intent, a missing extra, or an extra of another type.
     */
    public PageEntryData getEntryData(@Nullable Intent intent) {
        if (intent == null) {
            return null;
        }
        Serializable serializable = intent.getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        if (serializable instanceof PageEntryData) {
            return (PageEntryData) serializable;
        }
        return null;
    }

    public void jumpActivity(Intent intent) {
        startActivity(intent);
    }

    public void jumpActivityWithFinishSelf(Intent intent) {
        // The target is started first, then this page finishes with its exit transition.
        jumpActivity(intent);
        finishAfterTransition();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so the referrer already names this page when the resume
        // completes.
        refreshReferrer(false);
        super.onResume();
    }

    public boolean pageReferrerReady() {
        return true;
    }

    /**
     * Skipped when the page is not ready, unless force is set. If the page matches
     * PageInfo.current, the method only logs, so repeated resumes of one page never overwrite
     * previous. Otherwise the outgoing page is logged and shifted to previous. Trace: A resumes,
     * giving current A; B opens, giving previous A and current B; back on A, giving previous B and
     * current A.
     */
    public void refreshReferrer(boolean force) {
        if (!pageReferrerReady() && !force) {
            return;
        }
        PageInfo pageInfo = getCurrentPageInfo();
        if (pageInfo == null) {
            ErrorReporter.report();
        }
        if (PageInfo.isSame(PageInfo.current, pageInfo)){
            Log.e("埋点 Referrer", String.format("type: %s, name: %s", pageInfo.type, pageInfo.name));
            Logger.log(AppInfoProvider.getInstance().getContext(), "埋点 Referrer", String.format("type: %s, name: %s", pageInfo.type, pageInfo.name));

            return;
        }
        logReferrer();
        PageInfo.previous = PageInfo.current;
        PageInfo.current = pageInfo;
        Log.v("埋点 Referrer 2", GsonUtil.toJson(pageInfo));
    }

    /**
     * When a subclass returns true, the inset listener drops the left and top padding.
     */
    public boolean fullscreen() {
        return false;
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {

    }

    @Override
    public void requestPermissionsFailed(int requestCode) {

    }

    public void setStatusBarColor(@ColorInt int statusColor, boolean upImageViewIcon) {
        // Passes 0 as the navigation bar color.
        setStatusBarColor(statusColor, 0, upImageViewIcon);
    }

    public void setStatusBarColor(@ColorInt int statusColor, @ColorInt int navigationBarColor, boolean upImageViewIcon) {
        ScreenUtils.setStatusBarColor(this, statusColor, navigationBarColor);
        this.mStatusBgWhite = upImageViewIcon;
        // Passes the negation of upImageViewIcon to ScreenUtils.setLightStatusBar.
        ScreenUtils.setLightStatusBar(this, !upImageViewIcon);
    }

    public boolean checkPermission(String... permissions) {
        return PermissionHelper.hasAllPermissions(this, permissions);
    }

    public void requestPermissions(int requestCode, String... permissions) {
        // The helper is created once and reused, but its callback is replaced on every request, so
        // only the callback from the latest request receives results.
        if (mPermissionUtil == null) {
            mPermissionUtil = new PermissionHelper();
        }
        mPermissionUtil.setCallback(this);
        PermissionHelper.requestPermissions(this, requestCode, permissions);
    }

    public void requestPermissions(int requestCode, PermissionHelper.PermissionCallback callback, String... permissions) {
        if (mPermissionUtil == null) {
            mPermissionUtil = new PermissionHelper();
        }
        mPermissionUtil.setCallback(callback);
        PermissionHelper.requestPermissions(this, requestCode, permissions);
    }

    /**
     * Returns true for null input, or as soon as any permission needs a rationale or is missing
     * from the saved list of permissions asked before. It returns false only when every permission
     * has been asked and none needs a rationale; for example, a permission never requested gives
     * true.
     */
    public boolean shouldShowRequestPermissionsRationale(String... permissions) {
        if (permissions == null) return true;
        List<String> permissionList = SPHelper.getPermissionList();
        for (String permission : permissions) {
            if (PermissionCompat.shouldShowRationale(this, permission) || !permissionList.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Saves every requested permission, granted or not, before forwarding; this feeds the list
        // read by shouldShowRequestPermissionsRationale.
        SPHelper.savePermission(permissions);
        // Results are dropped when no request went through this activity's helper.
        if (mPermissionUtil == null) return;
        mPermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean activityDead() {
        // True once finish has been called or the activity is destroyed.
        return isFinishing() || isDestroyed();
    }

    private EventBusHelper mEventBusHelper;
    /**
     * Subclasses return true to be registered in onCreate and unregistered in onDestroy.
     */
    public boolean needEventBus(){
        return false;
    }

    private void initEventBus(){
        if(!needEventBus()){
            return;
        }
        mEventBusHelper  = new EventBusHelper();
        mEventBusHelper.register(this);
    }

    @Override
    public void handleEvent(BaseEvent event) {

    }

    @NonNull
    @Override
    public String eventName() {
        // Joins a fixed prefix with the simple class name in brackets, such as
        // "<prefix>_[MainActivity]".
        return String.format("%s_[%s]", "默认取类名",getClass().getSimpleName());
    }

    @Override
    public Map<String, Object> attributes() {
        return Collections.emptyMap();
    }

    @Override
    public boolean ready2Upload() {
        return true;
    }

    public PageInfo getCurrentPageInfo() {
        // Both type and name use the simple class name; an anonymous class has an empty simple
        // name, so the method returns null.
        String pageName = getClass().getSimpleName();
        if (StringUtils.isEmpty(pageName)) {
            return null;
        }
        PageInfo currentPageInfo = new PageInfo();
        currentPageInfo.type = pageName;
        currentPageInfo.name = pageName;
        return currentPageInfo;
    }

    /**
     * Logs PageInfo.current, which is the outgoing page when called from refreshReferrer.
     */
    public static void logReferrer() {
        PageInfo pageInfo = PageInfo.current;
        Log.v("埋点 Referrer", pageInfo == null ? "null" : String.format("[%s %s]", pageInfo.type, pageInfo.name));
    }

    @Override
    public void setUploaded() {
        appPageEventUploaded.set(true);
    }

    public boolean uploaded() {
        return appPageEventUploaded.get();
    }

    @Override
    public boolean outsidePageSystem() {
        return false;
    }

    /**
     * Finishes each non-null activity whose class name differs from clazz and returns the matching
     * one; if several match, the last one in the list is returned. A null clazz finishes them all
     * and returns null, and a null or empty list returns null.
     */
    public static Activity finishAllActivitiesExcept(Class<? extends Activity> clazz, List<Activity> activities) {
        Activity result = null;
        if (activities != null && !activities.isEmpty()) {
            for (Activity activity : activities) {
                if (activity == null) {
                    continue;
                }
                if (clazz != null && TextUtils.equals(activity.getClass().getName(), clazz.getName())) {
                    result = activity;
                    continue;
                }
                activity.finishAfterTransition();
            }
        }
        return result;
    }
}
