package com.garvevio.java_data.entity.response;

public class AffiliateSettingDetail {
    /**
     * Note that 2, not 0, means off. A default 0 matches neither value.
     */
    public int active;//开启状态 1开启 2 关闭
    public String channel_code;
}
