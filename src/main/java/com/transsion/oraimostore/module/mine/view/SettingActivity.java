/*
 * Settings screen built from up to four cards of CardItem rows, each row holding its position in
 * the card, a title and a click handler. The invoice row appears only when the model allows
 * invoices, and the developer card only in debug builds. Address, invoice, notification and
 * assistant actions need a login: without one they store a runnable holding this activity in the
 * application-level pendingLoginHandle, call setLoginPending(false) and stop. Cache size is
 * refreshed in onStart and arrives as a type 0 message that fills the clear-cache row's subtitle.
 * Logout is handled by LogoutClickListener, which also creates accountViewModel.
 */
package com.transsion.oraimostore.module.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obdeto.business_mine.DarkModeSettingActivity;
import com.obdeto.business_mine.me_home.NotificationActivity;
import com.obdeto.module_develop.DevelopFunctionActivity;
import com.obdeto.module_device_id.DeviceIdProvider;
import com.transsion.basic.utils.SPUtil;
import com.transsion.gpt.sdk.GptConf;
import com.transsion.gpt.sdk.GptMainActivity;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.account.view.LanguageSettingActivity;
import com.transsion.oraimostore.module.account.view.RegionSettingActivity;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountViewModel;
import unnamed.ActivitySettingBinding;
import unnamed.AddressClickRunnable;
import unnamed.AppRater;
import unnamed.CardItem;
import unnamed.CheckoutTracker;
import unnamed.ClickListener;
import unnamed.ConfirmDialogFragment;
import unnamed.DebugConfig;
import unnamed.DrawableRes;
import unnamed.GptClickRunnable;
import unnamed.InvoiceClickRunnable;
import unnamed.LiveDataMessage;
import unnamed.LoginManager;
import unnamed.NotificationClickRunnable;
import unnamed.PageInfo;
import unnamed.PushTokenStore;
import unnamed.ResourceUtils;
import unnamed.ServerEnvironmentDialog;
import unnamed.StoreCachePresenter;
import unnamed.StringResources;
import unnamed.ToastUtil;
import unnamed.UserStorage;

public class SettingActivity extends BaseTitleActivity<StoreCachePresenter, ActivitySettingBinding> {

