/*
 * Version-gated wrappers around EdgeEffect. On SDK 31 and later, calls go through the nested class
 * to the distance-aware platform methods, and each call falls back to the older methods if it
 * throws. Below 31 the older methods are used: edge distance is reported as 0, and the pulled
 * distance is emulated by returning the pull delta.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.createEdgeEffect(context, attrs);
        }

        //noinspection deprecation
        return new EdgeEffect(context);
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getEdgeDistance(edgeEffect);
        }
        // Below SDK 31 no distance is tracked, so 0 is reported.
        return 0;
    }

    public static void pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        //noinspection deprecation
        edgeEffect.onPull(deltaDistance, displacement);
    }

    public static float pullEdgeDistance(
            EdgeEffect edgeEffect,
            float deltaDistance,
            float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.pullEdgeDistance(edgeEffect, deltaDistance, displacement);
        }

        // Emulate edge distance for Android SDK < 31.
        pullEdge(edgeEffect, deltaDistance, displacement);
        // Reports the whole delta as consumed; for example, a pull of 0.2 returns 0.2.
        return deltaDistance;
    }

    public abstract static class EdgeEffectApi31 {

        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable ignored) {
            }
            // If the attribute constructor throws for any reason, the context-only constructor is
            // used and attrs is dropped.
            return new EdgeEffect(context);
        }

        public static float getEdgeDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable ignored) {
            }
            return 0;
        }

        public static float pullEdgeDistance(
                EdgeEffect edgeEffect,
                float deltaDistance,
                float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable ignored) {
            }

            edgeEffect.onPull(deltaDistance, displacement);
            // If onPullDistance throws, the pull is still applied through onPull, but 0 is
            // returned, unlike the pre-31 path, which returns the delta.
            return 0;
        }
    }
}
