package unnamed;

/**
 * Implemented in order to pack 2D points efficiently: x in the high 32 bits, y in the low 32 bits.
 */
public abstract class PointPacker {
    public static final long packPosition(PositionHolder holder) {
        float xPos = holder.getPosition().getX();
        float yPos = holder.getPosition().getY();

        // The raw bit patterns are stored unchanged, so y = -1f (0xBF800000) needs the 0xFFFFFFFFL
        // mask. Without it, sign extension would set every bit of the x half.
        long pointInLong = ((long) Float.floatToRawIntBits(xPos)) << 32 |
                (Float.floatToRawIntBits(yPos) & 0xFFFFFFFFL);

        return PackedOffset.of(pointInLong);
    }
}
