/*
 * Packs a 4-bit type and a 27-bit payload into one int; createEmpty returns a new gx(0) passed
 * through identity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PackedBits {
    public static final Companion Companion = new Companion(null);

    public static gx createEmpty() {
        return identity(new gx(0));
    }

    public static gx identity(gx value) {
        return value;
    }

    public static final int packValue(gx value, int type, int payload) {
        return packBits(value, type, payload);
    }

    /**
     * Out-of-range parts are masked off, never spilled: type 3 with payload 5 gives 0x18000005,
     * and type 19 keeps only its low 4 bits, 3.
     */
    public static final int packBits(gx value, int type, int payload) {
        // Bits 27-30 hold the type, the low 27 bits hold the payload
        return (type & 0xf) << 27 | 0x7ffffff & payload;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
