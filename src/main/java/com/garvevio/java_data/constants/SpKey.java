/*
 * String key constants shared by code that saves and looks up stored values, so the writer and the
 * reader spell each key the same way. The class holds only public static final strings and has no
 * state or logic.
 */
package com.garvevio.java_data.constants;

public class SpKey {
    public static final String SP_KEY_SHOW_PUSH_DIALOG_WHEN_AT_LEAST_ONE_TASK_FINISHED = "SP_KEY_SHOW_PUSH_DIALOG_WHEN_AT_LEAST_ONE_TASK_FINISHED";
    /**
     * This value is lowercase while most keys repeat their constant name in upper case. Renaming
     * the constant is harmless, but changing the string would leave any value already saved under
     * the old key unreachable.
     */
    public static final String key_device_country_code = "key_device_country_code";
    public static final String sp_key_open_app_first_count = "sp_key_open_app_first_count";

    /**
     * Cached and uploaded are kept under two separate keys, so each flag can be set and cleared on
     * its own.
     */
    public static final String SP_KEY_INSTALL_REFERRER_CACHED = "SP_KEY_INSTALL_REFERRER_CACHED";
    public static final String SP_KEY_INSTALL_REFERRER_UPLOADED = "SP_KEY_INSTALL_REFERRER_UPLOADED";

    public static final String SP_KEY_REGISTER_AND_INVITED = "SP_KEY_REGISTER_AND_INVITED";

    public static final String SP_KEY_POINT_UPGRADE_CLOSED = "SP_KEY_POINT_UPGRADE_CLOSED";
    public static final String SP_KEY_UPDATE_DIALOG = "SP_KEY_UPDATE_DIALOG";
    public static final String SP_KEY_LAST_OPEN_APP_TIME = "SP_KEY_LAST_OPEN_APP_TIME";
    public static final String SP_KEY_GOOGLE_PLAY_REVIEW_DIALOG_APPEAR_TIME = "SP_KEY_GOOGLE_PLAY_REVIEW_DIALOG_APPEAR_TIME";
    public static final String SP_KEY_SEND_CODE_PROBLEM_URL = "SP_KEY_SEND_CODE_PROBLEM_URL";
    public static final String SP_KEY_AFFILIATE_CODE = "SP_KEY_AFFILIATE_CODE";
    public static final String SP_KEY_AFFILIATE_CODE_TIMESTAMP = "SP_KEY_AFFILIATE_CODE_TIMESTAMP";
    public static final String SP_KEY_CHAT_LINK = "SP_KEY_CHAT_LINK";

    public static final String SP_KEY_REMEMBER_ME_EMAIL = "SP_KEY_REMEMBER_ME_EMAIL";
    public static final String SP_KEY_REMEMBER_ME_PASSWORD = "SP_KEY_REMEMBER_ME_PASSWORD";
    public static final String SP_KEY_THEME = "SP_KEY_THEME";
    /**
     * The stored strings differ from the constant names in case. Saved data is tied to the string,
     * so keep the value when renaming.
     */
    public static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_USER_INFO_2 = "key_user_info_2";
    /**
     * Timestamp and type are kept under separate keys, so code that changes one should keep the
     * other in step.
     */
    public static final String SP_KEY_APPEAR_AT_HOME_TIMESTAMP = "SP_KEY_APPEAR_AT_HOME_TIMESTAMP";
    public static final String SP_KEY_APPEAR_AT_HOME_TYPE = "SP_KEY_APPEAR_AT_HOME_TYPE";
    public static final String SP_KEY_LAST_SYSTEM_PUSH_STATUS = "SP_KEY_LAST_SYSTEM_PUSH_STATUS";
    public static final String KEY_BASE_URL = "key_base_url";
    public static final String KEY_POINTS_SUMMARY = "key_points_summary";
    public static final String KEY_TOP_AREA_LIST = "key_top_area_list";

    /**
     * Format key; %s is filled in by the caller
     */
    public static final String SP_KEY_ANALYSIS_FILE_UPLOAD_FAILED_COUNT = "SP_KEY_ANALYSIS_FILE_UPLOAD_FAILED_COUNT_%s";
}
