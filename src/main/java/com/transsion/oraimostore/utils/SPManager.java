/*
 * Persists app state as JSON strings in the SPUtil key-value store, one key per entity, with an
 * empty string meaning nothing is stored, and reads it back through GsonUtil. Getters turn an
 * empty value into null for single objects and for the top-area list, or into a new empty
 * ArrayList for the search and brand lists. saveChannelInfo is the central write. When the channel
 * differs from the stored one it wipes the caches that depend on it, then records the new channel
 * and base URL, tags analytics and crash reports, and either notifies listeners or switches the
 * app language.
 */
package com.transsion.oraimostore.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obdeto.module_core.entity.SearchWord;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPHelper;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.entity.HomeDataEntity;
import com.transsion.oraimostore.entity.StartPageEntity;
import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.PointsSummaryEntity;
import com.garvevio.java_data.RegionEntity;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.ActivityTracker;
import unnamed.ActivityUtils;
import unnamed.AppLocaleManager;
import unnamed.UserStorage;
import unnamed.Logger;
import androidx.core.os.LocaleListCompat;
import unnamed.ListenerRegistry;

public class SPManager extends SPHelper {

    private static final String KEY_REGION = "key_region";

    private static final String KEY_HOME_DATA = "key_home_data";

    private static final String KEY_SEARCH_TERMS = "key_search_terms";

    private static final String KEY_SEARCH_CACHE = "key_search_cache";

    private static final String KEY_START_PAGE = "key_start_page";

    private static final String KEY_BROWSING_HISTORY_IDS = "key_browsing_history_ids";

    private static final String SP_KEY_BRAND_LIST = "SP_KEY_BRAND_LIST";

    public static final String KEY_CURRENT_USING_LANGUAGE = "KEY_CURRENT_USING_LANGUAGE";

    public static final String BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY = "BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY";

    /**
     * A null region is written as an empty string, which getRegion reads back as null. Every
     * JSON-backed save method below uses the same null-to-empty convention, so passing null is how
     * an entry is cleared.
     */
    public static void saveRegion(RegionEntity region) {
        SPUtil.put(KEY_REGION, region == null ? "" : GsonUtil.toJson(region));
    }

    public static RegionEntity getRegion() {
        String jsonStr = (String) SPUtil.get(KEY_REGION, "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return GsonUtil.fromJsonObject(jsonStr, RegionEntity.class);
    }

    public static void saveHomeData(HomeDataEntity data) {
        SPUtil.put(KEY_HOME_DATA, data == null ? "" : GsonUtil.toJson(data));
    }

    public static HomeDataEntity getHomeData() {
        String jsonStr = (String) SPUtil.get(KEY_HOME_DATA, "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return GsonUtil.fromJsonObject(jsonStr, HomeDataEntity.class);
    }

    /**
     * An empty or null code returns before anything changes. Otherwise the app locale is changed,
     * the code is stored under KEY_CURRENT_USING_LANGUAGE, and the main page is reopened on the
     * home tab from the current activity, with the callback handed to the navigator.
     */
    public static void switchLanguage(String languageCode, Callback<Void, Intent> callback) {
        if (StringUtils.isEmpty(languageCode)) return;
        FirebaseCrashlytics.getInstance().setCustomKey("language", languageCode);
        AppLocaleManager.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode));
        SPUtil.put(KEY_CURRENT_USING_LANGUAGE, languageCode);
        ActivityNavigator.openMainPage(ActivityTracker.currentActivity, MainPageType.HOME, callback, true);
    }

    public static void saveChannelInfo(ChannelInfo channelInfo, boolean isNotification, boolean isLanguageChanged) {
        saveChannelInfo(channelInfo, isNotification, isLanguageChanged, null);
    }

    /**
     * The three-argument overload passes a null translateCallback, which only matters when
     * isLanguageChanged is true.
     */
    public static void saveChannelInfo(ChannelInfo channelInfo, boolean isNotification, boolean isLanguageChanged, Callback<Void, Intent> translateCallback) {
        ChannelInfo lastChannel = getChannelInfo();
        // Channels are compared by their toString output, and a null on either side also counts as
        // changed. For example, on first launch nothing is stored, so isDataChanged is true and
        // the cached data is cleared even though it is already empty.
        boolean isDataChanged = lastChannel == null || channelInfo == null || !TextUtils.equals(channelInfo.toString(), lastChannel.toString());
        Logger.log("saveChannelInfo isDataChanged : " + isDataChanged);
        // Clearing runs before the new channel is written, so stale home data, points, area config
        // and top areas never coexist with the new channel.
        if (isDataChanged) clearDataByChannelInfoChanged();

        SPUtil.put("key_channel_info", channelInfo == null ? "" : GsonUtil.toJson(channelInfo));
        // A null channel (the region withdrawn) is only cleared.
        if (channelInfo == null) return;

        FirebaseAnalytics.getInstance(ActivityUtils.getAppContext()).setUserProperty("channel_code", channelInfo.country_code);
        FirebaseCrashlytics.getInstance().setCustomKey("channel", channelInfo.country_code);

        // The base URL is stored before listeners are notified or the main page is reopened, so
        // code they trigger that reads getBaseUrl already sees the new channel's URL.
        saveBaseUrl(channelInfo.base_url);

        // Listeners hear about a change only when the channel really differs, the caller asked for
        // notification, and no language switch follows. On a language change the main page is
        // reopened by switchLanguage instead.
        if (isDataChanged && isNotification && !isLanguageChanged) {
            ListenerRegistry.notifyChannelInfoChanged();
        }

        if (isLanguageChanged) {
            switchLanguage(channelInfo.default_language_code, translateCallback);
        }
    }

