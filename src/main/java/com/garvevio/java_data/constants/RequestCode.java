/*
 * Request codes as enum constants; the trailing comments record the ordinals 0 to 4 of the first
 * five, and adding a constant above any of them shifts every later ordinal.
 */
package com.garvevio.java_data.constants;

public enum RequestCode {

    temp_0,//0
    temp_1,//1
    temp_2,//2
    temp_3,//3

    temp_4,//4
    //不删

    /**
     * 去系统设置中打开通知权限
     */
    Open_system_notification_setting_page,

    SelectSugSubject,

    GoogleLogin,

    WebViewSelectFile,

    msg_list

}
