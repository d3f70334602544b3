/*
 * Collects the string keys under which values are stored and later read back by key. A value is
 * found only when the writing code and the reading code use the same constant. Each constant is a
 * compile-time String, so javac copies its text into every class that uses it, and a changed value
 * reaches those classes only after they are recompiled. Lookups compare the whole string with
 * case, so near-names such as BUNDLE_KEY_ZHONG_CHOU and BUNDLE_KEY_ZHONG_CHOU_INFO are separate
 * entries. A few values differ from their constant's name, and the value, not the name, is what
 * has to match.
 */
package com.garvevio.java_data.constants;

public class BundleKey {

    /**
     * The value is lowercase, and matching respects case, so the same words in capitals would make
     * a different key.
     */
    public static final String KEY_CART_RULE_ID = "key_cart_rule_id";

    /**
     * 是否是新用户但因为达到阶梯保留了赠品
     */
    public static final String BUNDLE_KEY_NEW_USER_BUT_REACH_GIFT = "BUNDLE_KEY_NEW_USER_BUT_REACH_GIFT";

    /**
     * 新用户赠品
     */
    public static final String bundle_key_new_user_gift_product = "bundle_key_new_user_gift_product";

    /**
     * key_address and BUNDLE_KEY_ADDRESS further down are different strings, so a value stored
     * under one is not found under the other.
     */
    public static final String KEY_ADDRESS = "key_address";

    /**
     * Like the two key_ constants above, this value lacks the BUNDLE_KEY_ prefix, so a search by
     * that prefix alone misses it.
     */
    public static final String KEY_AREA_CONFIG = "key_area_config";

    /**
     * position
     */
    public static final String BUNDLE_KEY_POSITION = "BUNDLE_KEY_POSITION";

    /**
     * This key is separate from BUNDLE_KEY_POSITION even though the names overlap, so a reader
     * must ask for the exact key the writer used.
     */
    public static final String BUNDLE_KEY_HOME_CHILD_FRAGMENT_POSITION =
            "BUNDLE_KEY_HOME_CHILD_FRAGMENT_POSITION";
    public static final String BUNDLE_KEY_LAUNCH_SOURCE = "BUNDLE_KEY_LAUNCH_SOURCE";
    public static final String BUNDLE_KEY_BRAND_TYPE = "BUNDLE_KEY_BRAND_TYPE";
    public static final String BUNDLE_KEY_SHOW_DOWNLOAD_BUTTON = "BUNDLE_KEY_SHOW_DOWNLOAD_BUTTON";
    /**
     * The disabled, enabled and out-of-stock button configs sit under three separate keys, so code
     * that needs all three must read each one.
     */
    public static final String BUNDLE_KEY_BUTTON_CONFIG_DISABLED =
            "BUNDLE_KEY_BUTTON_CONFIG_DISABLED";
    public static final String BUNDLE_KEY_BUTTON_CONFIG_ENABLED = "BUNDLE_KEY_BUTTON_CONFIG_ENABLED";
    public static final String BUNDLE_KEY_BUTTON_CONFIG_OUT_OF_STOCK =
            "BUNDLE_KEY_BUTTON_CONFIG_OUT_OF_STOCK";
    /**
     * This lowercase key is a different entry from BUNDLE_KEY_BUTTON_CONFIG_ENABLED above, despite
     * the similar words.
     */
    public static final String bundle_key_button_enabled =
            "bundle_key_button_enabled";



    /**
     * The seven notification keys are independent entries, so each field has to be written and
     * read under its own constant.
     */
    public static final String BUNDLE_KEY_NOTIFICATION_DATA_LABEL = "BUNDLE_KEY_NOTIFICATION_DATA_LABEL";
    public static final String BUNDLE_KEY_NOTIFICATION_DATA_TOPIC = "BUNDLE_KEY_NOTIFICATION_DATA_TOPIC";
    public static final String BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_ID =
            "BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_ID";
    public static final String BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_NAME =
            "BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_NAME";
    public static final String BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_TIME =
            "BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_TIME";
    public static final String BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_DEVICE_TIME =
            "BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_DEVICE_TIME";
    public static final String BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_CHANNEL =
            "BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_CHANNEL";
    public static final String BUNDLE_KEY_REFER_TYPE = "BUNDLE_KEY_REFER_TYPE";
    public static final String BUNDLE_KEY_CURRENT_SKU_COUNT = "BUNDLE_KEY_CURRENT_SKU_COUNT";

