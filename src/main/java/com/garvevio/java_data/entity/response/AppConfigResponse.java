/*
 * Global app config: a feedback subject list, the registration coupon text and a help URL for
 * sending codes.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.SugSubject;

import java.util.List;

public class AppConfigResponse {
    /*
    全局配置
    * */

    public List<SugSubject> feedback_types;
    public String register_coupon_text;
    public String send_code_problem_url;
}
