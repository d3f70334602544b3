/*
 * Enum whose constants carry bit values 0, 1 and 2. fromMask turns a long bit mask back into the
 * set of constants whose bits are present. None has value 0, so it never appears in a decoded set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.EnumSet;
import java.util.Iterator;

public enum ConfirmationMode {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    public static final Companion Companion = new Companion(null);
    /**
     * Holds every constant, including None, filled once in the static block; fromMask iterates
     * over it.
     */
    public static final EnumSet allFlags;
    public final long flags;

    ConfirmationMode(long flags) {
        this.flags = flags;
    }

    static {
        // 初始化全局标志位集合 (Initialize global flags enum set)
        EnumSet<ConfirmationMode> allFulagSet = EnumSet.allOf(ConfirmationMode.class);
        allFlags = allFulagSet;
    }

    public static final EnumSet getAllFlags() {
        return allFlags;
    }

    public final long getFlagValue() {
        return flags;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EnumSet<ConfirmationMode> fromMask(long toFlagValue) {
            EnumSet result = EnumSet.noneOf(ConfirmationMode.class);
            Iterator iterator = ConfirmationMode.getAllFlags().iterator();
            while (iterator.hasNext()) {
                ConfirmationMode value = (ConfirmationMode) iterator.next();
                // With mask 3, Enabled (1) and RequireConfirm (2) match, while None (0) ANDs to 0
                // and is skipped. Mask 0 yields an empty set.
                if ((value.getFlagValue() & toFlagValue) != 0) {
                    result.add(value);
                }
            }
            return result;
        }
    }
}
