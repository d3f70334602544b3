/*
 * Converts between packed Android colours and CIE XYZ using sRGB decoding and encoding, and blends
 * or alpha-composites packed colours channel by channel. luminanceOf chains colorToXyz into
 * rgbToXyz and writes into a per-thread scratch array from tempXyzArray, so it allocates no array
 * per call. Invalid lengths or alphas go to ErrorReporter.report instead of being thrown here.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath {

    /**
     * Holds one double[3] per thread. tempXyzArray creates it lazily, and every later call on that
     * thread reuses it.
     */
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal<>();

    /**
     * Channels are read as 0..255, and results are scaled so that white gives Y = 100: for 255,
     * 255, 255 each linear value is 1, giving 95.05, 100 and 108.9.
     */
    public static void rgbToXyz(int r, int g, int b, double[] xyz) {
        if (xyz.length == 3) {
            double linearR;
            double linearG;
            double linearB;
            double rNorm = r / 255.0d;
            // Dark channels use the linear segment: 10 gives 10/255 ≈ 0.0392, which is below
            // 0.04045, so the linear value is 0.0392 / 12.92 ≈ 0.00304.
            if (rNorm < 0.04045d) {
                linearR = rNorm / 12.92d;
            } else {
                linearR = Math.pow((rNorm + 0.055d) / 1.055d, 2.4d);
            }
            double gNorm = g / 255.0d;
            if (gNorm < 0.04045d) {
                linearG = gNorm / 12.92d;
            } else {
                linearG = Math.pow((gNorm + 0.055d) / 1.055d, 2.4d);
            }
            double bNorm = b / 255.0d;
            if (bNorm < 0.04045d) {
                linearB = bNorm / 12.92d;
            } else {
                linearB = Math.pow((bNorm + 0.055d) / 1.055d, 2.4d);
            }
            xyz[0] = (0.4124d * linearR + 0.3576d * linearG + 0.1805d * linearB) * 100.0d;
            xyz[1] = (0.2126d * linearR + 0.7152d * linearG + 0.0722d * linearB) * 100.0d;
            xyz[2] = (linearR * 0.0193d + linearG * 0.1192d + linearB * 0.9505d) * 100.0d;
            return;
        }
        ErrorReporter.report("outXyz must have a length of 3.");
    }

    /**
     * Reverses rgbToXyz and expects Y on the same 0..100 scale. Each channel is rounded and
     * clamped to 0..255, so colours outside the sRGB range are cut off rather than wrapped.
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = (3.2406d * x + -1.5372d * y + -0.4986d * z) / 100.0d;
        double g = (-0.9689d * x + 1.8758d * y + 0.0415d * z) / 100.0d;
        double b = (0.0557d * x + -0.204d * y + 1.057d * z) / 100.0d;
        // 0.41666… is 1/2.4, the reciprocal of the exponent used when decoding in rgbToXyz.
        double rEncoded = r > 0.0031308d ? Math.pow(r, 0.4166666666666667d) * 1.055d - 0.055d : r * 12.92d;
        double gEncoded = g > 0.0031308d ? Math.pow(g, 0.4166666666666667d) * 1.055d - 0.055d : g * 12.92d;
        double bEncoded = b > 0.0031308d ? Math.pow(b, 0.4166666666666667d) * 1.055d - 0.055d : b * 12.92d;
        return Color.rgb(clamp((int) Math.round(rEncoded * 255.0d), 0, 255), clamp((int) Math.round(gEncoded * 255.0d), 0, 255), clamp((int) Math.round(bEncoded * 255.0d), 0, 255));
    }

    /**
     * ratio is the weight of color2: 0 returns color1 and 1 returns color2. Components are
     * truncated, so red 0 and 255 at 0.5 gives 127.
     */
    public static int blendArgb(int color1, int color2, float ratio) {
        float inverseRatio = 1.0f - ratio;
        return Color.argb((int) ((Color.alpha(color2) * ratio) + (Color.alpha(color1) * inverseRatio)), (int) ((Color.red(color2) * ratio) + (Color.red(color1) * inverseRatio)), (int) ((Color.green(color2) * ratio) + (Color.green(color1) * inverseRatio)), (int) ((Color.blue(color2) * ratio) + (Color.blue(color1) * inverseRatio)));
    }

    /**
     * Returns relative luminance in 0..1, for example 1.0 for white and 0.0 for black. The scratch
     * array it uses is overwritten by the next call on the same thread.
     */
    public static double luminanceOf(int color) {
        double[] xyz = tempXyzArray();
        colorToXyz(color, xyz);
        return xyz[1] / 100.0d;
    }

    public static void colorToXyz(int color, double[] outXyz) {
        rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz);
    }

    /**
     * Gives the combined coverage of foreground over background using integer division. Alphas 128
     * over 0 give 255 − 255·127/255 = 128, and any foreground over an opaque background gives 255.
     */
    public static int compositeAlpha(int foregroundAlpha, int backgroundAlpha) {
        return 255 - (((255 - backgroundAlpha) * (255 - foregroundAlpha)) / 255);
    }

    /**
     * The result alpha is computed once and passed to every channel, so all three channels divide
     * by the same coverage.
     */
    public static int compositeColors(int foreground, int background) {
        int foregroundAlpha = Color.alpha(foreground);
        int backgroundAlpha = Color.alpha(background);
        int composite = compositeAlpha(foregroundAlpha, backgroundAlpha);
        return Color.argb(composite, compositeComponent(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, composite), compositeComponent(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, composite), compositeComponent(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, composite));
    }

    /**
     * foregroundChannel is weighted by its alpha foregroundAlpha, and backgroundChannel by
     * backgroundAlpha and the coverage left over. A zero composite alpha returns 0 instead of
     * dividing by zero.
     */
    public static int compositeComponent(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        // Example: red 255 at alpha 128 over red 0 at alpha 255, with composite alpha 255, gives
        // 255·255·128 / (255·255) = 128.
        return (foregroundChannel * 255 * foregroundAlpha + backgroundChannel * backgroundAlpha * (255 - foregroundAlpha)) / (alpha * 255);
    }

    /**
     * Returns the same instance on every call from a thread. A caller must therefore not keep it
     * across another call that fills it.
     */
    public static double[] tempXyzArray() {
        ThreadLocal threadLocal = TEMP_ARRAY;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        return xyz;
    }

    /**
     * Values below min become min; otherwise the result is capped at max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return Math.min(value, max);
    }

    /**
     * Replaces only the top byte, so 0x123456 with alpha 128 becomes 0x80123456. An alpha outside
     * 0..255 is reported and 0 is returned.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            return (color & 0xffffff) | (alpha << 24);
        }
        ErrorReporter.report("alpha must be between 0 and 255.");
        return 0;
    }
}
