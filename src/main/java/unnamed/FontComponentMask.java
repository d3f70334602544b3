/*
 * Represents a set of font components as a raw int bit mask, with static helpers that take the
 * bare int so callers can test and compare masks without creating objects. An instance just wraps
 * one int and sends equals, hashCode and toString to those helpers.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bit 0 marks weight, bit 1 marks style.
 */
public final class FontComponentMask {

  public static final Companion Companion = new Companion(null);

  public static final int none = fromInt(0);
  public static final int weight = fromInt(1);

  public static final int style = fromInt(2);

  /**
   * all sets the low 16 bits, so it includes both tested bits and many bits that hasWeight and
   * hasStyle never look at.
   */
  public static final int all = fromInt(0x0000ffff);

  public final int value;

    public FontComponentMask(int i) {
        this.value = i;
    }

    public static final int getAll$core_release() {
        return FontComponentMask.all;
    }

    public static final FontComponentMask of(int mask) {
        return new FontComponentMask(mask);
    }

    /**
     * Identity function; every constant above is the plain int given to it.
     */
    public static int fromInt(int v) {
        return v;
    }

    /**
     * Only a FontComponentMask argument can match; a bare Integer holding the same number returns
     * false.
     */
    public static boolean equalsValue(int local, Object arg_local) {
        if (!(arg_local instanceof FontComponentMask)) {
            return false;
        }

        int other = ((FontComponentMask) arg_local).getValue();
        return local == other;
    }

    public static final boolean sameValue(int local, int other) {
        return local == other;
    }

    public static int hashOf(int local) {
        return local;
    }

    public static final boolean hasStyle(int local) {
        return (local & 2) != 0;
    }

    public static final boolean hasWeight(int local) {
        return (local & 1) != 0;
    }

    /**
     * Only the four constants get a name. A mask such as 3, with both weight and style set,
     * matches none of them and prints "Invalid".
     */
    public static String describe(int local) {
        if (sameValue(local, FontComponentMask.none)) return "None";
        if (sameValue(local, FontComponentMask.weight)) return "Weight";
        if (sameValue(local, FontComponentMask.style)) return "Style";
        if (sameValue(local, FontComponentMask.all)) return "All";
        return "Invalid";
    }


    @Override
    public boolean equals(Object rArg) {
        return equalsValue(this.value, rArg);
    }

    @Override
    public int hashCode() {
        return hashOf(this.value);
    }

    public final int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getAll() {
            return getAll$core_release();
        }

        public Companion() {
        }
    }

}
