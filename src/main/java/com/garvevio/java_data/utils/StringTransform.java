package com.garvevio.java_data.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串格式转化
 */
public class StringTransform {

    /**
     * 字符串数字增加逗号 添加多个干扰字符时，最后返回的数字字符串将不会是原数字字符串
     * 如果不是数字，将会返回原字符串
     * @param str 字符串数字
     * @return string
     */
    @SuppressWarnings("unused")
    public static String addComma(String str) {
        // Strings that already hold commas fail isNumber and come back unchanged, so "5,435" stays
        // "5,435".
        if(!StringUtils.isNumber(str)){
            return str;
        }
        return addComma2(str, ",");
    }

    /**
     * 字符串数字增加分隔符
     * @param num 数字
     * @param separator 分隔符
     * @return 返回值
     */
    public static String addComma2(String num, String separator) {
        // Inserts the separator at each inner position that is followed by a multiple of three
        // digits up to the end of the integer part, so "5634654" becomes "5,634,654". \B keeps a
        // separator off the very start.
        Pattern pattern = Pattern.compile("\\B(?=([0-9]{3})+$)");
        int dot = num.indexOf('.');
        String intPart = dot < 0 ? num : num.substring(0, dot);
        Matcher matcher = pattern.matcher(intPart);
        return matcher.replaceAll(separator) + (dot < 0 ? "" : num.substring(dot));
    }

    /**
     * 字符串数字增加空格 添加多个干扰字符时，最后返回的数字字符串将不会是原数字字符串
     * 如果不是数字，将会返回原字符串
     * @param num 字符串数字
     * @return 返回值
     */
    public static String addSpace(String num) {
        if(!StringUtils.isNumber(num)){
            return num;
        }
        return addComma2(num, " ");
    }

    public static void main(String[] args) {
        System.out.println(addComma("542,353"));
        System.out.println(addComma("543"));
        System.out.println(addComma("5,435"));
        System.out.println(addComma("5,432,534"));
        System.out.println(addComma("543542"));
        System.out.println(addComma("5634654654654"));
    }

}