    /**
     * BUNDLE_KEY_POINT_CUSTOM and BUNDLE_KEY_POINT_USED_CUSTOM below are distinct strings, so the
     * two values stay apart when both are present.
     */
    public static final String BUNDLE_KEY_POINT_RULE_AND_USER_HAS =
            "BUNDLE_KEY_POINT_RULE_AND_USER_HAS";
    public static final String BUNDLE_KEY_POINT_DATA_LIST = "BUNDLE_KEY_POINT_DATA_LIST";
    public static final String BUNDLE_KEY_POINT_USED_ID = "BUNDLE_KEY_POINT_USED_ID";
    public static final String BUNDLE_KEY_POINT_USED_CUSTOM = "BUNDLE_KEY_POINT_USED_CUSTOM";
    public static final String BUNDLE_KEY_POINT_CUSTOM = "BUNDLE_KEY_POINT_CUSTOM";

    /**
     * product_group_id
     */
    public static final String BUNDLE_KEY_PRODUCT_GROUP_ID = "BUNDLE_KEY_PRODUCT_GROUP_ID";
    /**
     * This key is distinct from BUNDLE_KEY_ONLY_SPECIFIC_SKU_URL_KEY, because a match needs the
     * whole string and one string containing the other does not count.
     */
    public static final String BUNDLE_KEY_URL_KEY = "BUNDLE_KEY_URL_KEY";
    /**
     * The suffix and prefix are stored under two keys, so passing one does not supply the other.
     */
    public static final String BUNDLE_KEY_INVITE_CODE_SUFFIX = "BUNDLE_KEY_INVITE_CODE_SUFFIX";
    public static final String BUNDLE_KEY_INVITE_CODE_PREFIX = "BUNDLE_KEY_INVITE_CODE_PREFIX";
    /**
     * 评论 id
     */
    public static final String BUNDLE_KEY_REVIEW_ID = "BUNDLE_KEY_REVIEW_ID";
    /**
     * 是否是使用优惠券的支付账单
     */
    public static final String BUNDLE_KEY_COUPON_APPLIED = "BUNDLE_KEY_COUPON_APPLIED";
    public static final String BUNDLE_KEY_PRODUCT_INFO = "BUNDLE_KEY_PRODUCT_INFO";
    public static final String BUNDLE_KEY_ZHONG_CHOU = "BUNDLE_KEY_ZHONG_CHOU";

