/*
 * Immutable pair of an int and a flag, with value equality.
 */
package unnamed;

public final class IntBoolPair {
    public static final IntBoolPair DEFAULT = new IntBoolPair(0, false);

    public final boolean enabled;

    public final int value;

    public IntBoolPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            IntBoolPair intBoolPair = (IntBoolPair) o;
            return this.value == intBoolPair.value && this.enabled == intBoolPair.enabled;
        }
        return true;
    }

    public int hashCode() {
        // Puts the flag in the low bit under the shifted value: value 3 with enabled true hashes
        // to 7.
        return (this.value << 1) + (this.enabled ? 1 : 0);
    }
}