    /**
     * Only these four caches depend on the channel. Region, start page, search terms, search cache
     * and brand list survive a channel change.
     */
    public static void clearDataByChannelInfoChanged() {
        saveHomeData(null);
        savePointsSummary(null);
        saveAreaConfig(null);
        saveTopAreaList(null);
    }

    public static void saveStartPage(StartPageEntity data) {
        SPUtil.put(KEY_START_PAGE, data == null ? "" : GsonUtil.toJson(data));
    }

    public static StartPageEntity getStartPage() {
        String jsonStr = (String) SPUtil.get(KEY_START_PAGE, "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return GsonUtil.fromJsonObject(jsonStr, StartPageEntity.class);
    }

    /**
     * The URL is stored as a plain string, not JSON, and getBaseUrl returns an empty string when
     * nothing was saved.
     */
    public static void saveBaseUrl(String data) {
        SPUtil.put("key_base_url", data);
    }

    public static String getBaseUrl() {
        return (String) SPUtil.get("key_base_url", "");
    }

    public static void savePointsSummary(PointsSummaryEntity channelInfo) {
        SPUtil.put("key_points_summary", channelInfo == null ? "" : GsonUtil.toJson(channelInfo));
    }

    public static PointsSummaryEntity getPointsSummary() {
        String jsonStr = (String) SPUtil.get("key_points_summary", "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return GsonUtil.fromJsonObject(jsonStr, PointsSummaryEntity.class);
    }

    public static void saveAreaConfig(AreaConfigEntity channelInfo) {
        SPUtil.put("key_area_config", channelInfo == null ? "" : GsonUtil.toJson(channelInfo));
    }

    public static AreaConfigEntity getAreaConfig() {
        String jsonStr = (String) SPUtil.get("key_area_config", "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return GsonUtil.fromJsonObject(jsonStr, AreaConfigEntity.class);
    }

    public static ChannelInfo getChannelInfo() {
        String jsonStr = (String) SPUtil.get("key_channel_info", "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return GsonUtil.fromJsonObject(jsonStr, ChannelInfo.class);
    }

    public static void saveTopAreaList(List<BaseCategoryEntity> data) {
        SPUtil.put("key_top_area_list", data == null ? "" : GsonUtil.toJson(data));
    }

    /**
     * Unlike the other list getters, this returns null when nothing is stored or parsing yields
     * null. Callers must handle null, not just an empty list. A non-null result is copied into a
     * new ArrayList.
     */
    public static List<BaseCategoryEntity> getTopAreaList() {
        String jsonStr = (String) SPUtil.get("key_top_area_list", "");
        List<BaseCategoryEntity> dataList = null;
        if (!TextUtils.isEmpty(jsonStr)) dataList = GsonUtil.fromJsonList(jsonStr, BaseCategoryEntity.class);
        if (dataList == null) return null;
        return new ArrayList<>(dataList);
    }

    /**
     * The new list is passed to the search-terms listeners even when it is null, after it has been
     * written.
     */
    public static void saveSearchTerms(List<SearchWord> data) {
        SPUtil.put(KEY_SEARCH_TERMS, data == null ? "" : GsonUtil.toJson(data));

        ListenerRegistry.notifySearchTermsListeners(data);
    }

    public static List<SearchWord> getSearchTerms() {
        String jsonStr = (String) SPUtil.get(KEY_SEARCH_TERMS, "");
        List<SearchWord> dataList = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            // The anonymous TypeToken subclass keeps the generic List<SearchWord> type, which a
            // plain class literal would lose to erasure, so Gson builds SearchWord elements.
            dataList = GsonUtil.fromJsonType(jsonStr, new TypeToken<List<SearchWord>>() {
            }.getType());
        }
        // The getter never returns null: a missing entry gives a new empty list, and stored data
        // is copied so callers can modify the result freely.
        if (dataList == null) return new ArrayList<>();
        return new ArrayList<>(dataList);
    }

    public static void saveSearchCache(List<SearchWord> data) {
        SPUtil.put(KEY_SEARCH_CACHE, data == null ? "" : GsonUtil.toJson(data));
    }

    /**
     * Same read rules as getSearchTerms, but under a separate key, and saveSearchCache notifies no
     * listeners.
     */
    public static List<SearchWord> getSearchCache() {
        String jsonStr = (String) SPUtil.get(KEY_SEARCH_CACHE, "");
        List<SearchWord> dataList = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            dataList = GsonUtil.fromJsonType(jsonStr, new TypeToken<List<SearchWord>>() {
            }.getType());
        }
        if (dataList == null) return new ArrayList<>();
        return new ArrayList<>(dataList);
    }

    public static UserInfo saveUserInfo(Map<String, Object> entity) {
        String oldJson = GsonUtil.toJson(UserStorage.transform(entity));
        return GsonUtil.fromJsonObject(oldJson, UserInfo.class);
    }

    public static void saveBrandList(List<BrandTab> brandList) {
        SPUtil.put(SP_KEY_BRAND_LIST, brandList == null ? "" : GsonUtil.toJson(brandList));
    }

    /**
     * Brand tabs follow the same never-null, copied-list contract as the search lists.
     */
    public static List<BrandTab> getBrandList() {
        String jsonStr = (String) SPUtil.get(SP_KEY_BRAND_LIST, "");
        List<BrandTab> dataList = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            dataList = GsonUtil.fromJsonType(jsonStr, new TypeToken<List<BrandTab>>() {
            }.getType());
        }
        if (dataList == null) return new ArrayList<>();
        return new ArrayList<>(dataList);
    }

    /**
     * User info is not kept in this store and is read straight from UserStorage.
     */
    public static UserInfo getUserInfo() {
        return UserStorage.getUserInfo();
    }

}
