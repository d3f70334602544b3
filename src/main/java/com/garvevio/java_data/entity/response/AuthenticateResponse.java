/*
 * Serializable login result holding an int status code, an int retry count and a frontendCode
 * string.
 */
package com.garvevio.java_data.entity.response;

import java.io.Serializable;

public class AuthenticateResponse implements Serializable {
    public String frontendCode;
    //    1登陆成功2使用动态登陆3发送code成功4Code失败提示5次数过多6帐号异常别慌了下载
    public int status;
    //    状态值5的话，times就是錯了几次
    public int times;
}
