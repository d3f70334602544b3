/*
 * HTTP request header names: custom x- headers for app version, platform, system version, phone
 * model and brand, language, device id, compile version, country and currency, plus the standard
 * Authorization and User-Agent headers.
 */
package com.garvevio.java_data.constants;

public class RequestConstants {

    public static final String header_app_version = "x-app-version";

    public static final String header_platform = "x-platform";

    public static final String header_system_version = "x-system-version";

    public static final String header_phone_model = "x-phone-model";

    public static final String header_brand = "x-phone-brand";

    /**
     * HTTP header names are matched without regard to case, so servers treat this the same as
     * authorization.
     */
    public static final String header_auth = "Authorization";

    public static final String header_lang = "x-language";

    /**
     * User-Agent is the standard header name, not an x- custom one like most of the others here.
     */
    public static final String header_ua = "User-Agent";

    public static final String header_device_id = "x-device-id";

    public static final String header_compile_version = "x-compile-version";
    public static final String header_country = "x-country";
    public static final String header_currency = "x-currency";
}
