/*
 * Blends two ARGB colors in linear light: the color channels are converted from sRGB to linear,
 * interpolated, then converted back, while alpha is interpolated directly.
 */
package unnamed;

public abstract class GammaEvaluator {
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Equal colors, or a fraction at or outside 0..1, return an endpoint unchanged. Blending
     * opaque black and white at 0.5 gives channels of 188, not 128, because the midpoint is taken
     * in linear light.
     */
    public static int blendArgb(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        if (fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        float red = linearToSrgb(startRed + ((endRed - startRed) * fraction)) * 255.0f;
        float green = linearToSrgb(startGreen + ((endGreen - startGreen) * fraction)) * 255.0f;
        float blue = linearToSrgb(startBlue + (fraction * (endBlue - startBlue))) * 255.0f;
        // Alpha is shifted into the top byte; for 255 the int becomes negative, which is the usual
        // ARGB packing.
        int alpha = Math.round((startAlpha + ((((endColor >> 24) & 255) / 255.0f) - startAlpha) * fraction) * 255.0f) << 24;
        return (Math.round(red) << 16) | alpha | (Math.round(green) << 8) | Math.round(blue);
    }
}
