package com.garvevio.java_data.utils;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Logger;

/**
 * 字符串工具
 */
public class StringUtils {

    /** 强制从左到右开始的符号 */
    public static String AR_START = "\u202d";
    /** 强制方向结束的符号 */
    public static String AR_END = "\u202c";

    /**
     * 在文件后缀前追加 -dark
     *
     * @param url 链接
     * @return 返回链接
     */
    @SuppressWarnings("unused")
    public static String appendDark(String url) {
        if (isEmpty(url)) {
            return "";
        }
        // Matches the last dot and everything after it, so "a/b.png" becomes "a/b-dark.png".
        Pattern fileSuffixPattern = Pattern.compile("\\.[^.]+$");
        Matcher matcher = fileSuffixPattern.matcher(url);
        if (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            // A match at index 0 means the whole url is the suffix, like ".png". That case and a
            // url with no dot are logged and give null, while a blank url gives "".
            if (startIndex > 0) {
                return String.format("%s-dark%s", url.substring(0, startIndex), url.substring(startIndex, endIndex));
            } else {
                Logger.log(url);
                return null;
            }
        } else {
            Logger.log(url);
            return null;
        }
    }

    /**
     * 返回数字的大精度数据
     * 【非数字类返回 bigDecimal-0】
     *
     * @param numStr 数字字符串
     * @return bigDecimal
     */
    @SuppressWarnings("unused")
    public static BigDecimal bigDecimal(String numStr) {
        // Non-numbers, including negatives, give BigDecimal 0 instead of an exception.
        return !isNumber(numStr) ? new BigDecimal(0) : new BigDecimal(numStr);
    }

