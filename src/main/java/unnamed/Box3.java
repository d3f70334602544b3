/*
 * Reads four ints from a DataReader in fixed order, skipping gaps of 8, 4 and 12 bytes, and
 * reports a constant type code through Box2.
 */
package unnamed;

public final class Box3 implements Box2 {
    public final int version;
    public final int flags;
    public final int index;
    public final int count;

    public Box3(int i, int i2, int i3, int i4) {
        this.version = i;
        this.flags = i2;
        this.index = i3;
        this.count = i4;
    }

    public boolean isFlagSet() {
        // Tests bit 4 alone: flags 0x11 gives true, flags 0x01 gives false.
        return (this.flags & 16) == 16;
    }

    @Override
    public int getType() {
        return 1751742049;
    }

    public static Box3 parse(DataReader dl) {
        int i = dl.readInt();
        dl.skipBytes(8);
        int i2 = dl.readInt();
        int i3 = dl.readInt();
        dl.skipBytes(4);
        int i4 = dl.readInt();
        dl.skipBytes(12);
        return new Box3(i, i2, i3, i4);
    }
}