    /**
     * Null until the first logout click, when LogoutClickListener creates it and attaches its
     * result observer.
     */
    AccountViewModel accountViewModel;

    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }

        activity.startActivity(new Intent().setClass(activity, SettingActivity.class));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Checked once when views are built, so the button is shown only if a user was stored at
        // that moment and is not updated later while the screen lives.
        mContentViewBinding.tvLogout.setVisibility(UserStorage.getUserInfo() == null ? View.GONE : View.VISIBLE);

        List<CardItem> regionItems = new ArrayList<>();
        // The first CardItem argument is the row's position; setItemSubtitle later targets rows by
        // that number, so positions must stay in step with the order rows are added.
        regionItems.add(new CardItem(0, ResourceUtils.getString(this, StringResources.country_region), "", this::onCountryClick));
        regionItems.add(new CardItem(1, ResourceUtils.getString(this, StringResources.language_settings), "", this::onLanguageClick));
        mContentViewBinding.card1.setData(regionItems);

        boolean canShowInvoice = mViewModel.canIssueInvoice();
        List<CardItem> currencyItems = new ArrayList<>();
        currencyItems.add(new CardItem(0, ResourceUtils.getString(this, StringResources.currency_type), "", this::onCurrencyClick));
        currencyItems.add(new CardItem(1, ResourceUtils.getString(this, StringResources.shipping_address), "", this::onAddressClick));
        // The invoice row takes position 2 only when invoices can be issued; otherwise card2 holds
        // two rows.
        if (canShowInvoice) {
            currencyItems.add(new CardItem(2, ResourceUtils.getString(this, StringResources.invoice), "", this::onInvoiceClick));
        }
        mContentViewBinding.card2.setData(currencyItems);

        List<CardItem> settingsItems = new ArrayList<>();
        settingsItems.add(new CardItem(0, ResourceUtils.getString(this, StringResources.dark_mode), "", this::onDarkModeClick));
        settingsItems.add(new CardItem(1, ResourceUtils.getString(this, StringResources.about_app), "", this::onAboutClick));
        // Clear cache sits at position 2 because initEvent writes the cache size into subtitle 2
        // of card3.
        settingsItems.add(new CardItem(2, ResourceUtils.getString(this, StringResources.clear_cache), "", this::onClearCacheClick));
        settingsItems.add(new CardItem(3, ResourceUtils.getString(this, StringResources.notifications_setting), "", this::onNotificationClick));
        settingsItems.add(new CardItem(4, ResourceUtils.getString(this, StringResources.rate_oraimo_store_app), "", this::onRateClick));
        mContentViewBinding.card3.setData(settingsItems);

        // The developer card is filled and shown only in debug builds; otherwise it stays hidden
        // and empty.
        if (DebugConfig.isDebug()) {
            List<CardItem> developerItems = new ArrayList<>();
            developerItems.add(new CardItem(0, "弹窗数据库", "", this::onDatabaseClick));
            developerItems.add(new CardItem(1, "设备 id", "", this::onDeviceIdClick));
            developerItems.add(new CardItem(2, "AI 客服", "", this::onGptClick));
            developerItems.add(new CardItem(3, "推送 Token", "", this::onPushClick));
            developerItems.add(new CardItem(4, "换肤", "", this::onSkinClick));
            developerItems.add(new CardItem(5, "外部带进来的营销参数", "", this::onMarketClick));
            developerItems.add(new CardItem(6, "开发调试列表", "", this::onDevelopClick));
            developerItems.add(new CardItem(7, "切换服务器", "", this::onEnvClick));
            mContentViewBinding.card4.setData(developerItems);

            mContentViewBinding.card4.setVisibility(View.VISIBLE);
        } else {
            mContentViewBinding.card4.setVisibility(View.GONE);
        }
    }

    private void onCountryClick(View v) {
        CheckoutTracker.trackCountryClick(this);
        RegionSettingActivity.jump2RegionSetting(this, SPManager.getRegion(), true);
    }

    private void onLanguageClick(View v) {
        CheckoutTracker.trackLanguageClick(this);
        LanguageSettingActivity.launch(this);
    }

    private void onCurrencyClick(View v) {
        CheckoutTracker.trackCurrencyClick(this);
        startActivity(new Intent().setClass(this, CurrencySettingActivity.class));
    }

    /**
     * Each row's View overload, where present, records the click and then delegates to the public
     * overload of the same name.
     */
    private void onAddressClick(View v) {
        CheckoutTracker.trackAddressClick(this);
        onAddressClick();
    }

    public void onAddressClick() {
        // Not logged in: the pending runnable is stored and this screen does not open the address
        // list.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new AddressClickRunnable(this);
            LoginManager.setLoginPending(false);
            return;
        }

        startActivity(new Intent().setClass(this, AddressListActivity.class));
    }

    private void onInvoiceClick(View v) {
        onInvoiceClick();
    }

    public void onInvoiceClick() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new InvoiceClickRunnable(this);
            LoginManager.setLoginPending(false);
            return;
        }

        startActivity(new Intent().setClass(this, InvoiceManagementActivity.class));
    }

    private void onDarkModeClick(View v) {
        DarkModeSettingActivity.launch(this);
    }

    private void onAboutClick(View v) {
        CheckoutTracker.trackAboutClick(this);
        startActivity(new Intent().setClass(this, AboutAppActivity.class));
    }

    private void onNotificationClick(View v) {
        CheckoutTracker.trackNotificationClick(this);
        onNotificationClick();
    }

    public void onNotificationClick() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new NotificationClickRunnable(this);
            LoginManager.setLoginPending(false);
            return;
        }


        NotificationActivity.Companion.start(this);
    }

    /**
     * Asks for confirmation first; only the confirm button clears the cache, and cancel just
     * records the choice.
     */
    private void onClearCacheClick(View v) {
        CheckoutTracker.trackClearCacheClick(this);
        ConfirmDialogFragment
                .newInstance(
                        getString(StringResources.clear_cache_tips),
                        getString(StringResources.cancel),
                        getString(StringResources.confirm)
                )
                .setRightClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        CheckoutTracker.trackClearCacheConfirm(SettingActivity.this);
                        mViewModel.clearCache();
                    }
                })
                .setLeftClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        CheckoutTracker.trackClearCacheCancel(SettingActivity.this);
                    }
                })
                .showSafely(getSupportFragmentManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the size shown reflects changes made elsewhere;
        // the result comes back as the type 0 message handled in initEvent.
        mViewModel.refreshCacheSize();
    }

    @Override
    public ActivitySettingBinding getContentViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.setting);
        // Null messages and messages of other types are ignored; the value is cast to String for
        // the subtitle.
        mViewModel.getLiveData().observe(this, event -> {
            LiveDataMessage msg = (LiveDataMessage) event;
            if (msg == null) {
                return;
            }
            // type 0 carries the cache size text for the clear-cache item
            if (msg.type != 0) {
                return;
            }
            mContentViewBinding.card3.setItemSubtitle(2, (String) msg.value);
        });

        // Position 1 of card4 is the device-id row added in initViews.
        mContentViewBinding.card4.setItemSubtitle(1, String.format("Device id: %s", DeviceIdProvider.getDeviceId()));
        mContentViewBinding.tvLogout.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageName = "setting";
        pageInfo.pageId = "setting";
        return pageInfo;
    }

    /**
     * Besides a login, this needs a stored user with a non-empty assistant token; without either
     * it returns silently. Otherwise it sets the token and icons in GptConf before starting the
     * assistant screen.
     */
    public void onGptClick() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new GptClickRunnable(this);
            LoginManager.setLoginPending(false);
            return;
        }

        UserInfo userInfo = UserStorage.getUserInfo();
        if (userInfo == null) {
            return;
        }
        String token = userInfo.gpt_token;
        if (StringUtils.isEmpty(token)) {
            return;
        }

        GptConf.INSTANCE.setUserToken(token);
        // Builds an android.resource URI from the package name and the drawable's numeric resource
        // id.
        GptConf.INSTANCE.setBotIcon(Uri.parse(String.format("android.resource://com.transsion.oraimostore/%s", DrawableRes.gpt_avatar)));
        GptConf.INSTANCE.setYouIcon(Uri.parse(userInfo.avatar));
        startActivity(new Intent(this, GptMainActivity.class));
    }

    private void onGptClick(View v) {
        onGptClick();
    }

    private void onPushClick(View v) {
        // Reads the stored push token; a missing or non-String value does nothing, and a String is
        // saved and then shown in a toast.
        Object token = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
        if (!(token instanceof String)) {
            return;
        }

        PushTokenStore.save((String) token);
        ToastUtil.show((CharSequence) token);
    }

    private void onDeviceIdClick(View v) {
        ToastUtil.show(DeviceIdProvider.getDeviceId());
    }

    private void onDatabaseClick(View v) {
        startActivity(new Intent(this, DialogDatabaseActivity.class));
    }

    private void onSkinClick(View v) {
        startActivity(new Intent(this, SkinControlActivity.class));
    }

    private void onMarketClick(View v) {
        // Shows the stored utm parameter and affiliate code, each under its label, in a plain
        // dialog.
        String utm_param = SPUtil.getUtmParam();
        String affiliate_code = SPUtil.getAffiliateCode();
        new AlertDialog.Builder(this)
                .setMessage("utm_param\n" + utm_param + "\naffiliate_code\n" + affiliate_code + "\n")
                .show();
    }

    private void onDevelopClick(View v) {
        startActivity(new Intent(this, DevelopFunctionActivity.class));
    }

    private void onEnvClick(View v) {
        ServerEnvironmentDialog.newInstance().showSafely(getSupportFragmentManager());
    }

    public void onRateClick(View v) {
        // Delegates to AppRater using the clicked row's context.
        AppRater.rate(v.getContext());
    }
}
