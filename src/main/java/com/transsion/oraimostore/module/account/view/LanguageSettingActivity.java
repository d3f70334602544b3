/*
 * Shows the channel's available languages in a list and lets the user switch language. Selecting a
 * row shows the loading view and asks the view model for the start page in that language. The
 * observer set up in initEvent hides the loading view. When the reply carries a StartPageEntity,
 * the observer hands its frontend language code to SPManager.switchLanguage. It passes along a
 * callback that tags the given intent with a fixed launch-source extra.
 */
package com.transsion.oraimostore.module.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.entity.StartPageEntity;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.LanguageEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SettingData;
import com.garvevio.java_data.listener.Callback;

import java.util.List;

import unnamed.ActivityLanguageSettingBinding;
import unnamed.CallbackUtils;
import unnamed.BottomDividerDecoration;
import unnamed.CheckoutTracker;
import unnamed.DebugConfig;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.SettingAdapter;
import unnamed.SettingListener;
import unnamed.StartPageViewModel;
import unnamed.StringResources;

/**
 * 语言设置页
 */
public class LanguageSettingActivity extends BaseTitleActivity<StartPageViewModel, ActivityLanguageSettingBinding> {

    /**
     * Counterpart of startLoading. It is called at the top of every live-data message, before the
     * null check, so the loading view is hidden whether the start-page request succeeded, failed
     * or delivered a null message.
     */
    private void endLoading() {
        mContentViewBinding.commLoadingView.hideLoading();
    }

    /**
     * Plain start with no extras. The page takes its data from SPManager channel info and SPUtil,
     * not from the intent.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LanguageSettingActivity.class));
    }

    /**
     * Fills the adapter from the cached channel info. If there is no channel info, or its language
     * list is null or empty, the adapter is left untouched.
     */
    private void setData(SettingAdapter mAdapter) {
        final ChannelInfo channelInfo = SPManager.getChannelInfo();
        if (channelInfo != null) {
            List<LanguageEntity> available_language = channelInfo.available_language;
            if (available_language == null || available_language.isEmpty()) {
                return;
            }
            // In test mode, an extra right-to-left entry with code ar is appended to the list
            // object read from the channel info, before the list is handed to the adapter.
            if (DebugConfig.isTestMode()) {
                    final LanguageEntity e = new LanguageEntity();
                    e.code = "ar";
                    e.direction = "rtl";
                    e.name = "测试阿语用";
                available_language.add(e);
            }
            mAdapter.setItems(available_language);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(final LiveDataMessage msg) {
                endLoading();

                if (msg == null) {
                    return;
                }
                final LiveDataType dataType = msg.dataType;
                // Success and failure are handled alike, and only the payload type decides the
                // outcome. A failed reply that still carries a StartPageEntity also switches the
                // language. Any other payload does nothing beyond hiding the loading view.
                if (dataType == LiveDataType.Get_start_page_success || dataType == LiveDataType.Get_start_page_failed) {
                    if (msg.value instanceof StartPageEntity) {
                        SPManager.switchLanguage(((StartPageEntity) msg.value).frontendLangCode, new Callback() {
                            // Takes the first intent passed to onCall and puts a fixed
                            // launch-source extra on it. A null first intent is ignored, and the
                            // method always returns null.
                            public Void addLaunchSource(final Intent... arg) {
                                final Intent intent = (Intent) getFirst(arg);
                                if (intent == null) {
                                    return null;
                                }
                                intent.putExtra("BUNDLE_KEY_LAUNCH_SOURCE", "\u79cb\u5929\u51ac\u5929");
                                return null;
                            }

                            @Override
                            public Object getFirst(Object... os) {
                                // Delegates picking the first argument to CallbackUtils.
                                // addLaunchSource treats a null result as nothing to tag.
                                return CallbackUtils.getFirst(this, os);
                            }

                            @Override
                            public Object onCall(Object[] os) {
                                // The arguments are cast to an Intent array, so whoever invokes
                                // onCall must pass intents.
                                return addLaunchSource((Intent[]) os);
                            }
                        });
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                // Unchecked cast: this observer relies on the live data carrying only
                // LiveDataMessage values.
                handleMessage((LiveDataMessage) o);
            }
        });

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initTitle(StringResources.language_settings);
        mContentViewBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mContentViewBinding.rvLanguage.addItemDecoration(new BottomDividerDecoration());
        final SettingAdapter mAdapter = new SettingAdapter();
        // The stored current language is handed to the adapter as itemTag. The key falls back to
        // an empty string, and a stored value that is not a String is ignored.
        final Object current = SPUtil.get("KEY_CURRENT_USING_LANGUAGE", "");
        if (current instanceof String) {
            mAdapter.itemTag = (String) current;
        }
        mAdapter.setHolderConfig(new SettingListener() {
            @Override
            public void onSettingChanged(final SettingData bean) {
                // The row's data string is the value sent both to the tracker and to the
                // start-page request.
                final String req = bean.getData();
                CheckoutTracker.trackLanguageSelect(LanguageSettingActivity.this, req);
                // Loading is shown before the request so that the observer's endLoading call
                // clears it when the reply arrives.
                startLoading();
                mViewModel.requestStartPage(req);
            }
        });
        mContentViewBinding.rvLanguage.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the items go straight into the list shown on
        // screen.
        setData(mAdapter);
    }

    @Override
    public ActivityLanguageSettingBinding getContentViewBinding() {
        return ActivityLanguageSettingBinding.inflate(LayoutInflater.from(this));
    }

    private void startLoading() {
        mContentViewBinding.commLoadingView.showLoading();
    }
}
