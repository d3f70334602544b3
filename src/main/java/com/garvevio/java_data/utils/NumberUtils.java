/*
 * Maps a rate onto the span from min to max, with the rate clamped to the range zero to one.
 */
package com.garvevio.java_data.utils;

public class NumberUtils {


    public static float lerp(float min,float max,float rate){
        rate = rate < 0.0f ? 0 : rate;
        return min + (max - min) * (rate > 1f ? 1f : rate);
    }


}
