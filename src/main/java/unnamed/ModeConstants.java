/*
 * Defines three int modes, 0, 1 and 2, through the identity function toMode, with a companion that
 * forwards two of the getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModeConstants {
    public static final Companion companion = new Companion(null);
    public static final int first = toMode(0);
    public static final int second = toMode(1);
    public static final int third = toMode(2);

    public static final int getFirst() {
        return first;
    }

    public static final int getThird() {
        return third;
    }

    /**
     * Returns its argument unchanged, so first is 0, second is 1 and third is 2.
     */
    public static int toMode(int value) {
        return value;
    }

    public static final boolean isSame(int compare, int value) {
        return compare == value;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this only calls the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructor) {
            this();
        }

        public final int getFirst() {
            return ModeConstants.getFirst();
        }

        public final int getThird() {
            return ModeConstants.getThird();
        }
    }
}
