/*
 * Shows the app version and links to the privacy policy, user protocol, policy withdrawal and
 * update check. The update check calls the view model's fetchVersion and shows a loading view. The
 * outcome comes back as a LiveDataMessage through the observer registered in initEvent, which
 * hides the loading view again. The message then decides between the update dialog, an up-to-date
 * toast and an error toast. clearAllData is reached from WithdrawPolicyClickListener. It clears
 * the stored region and channel info, refreshes the token, and finishes the app's activities.
 */
package com.transsion.oraimostore.module.mine.view;

import android.view.View;

import com.transsion.basic.base.BaseActivity;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.VersionResponse;

import unnamed.ActivityAboutAppBinding;
import unnamed.ApiUrls;
import unnamed.AppUpdateHelper;
import unnamed.Assertions;
import unnamed.CheckoutTracker;
import unnamed.ClickListener;
import unnamed.FormatUtils;
import unnamed.KeyValueStore;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import com.garvevio.business_common.vm.MineViewModel;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.TaskRunner;
import unnamed.TokenRefresher;
import unnamed.ToastUtil;

/** 关于app界面 */
public class AboutAppActivity extends BaseTitleActivity<MineViewModel, ActivityAboutAppBinding> {

    /** 清除SharedPreferences，并退出应用 */
    final void clearAllData() {
        // Two callbacks are given to TaskRunner. lookup clears the region and channel info, calls
        // TokenRefresher.refresh and returns null. store passes null and the application's
        // activity list to BaseActivity.finishAllActivitiesExcept.
        new TaskRunner(
                        new KeyValueStore() {
                            @Override
                            public Object lookup(String... key) {
                                SPManager.saveRegion(null);
                                TokenRefresher.refresh();
                                SPManager.saveChannelInfo(null, false, false);
                                return null;
                            }

                            @Override
                            public void store(Object o) {
                                BaseActivity.finishAllActivitiesExcept(
                                        null, OraimoStoreApp.getInstance().getActivityList());
                            }
                        })
                .run();
    }

    /**
     * Shows the loading view before the fetch starts. The observer's success and failure branches
     * both hide it again.
     */
    private void checkNewestVersion() {
        startLoading();
        mViewModel.fetchVersion();
    }

    /**
     * If the binding is missing, this reports through Assertions.failIfEnabled instead of throwing
     * a NullPointerException. endLoading below uses the same guard.
     */
    private void startLoading() {
        ActivityAboutAppBinding binding = mContentViewBinding;
        if (binding == null) {
            Assertions.failIfEnabled();
        } else {
            binding.loadingView.show();
        }
    }

    private void endLoading() {
        ActivityAboutAppBinding binding = mContentViewBinding;
        if (binding == null) {
            Assertions.failIfEnabled();
        } else {
            binding.loadingView.hide();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.about_app);
        // The version label fills the version_x string with two fixed literals joined as
        // "first(second)".
        mContentViewBinding.versionText.setText(
                FormatUtils.format(
                        getString(StringResources.version_x),
                        String.format(
                                "%s(%s)", "1.9.1", "42604793b")));

        mContentViewBinding.privacyPolicyItem.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // The language code is added as the only query parameter. This assumes the
                        // policy URL has no query string of its own. For example, a code of "en"
                        // gives "<policy url>?language_code=en".
                        String url =
                                String.format(
                                        "%s?language_code=%s",
                                        ApiUrls.getPrivacyPolicyUrl(),
                                        FormatUtils.getLanguageCode());
                        CommWebActivity.jumpWithUrl(AboutAppActivity.this, url);
                    }
                });

        mContentViewBinding.userProtocolItem.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        String url =
                                String.format(
                                        "%s?language_code=%s",
                                        ApiUrls.getUserProtocolUrl(),
                                        FormatUtils.getLanguageCode());
                        CommWebActivity.jumpWithUrl(AboutAppActivity.this, url);
                    }
                });

        // Withdrawal first asks for confirmation in a dialog. Confirming calls back into
        // clearAllData.
        mContentViewBinding.withdrawItem.setOnClickListener(
                new WithdrawPolicyClickListener(AboutAppActivity.this));

        // The click is tracked before the version request is sent.
        mContentViewBinding.checkUpdateItem.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        CheckoutTracker.trackCheckUpdateClick(AboutAppActivity.this);
                        checkNewestVersion();
                    }
                });
        // Each message from the view model reaches handleVersionResult through onChanged.
        mViewModel
                .getLiveData()
                .observe(
                        AboutAppActivity.this,
                        new LiveDataObserver() {
                            // Null messages, and messages without a type, are ignored. Only the
                            // two update types are handled. Other types fall through the switch
                            // and leave the loading view as it is.
                            public void handleVersionResult(LiveDataMessage message) {
                                if (message == null) return;
                                LiveDataType type = message.dataType;
                                if (type == null) return;
                                switch (type) {
                                    case Get_update_app_dialog_success:
                                        endLoading();
                                        // A VersionResponse value means there is a newer version,
                                        // so the update dialog opens. Any other value, null
                                        // included, means the installed version is current.
                                        if (message.value instanceof VersionResponse) {
                                            AppUpdateHelper.showUpdate(AboutAppActivity.this);
                                        } else {
                                            ToastUtil.show(
                                                    ResourceUtils.getString(
                                                            AboutAppActivity.this,
                                                            StringResources
                                                                    .your_version_up_to_date));
                                        }

                                        break;
                                    // On failure, the message key is shown as the toast text.
                                    case Get_update_app_dialog_failed:
                                        endLoading();
                                        ToastUtil.show(message.key);

                                        break;
                                }
                            }

                            // Every value posted to this LiveData must be a LiveDataMessage or
                            // null, because the cast happens before any check.
                            @Override
                            public void onChanged(Object value) {
                                handleVersionResult((LiveDataMessage) value);
                            }
                        });
    }

    @Override
    public ActivityAboutAppBinding getContentViewBinding() {
        return ActivityAboutAppBinding.inflate(getLayoutInflater());
    }
}