    /**
     * 是否包含字母
     *
     * @param str 字符串
     * @return true: 包含字母 false: 不包含字母
     */
    @SuppressWarnings("unused")
    public static boolean containsLetter(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // Only ASCII letters count. Accented or non-Latin letters do not.
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    /**
     * 是否包含数字
     *
     * @param str 字符串
     * @return true: 包含数字 false: 不包含数字
     */
    @SuppressWarnings("unused")
    public static boolean containsNumber(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // Only ASCII digits count.
        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    /**
     * 首尾追加【L2R】识别符号
     *
     * @param str 字符串
     * @return 强制 从左到右
     */
    @SuppressWarnings("unused")
    public static String forceL2R(String str) {
        // A null input gives "" with no direction marks.
        if (str == null) {
            return "";
        }
        // Wraps str in U+202D (left-to-right override) and U+202C (pop directional formatting), so
        // the text keeps left-to-right order inside right-to-left layout.
        return String.format("%s%s%s", AR_START, str, AR_END);
    }

    /**
     * 首尾追加【L2R】识别符号
     *
     * @param str 字符串
     * @return 强制 从左到右
     */
    @SuppressWarnings("unused")
    public static String forceL2R(StringBuilder str) {
        if (str == null) {
            return "";
        }
        return forceL2R(str.toString());
    }

    /**
     * 取所有的属性编码
     *
     * @param attributeValueList 属性列表
     * @param separate 分隔符
     * @param tToString T转换String的方法
     * @return 属性字符串
     */
    public static <T> String getAttributeStr(List<T> attributeValueList, TToString<T> tToString, String separate) {
        StringBuilder attributeStr = new StringBuilder();
        if (attributeValueList != null && !attributeValueList.isEmpty() && tToString != null) {
            for (T attributeValue : attributeValueList) {
                String id = tToString.getString(attributeValue);
                // A separator goes only between two non-blank ids. Blank or null ids are dropped,
                // so ["a", "", "b"] with ", " gives "a, b".
                if (StringUtils.isNotEmpty(attributeStr.toString()) && StringUtils.isNotEmpty(id)) {
                    attributeStr.append(separate);
                }
                if (StringUtils.isNotEmpty(id)) {
                    attributeStr.append(id);
                }
            }
        }
        return attributeStr.toString();
    }

    /**
     * 取所有的属性编码
     *
     * @param attributeValueList 属性列表
     * @param separate 分隔符
     * @return 属性字符串
     */
    public static String getAttributeStr(List<String> attributeValueList, String separate) {
        StringBuilder attributeStr = new StringBuilder();
        if (attributeValueList != null && !attributeValueList.isEmpty()) {
            for (String attributeValue : attributeValueList) {
                String id = attributeValue;
                // Same rule as above: blank entries are skipped without an extra separator.
                if (StringUtils.isNotEmpty(attributeStr.toString()) && StringUtils.isNotEmpty(id)) {
                    attributeStr.append(separate);
                }
                if (StringUtils.isNotEmpty(id)) {
                    attributeStr.append(id);
                }
            }
        }
        return attributeStr.toString();
    }

    /**
     * 取所有的属性编码(按, 连接)
     *
     * @param attributeValueList 属性列表
     * @return 属性字符串
     */
    public static String getAttributeStr(List<String> attributeValueList) {
        return getAttributeStr(attributeValueList, ", ");
    }


    /**
     * 是否字符串是中文
     * @param str 字符串
     * @return true: 是中文字符串 false:不是
     */
    public static boolean isChinese(String str) {
        try {
            // True whenever the UTF-8 form has more than one byte, so any non-ASCII character, or
            // any text of two or more characters, counts. A null input is caught and gives false.
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            //UTF-8 字节数大于1，说明不是单个ASCII码
            return bytes.length > 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断字符串是否有值
     *
     * @param obj 用于检测的字符串
     * @return true: 字符串为空 false: 字符串不为空
     */
    public static boolean isEmpty(String obj) {
        if (obj == null) {
            return true;
        }
        // Whitespace-only strings count as empty, because trim removes them.
        return obj.trim().isEmpty();
    }

    /**
     * 字符串是否为整数
     *
     * @param str 字符串
     * @return true: 字符串是整数 false: 字符串不是整数
     */
    public static boolean isInteger(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // 定义整数的正则表达式
        String integerPattern = "[0-9]+";
        // Only unsigned ASCII digits match. "-1", "+1" and " 1" are false.
        return str.matches(integerPattern);
    }

    /**
     * 判断字符串是否不为空
     *
     * @param obj 用于检测的字符串
     * @return true: 字符串不为空 false: 字符串为空
     */
    public static boolean isNotEmpty(String obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断字符串不为空 且是数字 ( 包括 小数 )
     *
     * @param obj 用于检测的字符串
     * @return true: 字符串是数字 false: 字符串不是数字
     */
    public static boolean isNumber(String obj) {
        if (isEmpty(obj)) {
            return false;
        }
        // 定义数字的正则表达式 ( 包括小数 )
        String integerPattern = "[0-9]+(\\.[0-9]+)?";
        // Unsigned digits with an optional fraction: "3.14" passes, but "-1", ".5", "1." and "1e3"
        // do not.
        return obj.matches(integerPattern);
    }

    /**
     * 取用户名首字母
     * 名字内包含中文，中文在前，返回首中文
     * 名字内包含中文，中文在后，返回首字母
     *
     * @return 返回简化的名字
     */
    public static String shortName(String uName) {
        if (isEmpty(uName)) {
            return "";
        }
        // Splits the trimmed name on runs of spaces, so no word is empty.
        String[] names = uName.trim().split(" +");
        if (names.length <= 0) {
            return uName.substring(0, Math.min(2, uName.length()));
        } else if (names.length < 2) {
            if (isEmpty(names[0])) {
                return uName.substring(0, 1);
            }
            // For one word, a non-ASCII first character is returned alone. Otherwise two
            // characters are returned unless the second is non-ASCII, so "John" gives "Jo".
            char firstC = names[0].charAt(0);
            if (names[0].length() > 1 && !isChinese(String.valueOf(firstC))) {
                char sencetC = names[0].charAt(1);
                if (isChinese(String.valueOf(sencetC))) {
                    return String.valueOf(firstC);
                } else {
                    return names[0].substring(0, 2);
                }
            } else {
                return String.valueOf(firstC);
            }
        } else {
            // For two or more words, the first characters of the first two words are used, unless
            // either is non-ASCII, in which case only the first is used. "John Smith" gives "JS".
            char firstChar = names[0].charAt(0);
            if (isChinese(String.valueOf(firstChar))) {
                return String.valueOf(firstChar);
            }
            char lastChar = names[1].charAt(0);
            if (isChinese(String.valueOf(lastChar))) {
                return String.valueOf(firstChar);
            }
            return firstChar + String.valueOf(lastChar);
        }
    }

    /**
     * 字符串转换为 double
     *
     * @param numStr 小数字符串
     * @return 转换后的结果
     */
    @SuppressWarnings("unused")
    public static double toDouble(String numStr) {
        return !isNumber(numStr) ? 0 : new BigDecimal(numStr).doubleValue();
    }

    /**
     * 字符串转换为 float
     *
     * @param numStr 小数字符串
     * @return 转换后的结果
     */
    @SuppressWarnings("unused")
    public static float toFloat(String numStr) {
        return !isNumber(numStr) ? 0 : new BigDecimal(numStr).floatValue();
    }

    /**
     * 字符串转换为 int
     *
     * @param numStr 小数字符串
     * @return 转换后的结果
     */
    @SuppressWarnings("unused")
    public static int toInt(String numStr) {
        // The fraction is truncated toward zero, so "3.9" gives 3.
        return !isNumber(numStr) ? 0 : new BigDecimal(numStr).intValue();
    }

    /**
     * T转字符串接口
     */
    public interface TToString<T> {
        /**
         * getAttributeStr leaves null or blank results out of its output.
         */
        String getString(T value);
    }

}
