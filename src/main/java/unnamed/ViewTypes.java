/*
 * Defines view-type ints 0 through 12 with static getters, and a Companion whose matching getters
 * forward to those statics. typeOf returns its argument unchanged, so TYPE_n equals n, and
 * isSameType is plain int equality.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewTypes {
    /**
     * Created before the TYPE fields during class init; its getters read the static fields, so
     * they need init to have finished.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Set by a method call, so these are not compile-time constants. They are not inlined into
     * other classes and cannot be used as switch case labels.
     */
    public static final int TYPE_0 = typeOf(0);
    public static final int TYPE_1 = typeOf(1);
    public static final int TYPE_2 = typeOf(2);
    public static final int TYPE_3 = typeOf(3);
    public static final int TYPE_4 = typeOf(4);
    public static final int TYPE_5 = typeOf(5);
    public static final int TYPE_6 = typeOf(6);
    public static final int TYPE_7 = typeOf(7);
    public static final int TYPE_8 = typeOf(8);
    public static final int TYPE_9 = typeOf(9);
    public static final int TYPE_10 = typeOf(10);
    public static final int TYPE_11 = typeOf(11);
    public static final int TYPE_12 = typeOf(12);

    public static final int getType4() {
        return TYPE_4;
    }

    public static final int getType5() {
        return TYPE_5;
    }

    public static final int getType3() {
        return TYPE_3;
    }

    public static final int getType12() {
        return TYPE_12;
    }

    public static final int getType11() {
        return TYPE_11;
    }

    public static final int getType10() {
        return TYPE_10;
    }

    public static final int getType1() {
        return TYPE_1;
    }

    public static final int getType2() {
        return TYPE_2;
    }

    public static final int getType8() {
        return TYPE_8;
    }

    public static final int getType9() {
        return TYPE_9;
    }

    public static final int getType7() {
        return TYPE_7;
    }

    public static final int getType6() {
        return TYPE_6;
    }

    public static final int getType0() {
        return TYPE_0;
    }

    /**
     * Identity mapping, for example typeOf(7) returns 7.
     */
    public static int typeOf(int value) {
        return value;
    }

    /**
     * Plain == on ints; for example isSameType(TYPE_3, 3) is true.
     */
    public static final boolean isSameType(int first, int second) {
        return first == second;
    }

    /**
     * Holds no state, and each getter forwards to the same-named static method.
     */
    public static final class Companion {
        /**
         * Ignores marker, which may be null as passed at COMPANION's creation, and delegates to
         * the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getType4() {
            return ViewTypes.getType4();
        }

        public final int getType5() {
            return ViewTypes.getType5();
        }

        public final int getType3() {
            return ViewTypes.getType3();
        }

        public final int getType12() {
            return ViewTypes.getType12();
        }

        public final int getType11() {
            return ViewTypes.getType11();
        }

        public final int getType10() {
            return ViewTypes.getType10();
        }

        public final int getType1() {
            return ViewTypes.getType1();
        }

        public final int getType2() {
            return ViewTypes.getType2();
        }

        public final int getType8() {
            return ViewTypes.getType8();
        }

        public final int getType9() {
            return ViewTypes.getType9();
        }

        public final int getType7() {
            return ViewTypes.getType7();
        }

        public final int getType6() {
            return ViewTypes.getType6();
        }

        public final int getType0() {
            return ViewTypes.getType0();
        }

        public Companion() {
        }
    }

}