    /**
     * 是否选择了邮编
     */
    public static final String BUNDLE_KEY_STATION_CODE_SELECTED = "BUNDLE_KEY_STATION_CODE_SELECTED";
    /**
     * Every ZHONG_CHOU key from here down is its own entry, and a shared prefix never links their
     * values.
     */
    public static final String BUNDLE_KEY_ZHONG_CHOU_INFO = "BUNDLE_KEY_ZHONG_CHOU_INFO";
    public static final String BUNDLE_KEY_ZHONG_CHOU_FIRST_PAY_AMOUNT =
            "BUNDLE_KEY_ZHONG_CHOU_FIRST_PAY_AMOUNT";
    public static final String BUNDLE_KEY_ZHONG_CHOU_FINAL_PAY_AMOUNT =
            "BUNDLE_KEY_ZHONG_CHOU_FINAL_PAY_AMOUNT";
    public static final String BUNDLE_KEY_ZHONG_CHOU_SUPPORT_PAY_PART =
            "BUNDLE_KEY_ZHONG_CHOU_SUPPORT_PAY_PART";
    public static final String BUNDLE_KEY_UPGRADE_DIALOG_DATA = "BUNDLE_KEY_UPGRADE_DIALOG_DATA";
    public static final String BUNDLE_KEY_ZHONG_CHOU_COMMENT_DELETE_TYPE =
            "BUNDLE_KEY_ZHONG_CHOU_COMMENT_DELETE_TYPE";
    /**
     * The name is generic, so when one container carries two lists, only one of them can sit under
     * this key.
     */
    public static final String BUNDLE_KEY_DATA_LIST = "BUNDLE_KEY_DATA_LIST";
    /**
     * This key is separate from BUNDLE_KEY_PRODUCT_GROUP_ID above, so a reader must use whichever
     * of the two the writer used.
     */
    public static final String BUNDLE_KEY_CROWDFUNDING_PRODUCT_GROUP_ID =
            "BUNDLE_KEY_CROWDFUNDING_PRODUCT_GROUP_ID";
    public static final String BUNDLE_KEY_COMMENT = "BUNDLE_KEY_COMMENT";
    public static final String BUNDLE_KEY_OWNED_COUNT = "BUNDLE_KEY_OWNED_COUNT";
    public static final String BUNDLE_KEY_OWNED_VALUE = "BUNDLE_KEY_OWNED_VALUE";
    public static final String BUNDLE_KEY_ZHONG_CHOU_FINAL_INSTALLMENT =
            "BUNDLE_KEY_ZHONG_CHOU_FINAL_INSTALLMENT";
    public static final String BUNDLE_KEY_BIG_IMAGE_RESULT = "BUNDLE_KEY_BIG_IMAGE_RESULT";
    /**
     * BUNDLE_KEY_ONLY_SPECIFIC_SKU and its _URL_KEY variant on the next line are different keys,
     * each matched on its full string.
     */
    public static final String BUNDLE_KEY_ONLY_SPECIFIC_SKU = "BUNDLE_KEY_ONLY_SPECIFIC_SKU";
    public static final String BUNDLE_KEY_ONLY_SPECIFIC_SKU_URL_KEY = "BUNDLE_KEY_ONLY_SPECIFIC_SKU_URL_KEY";
    public static final String BUNDLE_KEY_POINT_PRODUCT_TYPE = "BUNDLE_KEY_POINT_PRODUCT_TYPE";
    public static final String BUNDLE_KEY_ZHONG_CHOU_QUAN_KUAN = "BUNDLE_KEY_ZHONG_CHOU_QUAN_KUAN";
    public static final String BUNDLE_KEY_OLD_IS_ZI_TI = "BUNDLE_KEY_OLD_IS_ZI_TI";
    public static final String BUNDLE_KEY_COUPON_LIST = "BUNDLE_KEY_COUPON_LIST";
    /**
     * 大分类的ceng_ji
     */
    public static final String BUNDLE_KEY_CENG_JI = "BUNDLE_KEY_CENG_JI";
    public static final String BUNDLE_KEY_AFFILIATE_USER_LEVEL = "BUNDLE_KEY_AFFILIATE_USER_LEVEL";
    public static final String BUNDLE_KEY_SUBORDINATE_USER_ID = "BUNDLE_KEY_SUBORDINATE_USER_ID";
    public static final String BUNDLE_KEY_CHANGED_PRODUCT_LIST = "BUNDLE_KEY_CHANGED_PRODUCT_LIST";
    public static final String BUNDLE_KEY_INVALID_REGION_ADDRESS_ID = "BUNDLE_KEY_INVALID_REGION_ADDRESS_ID";
    /**
     * 自提地址
     */
    public static final String BUNDLE_KEY_SELF_PICK_UP_ADDRESS = "BUNDLE_KEY_SELF_PICK_UP_ADDRESS";
    public static final String BUNDLE_KEY_PICTURE_RATIO = "BUNDLE_KEY_PICTURE_RATIO";
    /**
     * The stored text is BUNDLE_KEY_PLAYER_ID, so code that reads by the literal string must use
     * that text and not one built from this constant's name.
     */
    public static final String BUNDLE_KEY_VIDEO_ID = "BUNDLE_KEY_PLAYER_ID";
    public static final String BUNDLE_KEY_SHIPPING_METHOD_ID = "BUNDLE_KEY_SHIPPING_METHOD_ID";


