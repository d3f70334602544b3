/*
 * Packs four 15-bit integer fields and one flag into a single long. Field index 0 is stored at bit
 * 0, index 1 at bit 15, index 2 at bit 30 and index 3 at bit 45, and the flag uses the sign bit.
 * The companion's pack and extractValue do the bit work, and the static getters read fields 0 to 3
 * by index.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PackedConstraints {
    public static final PackedConstraintsCompanion Companion = new PackedConstraintsCompanion(null);
    public static final long Zero = v38.b(0, 0, 0, 0, 14, null);

    public static final long getZero() {
        return Zero;
    }

    public static long fromPacked(long value) {
        return value;
    }

    public static final int getMinWidth(long constraints) {
        return Companion.extractValue(constraints, 0);
    }

    public static final int getMaxWidth(long constraints) {
        return Companion.extractValue(constraints, 1);
    }

    public static final int getMinHeight(long constraints) {
        return Companion.extractValue(constraints, 2);
    }

    public static final int getMaxHeight(long constraints) {
        return Companion.extractValue(constraints, 3);
    }

    public static final int getStartValue(long constraints, h24 layoutDirection) {
        // Returns field 2 only when the flag is set and the direction is not Ltr; otherwise it
        // returns field 0.
        return hasFlagBit(constraints) && layoutDirection != h24.Ltr ? getMinHeight(constraints) : getMinWidth(constraints);
    }

    public static final int getEndValue(long constraints, h24 layoutDirection) {
        // The mirror of getStartValue: field 0 when the flag is set and the direction is not Ltr,
        // otherwise field 2.
        return hasFlagBit(constraints) && layoutDirection != h24.Ltr ? getMinWidth(constraints) : getMinHeight(constraints);
    }

    public static final boolean hasFlagBit(long constraints) {
        // Tests the sign bit, which pack sets for the flag.
        return ((-9223372036854775808L) & constraints) != 0;
    }

    public static final class PackedConstraintsCompanion {
        public PackedConstraintsCompanion() {
        }

        public PackedConstraintsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, boolean hasFlagBit) {
            // For example, pack(100, 200, 0, 0, false) = 100 | (200 << 15) = 6553700.
            return shiftedValue(minWidth, 0) | shiftedValue(maxWidth, 1) | shiftedValue(minHeight, 2) | shiftedValue(maxHeight, 3) | (hasFlagBit ? Long.MIN_VALUE : 0L);
        }

        public final long shiftedValue(int value, int index) {
            // Only the low 15 bits are kept, so a value of 40000 is stored as 40000 & 32767 =
            // 7232. A negative value also loses its sign bits.
            return (long) (value & 32767) << (index * 15);
        }

        public final int extractValue(long constraints, int index) {
            // The mask removes sign bits brought in by the arithmetic shift and the flag. 6553700
            // >> 15 = 200, and 200 & 32767 = 200.
            return ((int) (constraints >> (index * 15))) & 32767;
        }

        public final long getZero() {
            return PackedConstraints.getZero();
        }
    }
}
