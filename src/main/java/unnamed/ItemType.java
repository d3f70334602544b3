/*
 * Defines three int item types as static constants with static getters, and a Companion whose
 * getters forward to them. isSameType compares two types with ==. toType returns its argument
 * unchanged, so typeFirst is 0, typeSecond 1 and typeThird 2.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemType {
    /**
     * Shared Companion instance; it holds no state of its own.
     */
    public static final Companion companion = new Companion(null);
    public static final int typeFirst = toType(0);
    public static final int typeSecond = toType(1);
    public static final int typeThird = toType(2);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getFirstType() {
            return ItemType.getFirstType();
        }

        public final int getThirdType() {
            return ItemType.getThirdType();
        }

        public final int getSecondType() {
            return ItemType.getSecondType();
        }
    }

    public static int toType(int type) {
        return type;
    }

    /**
     * Plain int equality; for example, isSameType(getThirdType(), 2) is true.
     */
    public static final boolean isSameType(int type, int other) {
        return type == other;
    }

    public static final int getFirstType() {
        return typeFirst;
    }

    public static final int getSecondType() {
        return typeSecond;
    }

    public static final int getThirdType() {
        return typeThird;
    }
}