    /**
     * This class only defines the key and does not check the range noted beside it, so writers
     * must keep the value within that range.
     */
    public static final String BUNDLE_KEY_DIALOG_PEEK_HEIGHT_RATIO = "BUNDLE_KEY_DIALOG_PEEK_HEIGHT_RATIO";//0到1
    public static final String BUNDLE_KEY_FIRST_LEVEL_CATEGORY_NAME = "BUNDLE_KEY_FIRST_LEVEL_CATEGORY_NAME";


    public static final String BUNDLE_KEY_PHONE_NUMBER = "BUNDLE_KEY_PHONE_NUMBER";

    public static final String BUNDLE_KEY_PAYMENT_METHOD = "BUNDLE_KEY_PAYMENT_METHOD";

    /**
     * BUNDLE_KEY_NEED_EXTRA_PARAM_PREFIX on the next lines contains this key's text yet is a
     * separate entry, and so is BUNDLE_KEY_EXTRA_PARAM_LABEL.
     */
    public static final String BUNDLE_KEY_EXTRA_PARAM_PREFIX = "BUNDLE_KEY_EXTRA_PARAM_PREFIX";

    public static final String BUNDLE_KEY_NEED_EXTRA_PARAM_PREFIX = "BUNDLE_KEY_NEED_EXTRA_PARAM_PREFIX";

    public static final String BUNDLE_KEY_EXTRA_PARAM_LABEL = "BUNDLE_KEY_EXTRA_PARAM_LABEL";

    public static final String BUNDLE_KEY_QR_CODE_URL = "BUNDLE_KEY_QR_CODE_URL";

    public static final String BUNDLE_KEY_ATTRIBUTE = "BUNDLE_KEY_ATTRIBUTE";

    /**
     * BUNDLE_KEY_SOCIAL_ID and BUNDLE_KEY_SOCIAL are distinct keys, so the id and the social value
     * are passed separately.
     */
    public static final String BUNDLE_KEY_SOCIAL_ID = "BUNDLE_KEY_SOCIAL_ID";

    public static final String BUNDLE_KEY_SOCIAL = "BUNDLE_KEY_SOCIAL";

    public static final String BUNDLE_KEY_INVITE_FRIEND_EMAIL = "BUNDLE_KEY_INVITE_FRIEND_EMAIL";

    /**
     * This key is separate from BUNDLE_KEY_REACH_GIFT_DIALOG_DATA and
     * BUNDLE_KEY_NEW_USER_BUT_REACH_GIFT, which carry their own values.
     */
    public static final String BUNDLE_KEY_REACH_GIFT_LIST ="BUNDLE_KEY_REACH_GIFT_LIST" ;

    public static final String BUNDLE_KEY_EMAIL = "BUNDLE_KEY_EMAIL";

    public static final String BUNDLE_KEY_AREA_CODE = "BUNDLE_KEY_AREA_CODE";

    /**
     * This uppercase key and key_address near the top never collide, because both case and prefix
     * differ.
     */
    public static final String BUNDLE_KEY_ADDRESS = "BUNDLE_KEY_ADDRESS";

    public static final String BUNDLE_KEY_AUTH_RESPONSE = "BUNDLE_KEY_AUTH_RESPONSE";

    /**
     * The stored text is BUNDLE_KEY_PICTURE_OR_VIDEO, so a lookup by literal must use that text
     * rather than the constant's name.
     */
    public static final String BUNDLE_KEY_PICTURE_NOT_VIDEO="BUNDLE_KEY_PICTURE_OR_VIDEO";
    public static final String BUNDLE_KEY_MONEY_SAVED = "BUNDLE_KEY_MONEY_SAVED";

    public static final String BUNDLE_KEY_PICTURE_NAME_LIST = "BUNDLE_KEY_PICTURE_NAME_LIST";

    public static final String BUNDLE_KEY_ORDER_LIST_FILTER_API = "BUNDLE_KEY_ORDER_LIST_FILTER_API";

