package unnamed;

import android.graphics.Color;

public abstract class ColorMath {

    /**
     * One scratch array per thread, so luminanceOf stops allocating after first use and threads
     * never share it. Callers must not keep the returned array.
     */
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal<>();

    /**
     * Linearizes each 0..255 channel with the sRGB transfer curve, then applies the sRGB-to-XYZ
     * matrix, scaled to 0..100. White (255, 255, 255) gives Y of about 100. With the wrong length,
     * xyz is left unchanged and only a report is made.
     */
    public static void rgbToXyz(int r, int g, int b, double[] xyz) {
        if (xyz.length == 3) {
            double d;
            double d2;
            double d3;
            double r2 = r / 255.0d;
            if (r2 < 0.04045d) {
                d = r2 / 12.92d;
            } else {
                d = Math.pow((r2 + 0.055d) / 1.055d, 2.4d);
            }
            double g2 = g / 255.0d;
            if (g2 < 0.04045d) {
                d2 = g2 / 12.92d;
            } else {
                d2 = Math.pow((g2 + 0.055d) / 1.055d, 2.4d);
            }
            double b2 = b / 255.0d;
            if (b2 < 0.04045d) {
                d3 = b2 / 12.92d;
            } else {
                d3 = Math.pow((b2 + 0.055d) / 1.055d, 2.4d);
            }
            xyz[0] = (0.4124d * d + 0.3576d * d2 + 0.1805d * d3) * 100.0d;
            xyz[1] = (0.2126d * d + 0.7152d * d2 + 0.0722d * d3) * 100.0d;
            xyz[2] = (d * 0.0193d + d2 * 0.1192d + d3 * 0.9505d) * 100.0d;
            return;
        }
        ErrorReporter.report("outXyz must have a length of 3.");
    }

    /**
     * Inverse of rgbToXyz: matrix to linear RGB, gamma encoding with exponent 1/2.4, then
     * rounding. Each channel is clamped to 0..255, so out-of-gamut input is clipped, and alpha is
     * always 255.
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = (3.2406d * x + -1.5372d * y + -0.4986d * z) / 100.0d;
        double g = (-0.9689d * x + 1.8758d * y + 0.0415d * z) / 100.0d;
        double b = (0.0557d * x + -0.204d * y + 1.057d * z) / 100.0d;
        double pow = r > 0.0031308d ? Math.pow(r, 0.4166666666666667d) * 1.055d - 0.055d : r * 12.92d;
        double pow2 = g > 0.0031308d ? Math.pow(g, 0.4166666666666667d) * 1.055d - 0.055d : g * 12.92d;
        double pow3 = b > 0.0031308d ? Math.pow(b, 0.4166666666666667d) * 1.055d - 0.055d : b * 12.92d;
        return Color.rgb(clamp((int) Math.round(pow * 255.0d), 0, 255), clamp((int) Math.round(pow2 * 255.0d), 0, 255), clamp((int) Math.round(pow3 * 255.0d), 0, 255));
    }

    /**
     * f is the weight of i2: 0 returns i and 1 returns i2. Components are truncated, so red 0 and
     * 255 at 0.5 gives 127.
     */
    public static int blendArgb(int i, int i2, float f) {
        float f2 = 1.0f - f;
        return Color.argb((int) ((Color.alpha(i2) * f) + (Color.alpha(i) * f2)), (int) ((Color.red(i2) * f) + (Color.red(i) * f2)), (int) ((Color.green(i2) * f) + (Color.green(i) * f2)), (int) ((Color.blue(i2) * f) + (Color.blue(i) * f2)));
    }

    /**
     * Relative luminance in 0..1 from the Y component: black gives 0 and white about 1. This
     * overwrites the thread's scratch array.
     */
    public static double luminanceOf(int i) {
        double[] xyz = tempXyzArray();
        colorToXyz(i, xyz);
        return xyz[1] / 100.0d;
    }

    public static void colorToXyz(int i, double[] dArr) {
        rgbToXyz(Color.red(i), Color.green(i), Color.blue(i), dArr);
    }

    /**
     * Alpha of one layer over another. Example: 128 over 128 gives 255 - 127 * 127 / 255 = 255 -
     * 63 = 192.
     */
    public static int compositeAlpha(int i, int i2) {
        return 255 - (((255 - i2) * (255 - i)) / 255);
    }

    public static int compositeColors(int i, int i2) {
        int alpha = Color.alpha(i);
        int alpha2 = Color.alpha(i2);
        int composite = compositeAlpha(alpha, alpha2);
        return Color.argb(composite, compositeComponent(Color.red(i), alpha, Color.red(i2), alpha2, composite), compositeComponent(Color.green(i), alpha, Color.green(i2), alpha2, composite), compositeComponent(Color.blue(i), alpha, Color.blue(i2), alpha2, composite));
    }

    /**
     * i is the foreground channel weighted by its alpha i2, and i3 is the background weighted by
     * i4 and the coverage left over. A zero composite alpha returns 0 instead of dividing by zero.
     */
    public static int compositeComponent(int i, int i2, int i3, int i4, int i5) {
        if (i5 == 0) {
            return 0;
        }
        return (i * 255 * i2 + i3 * i4 * (255 - i2)) / (i5 * 255);
    }

    public static double[] tempXyzArray() {
        ThreadLocal threadLocal = TEMP_ARRAY;
        double[] dArr = (double[]) threadLocal.get();
        if (dArr == null) {
            dArr = new double[3];
            threadLocal.set(dArr);
        }
        return dArr;
    }

    /**
     * Values below i2 become i2; otherwise the result is capped at i3.
     */
    public static int clamp(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return Math.min(i, i3);
    }

    /**
     * Replaces only the alpha byte and keeps RGB. Out-of-range alpha is reported, and 0 is
     * returned if the report returns.
     */
    public static int withAlpha(int i, int i2) {
        if (i2 >= 0 && i2 <= 255) {
            return (i & 0xffffff) | (i2 << 24);
        }
        ErrorReporter.report("alpha must be between 0 and 255.");
        return 0;
    }
}
