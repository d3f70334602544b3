/*
 * Mutable integer location that counts as valid unless it holds Integer.MIN_VALUE, and lets an
 * AnchorTable or AnchorWriter compute its index.
 */
package unnamed;

public final class Location implements Validatable {
    public int value;

    public Location(int value) {
        this.value = value;
    }

    @Override
    public boolean isValid() {
        // Integer.MIN_VALUE is the only invalid value; 0 and other negatives are valid.
        return this.value != Integer.MIN_VALUE;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int acceptVisitor(AnchorTable visitor) {
        return visitor.indexOf(this);
    }

    public final int acceptSecondVisitor(AnchorWriter visitor) {
        return visitor.indexOf(this);
    }

    @Override
    public String toString() {
        return super.toString() + "{ location = " + this.value + " }";
    }
}