    public static final String BUNDLE_KEY_CHECK_IN_RESULT = "BUNDLE_KEY_CHECK_IN_RESULT";

    public static final String BUNDLE_KEY_IMPERFECT_PROMOTION_ID = "BUNDLE_KEY_IMPERFECT_PROMOTION_ID";

    public static final String BUNDLE_KEY_FEEDBACK_RESULT="BUNDLE_KEY_FEEDBACK_RESULT";

    public static final String BUNDLE_KEY_INVOKE_TYPE="BUNDLE_KEY_INVOKE_TYPE";

    /**
     * The stored text is BUNDLE_KEY_TRANSFORM_PREFIX, so a reader must use this constant or that
     * exact text.
     */
    public static final String BUNDLE_KEY_TRANSITION_NAME_PREFIX = "BUNDLE_KEY_TRANSFORM_PREFIX";

    public static final String BUNDLE_KEY_REGISTER_INFO="BUNDLE_KEY_REGISTER_INFO";

    public static final String BUNDLE_KEY_REGION_INVALID="BUNDLE_KEY_REGION_INVALID";

    public static final String BUNDLE_KEY_REGISTER_CODE_DATA="BUNDLE_KEY_REGISTER_CODE_DATA";

    public static final String BUNDLE_KEY_PUSH_DIALOG_ENTITY="BUNDLE_KEY_PUSH_DIALOG_ENTITY";

    public static final String BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY ="BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY";

    public static final String BUNDLE_KEY_ORIGIN_GRAND_TOTAL="BUNDLE_KEY_ORIGIN_GRAND_TOTAL";
    public static final String BUNDLE_KEY_CART_LEFT_ARROW = "BUNDLE_KEY_CART_LEFT_ARROW";
    public static final String BUNDLE_KEY_HONOR_DATA="BUNDLE_KEY_HONOR_DATA";

    /**
     * Writing public final static means the same as public static final, since modifier order does
     * not change the meaning.
     */
    public final static String BUNDLE_KEY_TEXT_FRAGMENT_TITLE="BUNDLE_KEY_TEXT_FRAGMENT_TITLE";
    public final static String BUNDLE_KEY_TEXT_FRAGMENT_CONTENT="BUNDLE_KEY_TEXT_FRAGMENT_CONTENT";

    /**
     * BUNDLE_KEY_MSG_SELECTED_TAB and BUNDLE_KEY_MSG_TAB_INDEX further down are different keys, so
     * each value must be read under the key it was written with.
     */
    public final static String BUNDLE_KEY_MSG_SELECTED_TAB="BUNDLE_KEY_MSG_SELECTED_TAB";
    public final static String BUNDLE_KEY_MSG_TYPE="BUNDLE_KEY_MSG_TYPE";

    public final static String BUNDLE_KEY_REACH_GIFT_DIALOG_DATA="BUNDLE_KEY_REACH_GIFT_DIALOG_DATA";

    public final static String BUNDLE_KEY_ZHONG_CHOU_DIALOG_TITLE="BUNDLE_KEY_ZHONG_CHOU_DIALOG_TITLE";

    public final static String BUNDLE_KEY_SUG_SELECTED="BUNDLE_KEY_SUG_SELECTED";

    public final static String BUNDLE_KEY_SUG_SUBJECT="BUNDLE_KEY_SUG_SUBJECT";

    public final static String BUNDLE_KEY_MSG_TAB_DATA = "BUNDLE_KEY_MSG_TAB_DATA";
    public final static String BUNDLE_KEY_MSG_TAB_INDEX = "BUNDLE_KEY_MSG_TAB_INDEX";

    public final static String BUNDLE_KEY_UPLOAD_VIEW_PAGE_EVENT = "BUNDLE_KEY_UPLOAD_VIEW_PAGE_EVENT";

    public final static String BUNDLE_KEY_COLLECTION_DIALOG_DATA = "BUNDLE_KEY_COLLECTION_DIALOG_DATA";
}
