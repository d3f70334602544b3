package com.garvevio.java_data.utils;

import java.math.BigDecimal;

public class MoneyUtils {

    /**
     * 字符串转换为 float
     * 非数字字符串(包括负数) 返回 0
     * @param moneyStr 小数字符串
     * @return 转换后的结果
     */
    public static float string2Float(String moneyStr){
        // Signs, exponents and blanks fail isNumber and give 0, so -3.5 returns 0.
        return  !StringUtils.isNumber(moneyStr) ? 0 : new BigDecimal(moneyStr).floatValue();
    }

}
