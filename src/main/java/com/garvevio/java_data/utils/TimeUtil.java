/*
 * Normalizes a timestamp to 13 digits, the length of a millisecond epoch value. A value already 13
 * digits long comes back unchanged. Longer values keep only their first 13 digits. Shorter values
 * get zeros appended until they reach 13 digits.
 */
package com.garvevio.java_data.utils;

/**
 * 统一时间戳
 */
public class TimeUtil {

    public static void main(String[] args) {
        System.out.println(unifyTimestamp(System.currentTimeMillis()));
        System.out.println(unifyTimestamp(432));
        System.out.println(unifyTimestamp(4345230850203942L));
    }

    /**
     * java毫秒时间戳的长度
     */
    private static final int JAVA_TIMESTAMP_LENGTH = 13;

    /**
     * 统一时间戳的做法
     * @param timestamp 时间戳
     * @return 统一转化为13长度后的时间戳
     */
    public static long unifyTimestamp(long timestamp) {
        // The bounds are the smallest and largest 13-digit numbers.
        if(timestamp >= 1000000000000L && timestamp <= 9999999999999L){
            return timestamp;
        }
        String timestampStr = String.valueOf(timestamp);
        // Truncates digits rather than dividing: 4345230850203942 keeps 4345230850203.
        if(timestamp > 9999999999999L){
            return Long.parseLong(timestampStr.substring(0, 13));
        }else {
            // Pads on the right with zeros: 432 has 3 digits, so 10 zeros give 4320000000000.
            return Long.parseLong(String.format("%s%s", timestampStr, zeros(JAVA_TIMESTAMP_LENGTH - timestampStr.length())));
        }
    }

    /**
     * 获取某个长度的0
     * @param length 长度
     * @return 长度位数的0
     */
    private static String zeros(int length) {
        // A length of zero or below gives an empty string.
        StringBuilder zeroStr = new StringBuilder();
        for (int i = 0; i < length; i++) {
            zeroStr.append("0");
        }
        return zeroStr.toString();
    }

}
