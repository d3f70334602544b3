/*
 * Gives random values for test data: random alphanumeric text, an inclusive-range integer, a
 * boolean, and a pick from fixed arrays of links, labels and amounts. The array pickers all go
 * through get, which maps its bounds onto an index range. The main method checks get by drawing
 * many values and confirming every value in the range turns up.
 */
package com.garvevio.java_data.utils;

import kotlin.jvm.internal.Intrinsics;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;


public class RandomUtils {

    /**
     * The pool has 62 characters: 26 upper case, 26 lower case and 10 digits.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * A single shared SecureRandom serves generateRandomText and getBool.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateRandomText(int length) {
        if (length > 0) {
            StringBuilder result = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                // nextInt(62) gives an index from 0 to 61, so each pool character can appear.
                int index = RANDOM.nextInt(CHARACTERS.length());
                char randomChar = CHARACTERS.charAt(index);
                result.append(randomChar);
            }
            return result.toString();
        } else {
            // A length of zero or below is rejected with an IllegalArgumentException thrown
            // through Kotlin's Intrinsics.
            Intrinsics.throwIllegalArgument("Length must be positive");
        }
        return null;
    }

    public static String getTestIconLink(){
        String[] icons = {
                "https://cdn.example/MA/2025/12/03/brand_black.png",
                "https://cdn.example/MA/2025/12/03/brand_white.png",
                "https://cdn.example/MA/2025/12/03/brand_green.png",
                "https://cdn.example/NG/2025/12/03/brand_home_black.png",
                "https://cdn.example/NG/2025/12/03/brand_home_white.png",
                "https://cdn.example/NG/2025/12/03/brand_home_green.png",
                "https://cdn.example/NG/2025/12/03/brand_baby_black_a.png",
                "https://cdn.example/NG/2025/12/03/brand_baby_white_a.png",
                "https://cdn.example/NG/2025/12/03/brand_baby_green_a.png",
        };
        // get is inclusive, so the bounds 0 and length minus 1 cover every array index.
        return icons[get(0, icons.length - 1)];
    }

    public static String getText(){
        String[] icons = {
            "shopping points",
            "Review to Earn Points",
            "Like to Earn Points (0/3)",
            "subscription points"
        };
        // The upper bound 3 is fixed to match the four labels in the array.
        return icons[get(0, 3)];
    }

    /***
     * 获取[x,y]间的得一个数
     */
    public static int get(int min, int max) {
        // When min is not below max, min comes back with no random draw; get(5, 5) and get(7, 2)
        // return 5 and 7.
        if(min >= max) {
            return min;
        }
        Random random = new Random();
        // nextInt excludes its bound, so the plus one makes max reachable: get(9, 634) calls
        // nextInt(626), giving 0 to 625, shifted to 9 to 634.
        return min + random.nextInt(max - min + 1);
    }

    public static boolean getBool(){
        return RANDOM.nextBoolean();
    }

    public static int getNumber(){
        int[] arr = {100,200,300,400};
        return arr[get(0, 3)];
    }

    /**
     * 测试用
     * @param args
     */
    public static void main(String[] args) {
        Map<Integer, Boolean> map = new HashMap<>();
        // Marks each value from 9 to 634, 626 keys in all, as not yet seen.
        for (int i = 9; i <= 634; i++) {
            map.put(i, false);
        }
        // Ten thousand draws over 626 values, and any draw outside the range stops the run.
        for (int i = 0; i < 10000; i++) {
            int ran = get(9,634);
            map.put(ran, true);
            if(ran > 634 || ran < 9){
                System.out.println("Error");
                return;
            }
        }
        // A value still false was never drawn, which the test reports as an error.
        for(Map.Entry<Integer, Boolean> entry : map.entrySet()){
            if(!entry.getValue()){
                System.out.println("Error");
                return;
            }
        }
        System.out.println("Success");
    }

}
