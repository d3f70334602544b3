/*
 * Builds an Android LinearGradient from two packed offsets, a color list, optional stop positions
 * and a tile-mode code. createLinearGradient validates the lists, counts transparent inner colors,
 * and hands that count to both toColorArray and toStopPositions so the two arrays come out the
 * same length. From API 26 the count is zero and both arrays map one to one. Below API 26 each
 * transparent inner color becomes two entries that share one position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.List;

public abstract class GradientUtils {

    /**
     * The end offset is unpacked the same way as the start, and TileModes translates tileMode
     * before it reaches the shader.
     */
    public static final Shader createLinearGradient(long start, long end, List colors, List colorStops, int tileMode) {
        validateColorStops(colors, colorStops);
        int zeroStopCount = countZeroPositionStops(colors);
        // Each offset packs x into the high 32 bits and y into the low 32 bits as float bit patterns
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xffffffffL));
        return new LinearGradient(startX, startY, Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)), toColorArray(colors, zeroStopCount), toStopPositions(colorStops, colors, zeroStopCount), TileModes.toAndroidTileMode(tileMode));
    }

    // Below API 26 every fully transparent inner color takes one extra entry
    public static final int countZeroPositionStops(List colors) {
        // Only indexes 1 to lastIndex - 1 are checked, because a transparent first or last color
        // still takes a single entry in toColorArray. Example below API 26: [red, clear, blue,
        // clear] counts 1.
        if (Build.VERSION.SDK_INT >= 26) {
            return 0;
        }
        int lastIndex = CollectionsKt.getLastIndex(colors);
        int i = 1;
        int count = 0;
        while (i < lastIndex) {
            if (PackedColor.getAlpha(((PackedColor) colors.get(i)).unbox()) == 0.0f) {
                count++;
            }
            i++;
        }
        return count;
    }

    /**
     * The output length must equal colors.size() + zeroStopCount, matching what
     * countZeroPositionStops returned for the same list.
     */
    public static final int[] toColorArray(List colors, int zeroStopCount) {
        if (Build.VERSION.SDK_INT >= 26) {
            int size = colors.size();
            int[] result = new int[size];
            for (int i = 0; i < size; i++) {
                result[i] = ColorFactoryKt.toArgb(((PackedColor) colors.get(i)).unbox());
            }
            return result;
        }
        // A transparent color is replaced by transparent copies of its neighbours
        int[] expanded = new int[colors.size() + zeroStopCount];
        int lastIndex = CollectionsKt.getLastIndex(colors);
        int sourceIndex = 0;
        int targetIndex = 0;
        // sourceIndex walks the input list and targetIndex walks the output, which pulls ahead by
        // one for each transparent inner color.
        for (int size = colors.size(); sourceIndex < size; size = size) {
            long color = ((PackedColor) colors.get(sourceIndex)).unbox();
            if (PackedColor.getAlpha(color) == 0.0f) {
                // A transparent first color borrows its right neighbour and a transparent last
                // color borrows its left one, and each writes one entry.
                if (sourceIndex == 0) {
                    int next = targetIndex + 1;
                    expanded[targetIndex] = ColorFactoryKt.toArgb(PackedColor.copyDefault(((PackedColor) colors.get(1)).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    targetIndex = next;
                } else if (sourceIndex == lastIndex) {
                    int next = targetIndex + 1;
                    expanded[targetIndex] = ColorFactoryKt.toArgb(PackedColor.copyDefault(((PackedColor) colors.get(sourceIndex - 1)).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    targetIndex = next;
                } else {
                    int next = targetIndex + 1;
                    expanded[targetIndex] = ColorFactoryKt.toArgb(PackedColor.copyDefault(((PackedColor) colors.get(sourceIndex - 1)).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    expanded[next] = ColorFactoryKt.toArgb(PackedColor.copyDefault(((PackedColor) colors.get(sourceIndex + 1)).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    targetIndex = next + 1;
                }
            } else {
                expanded[targetIndex] = ColorFactoryKt.toArgb(color);
                targetIndex++;
            }
            sourceIndex++;
        }
        return expanded;
    }

    /**
     * When no expansion is needed, returns the caller's stops as an array, or null. Otherwise it
     * builds one position per expanded color.
     */
    public static final float[] toStopPositions(List colorStops, List colors, int zeroStopCount) {
        if (zeroStopCount == 0) {
            if (colorStops != null) {
                return CollectionsKt.toFloatArray(colorStops);
            }
            return null;
        }
        float[] positions = new float[colors.size() + zeroStopCount];
        positions[0] = colorStops != null ? ((Number) colorStops.get(0)).floatValue() : 0.0f;
        int lastIndex = CollectionsKt.getLastIndex(colors);
        int i = 1;
        int targetIndex = 1;
        while (i < lastIndex) {
            long color = ((PackedColor) colors.get(i)).unbox();
            // Without explicit stops, inner colors are spaced evenly at i / lastIndex, and the
            // ends are fixed at 0 and 1.
            float position = colorStops != null ? ((Number) colorStops.get(i)).floatValue() : (float) i / CollectionsKt.getLastIndex(colors);
            int next = targetIndex + 1;
            positions[targetIndex] = position;
            if (PackedColor.getAlpha(color) == 0.0f) {
                // A transparent inner color gets its position twice, matching its two entries in
                // toColorArray. Example with null stops and [red, clear, blue]: positions become
                // [0, 0.5, 0.5, 1].
                targetIndex += 2;
                positions[next] = position;
            } else {
                targetIndex = next;
            }
            i++;
        }
        positions[targetIndex] = colorStops != null ? ((Number) colorStops.get(CollectionsKt.getLastIndex(colors))).floatValue() : 1.0f;
        return positions;
    }

    /**
     * Stops are optional, but when given they must pair one to one with the colors. Without them
     * at least two colors are required.
     */
    public static final void validateColorStops(List colors, List colorStops) {
        if (colorStops == null) {
            if (colors.size() < 2) {
                Intrinsics.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else {
            if (colors.size() != colorStops.size()) {
                Intrinsics.throwIllegalArgument("colors and colorStops arguments must have equal length.");
            }
        }
    }
}
