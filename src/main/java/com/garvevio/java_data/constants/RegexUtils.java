/*
 * Regex patterns for checking numbers and email addresses.
 */
package com.garvevio.java_data.constants;

public class RegexUtils {
    /**
     * 数字
     */
    public static final String number_regex = "[0-9]+(\\.[0-9]+)?";

    /**
     * 邮箱
     */
    public static final String email_regex = "^\\S+@\\S+\\.\\S{2,}$";


}
