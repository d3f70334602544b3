/*
 * Gives a fade alpha that follows a downward parabola, from 1 at the first index to 0 at the last.
 */
package com.garvevio.java_data.calculate;

public class CurveGradient {

    /**
     * 计算指定位置的透明度
     *
     * @param index    位置下标
     * @param maxCount 列表的总元素
     */
    public static float calculateAlpha(int index, int maxCount) {
        float alpha;
        try {
            // The index is clamped into the range 0 to maxCount, so out-of-range positions get the
            // end values instead of going negative.
            index = Math.max(0, index);
            index = Math.min(maxCount, index);
            // This computes 1 - (index/maxCount)^2, so maxCount 4 and index 2 give 1 - 4/16 =
            // 0.75; maxCount 0 returns 1 and avoids dividing by zero.
            alpha = maxCount == 0 ? 1 : (float) (-1.0 / (maxCount * maxCount) * index * index + 1.0);
        } catch (Exception e) {
            alpha = 1;
        }
        return alpha;
    }

}
