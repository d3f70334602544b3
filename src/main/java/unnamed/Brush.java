/*
 * Base for brushes drawn with a packed size, a paint delegate and an alpha. The companion builds
 * LinearGradientBrush instances either from a plain color list or from an array of Pair values.
 * The float-range builders pack start and end into longs, then pass them on to the long-based
 * builders.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Brush {
    public static final Brush.BrushCompanion Companion = new Brush.BrushCompanion((DefaultConstructorMarker)null);
    public final long timestamp = FloatPacking.Companion.getDefault();

    public Brush() {
    }

    public Brush(DefaultConstructorMarker marker) {
        this();
    }

    public abstract void draw(long size, PaintDelegate paint, float alpha);

    public static final class BrushCompanion {
        public BrushCompanion() {
        }

        // Bit 2 of the mask selects the default start, bit 4 the default end, bit 8 the default tile mode.
        public static Brush fromListWithDefaults(Brush.BrushCompanion companion, List colorList, float start, float end, int tileMode, int mask, Object unused) {
            // For example, a mask of 6 (2 | 4) resets both start and end while keeping the given
            // tileMode.
            if ((mask & 2) != 0) {
                start = 0.0F;
            }

            if ((mask & 4) != 0) {
                // With the default, the end offset is positive infinity.
                end = Float.POSITIVE_INFINITY;
            }

            if ((mask & 8) != 0) {
                tileMode = TileModes.INSTANCE.defaultTileMode();
            }

            return companion.fromListWithFloatRange(colorList, start, end, tileMode);
        }

        public final Brush fromListWithFloatRange(List colorList, float start, float end, int tileMode) {
            // Puts 0.0's raw bits in the high 32 bits and start or end in the low 32. For example,
            // 10f has bits 0x41200000 and packs to 0x0000000041200000. The 4294967295L mask stops
            // a negative float's sign-extended bits from spilling into the high half.
            return this.fromColorList(colorList, OffsetPacking.of((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(start) & 4294967295L), OffsetPacking.of((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(end) & 4294967295L), tileMode);
        }

        // Bit 2 of the mask selects the default start, bit 4 the default end, bit 8 the default tile mode.
        public static Brush fromStopsWithDefaults(Brush.BrushCompanion companion, Pair[] colorStops, float start, float end, int tileMode, int mask, Object unused) {
            if ((mask & 2) != 0) {
                start = 0.0F;
            }

            if ((mask & 4) != 0) {
                end = Float.POSITIVE_INFINITY;
            }

            if ((mask & 8) != 0) {
                tileMode = TileModes.INSTANCE.defaultTileMode();
            }

            return companion.fromStopsWithFloatRange(colorStops, start, end, tileMode);
        }

        public final Brush fromStopsWithFloatRange(Pair[] colorStops, float start, float end, int tileMode) {
            // Copies the array before passing it on, so fromColorStops reads its own array.
            return this.fromColorStops(Arrays.copyOf(colorStops, colorStops.length), OffsetPacking.of((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(start) & 4294967295L), OffsetPacking.of((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(end) & 4294967295L), tileMode);
        }

        public final Brush fromColorList(List colorList, long start, long end, int tileMode) {
            // Passes a null stop list alongside the colors.
            return new LinearGradientBrush(colorList, (List)null, start, end, tileMode, (DefaultConstructorMarker)null);
        }

        public final Brush fromColorStops(Pair[] colorStops, long start, long end, int tileMode) {
            // Builds two lists in the same order, so index i of the colors and of the stops both
            // come from pair i. The stop is each pair's c() value as a float.
            ArrayList colors = new ArrayList(colorStops.length);
            for (int index = 0; index < colorStops.length; ++index) {
                colors.add(Color.i(((Color)colorStops[index].d()).w()));
            }

            ArrayList stops = new ArrayList(colorStops.length);
            for (int index = 0; index < colorStops.length; ++index) {
                stops.add(Float.valueOf(((Number)colorStops[index].c()).floatValue()));
            }

            return new LinearGradientBrush(colors, stops, start, end, tileMode, (DefaultConstructorMarker)null);
        }

        public BrushCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
