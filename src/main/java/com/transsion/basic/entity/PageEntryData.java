package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

/**
 * Entries are Serializable because the target page receives them as an intent extra under
 * BUNDLE_KEY_PAGE_ENTRY_DATA.
 */
public interface PageEntryData extends Serializable {

    //BUNDLE_KEY for target activity to find the BUNDLE_NAME-data
    String BUNDLE_KEY_PAGE_ENTRY_DATA = "BUNDLE_KEY_PAGE_ENTRY_DATA";

    //返回activity
    Class<?> getActivity(PushPageType pushPageType);

    //限定的国家代码，为空时不限定
    String getCountryCode();

    //获取jump page type
    PushPageType getPageType();

    //跳转页面
    boolean jump(Context context, Serializable parameter, boolean isLogin);
}
