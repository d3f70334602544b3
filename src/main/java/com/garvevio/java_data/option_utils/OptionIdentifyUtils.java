/*
 * Identifiers have the form "aid-optionId", built with FORMAT. sameAttribute compares only the
 * text before the first "-" of each identifier.
 */
package com.garvevio.java_data.option_utils;

import com.garvevio.java_data.utils.StringUtils;

public class OptionIdentifyUtils {
    public static final String FORMAT = "%s-%s";

    /**
     * 判断相同的属性id
     */
    public static boolean sameAttribute(String optionIdentifyA, String optionIdentifyB) {
        if (StringUtils.isEmpty(optionIdentifyA) || StringUtils.isEmpty(optionIdentifyB)) {
            return false;
        }

        String[] arrayA = optionIdentifyA.split("-");
        String[] arrayB = optionIdentifyB.split("-");
        if (arrayA.length == 0 || arrayB.length == 0)
            return false;

        String attributeA = arrayA[0];
        String attributeB = arrayB[0];
        // For example, "3-7" and "3-9" match. If either identifier is empty, or its first part is
        // empty, the result is false.
        if (StringUtils.isEmpty(attributeA) || StringUtils.isEmpty(attributeB)) {
            return false;
        }
        return attributeA.equals(attributeB);
    }
}
