/*
 * Derives rectangles and offsets for a node in a tree of Coordinates. getRootCoordinates climbs
 * parents and then outer links to the topmost node. getBounds and getClippedBounds measure against
 * that root, while getBoundsOrSize measures against the direct parent. Sizes and offsets are longs
 * that pack two 32-bit halves, with the first half in the high bits.
 */
package unnamed;

public abstract class LayoutCoordinateUtils {

    /**
     * Falls back to a rectangle at the origin with the node's own size when there is no parent or
     * no box; a size of 0x0000006400000032 gives 0, 0, 100, 50.
     */
    public static final FloatRect getBoundsOrSize(Coordinates coordinates) {
        Coordinates parentCoordinates = coordinates.getParentCoordinates();
        if (parentCoordinates != null) {
            FloatRect bounds = CoordinatesDefaults.boundingBoxOf$default(parentCoordinates, coordinates, false, 2, null);
            if (bounds != null) {
                return bounds;
            }
        }
        // the size packs the width into the high and the height into the low 32 bits
        return new FloatRect(0, 0, (int) (coordinates.getSize() >> 32), (int) (coordinates.getSize() & 0xFFFFFFFFL));
    }

    public static final FloatRect getBounds(Coordinates coordinates) {
        // Box of the node measured inside its root rather than its direct parent.
        return CoordinatesDefaults.boundingBoxOf$default(getRootCoordinates(coordinates), coordinates, false, 2, null);
    }

    /**
     * With includeOutOfBounds set, each edge is clamped into the root's size. The clamped
     * rectangle's four corners are then mapped to the window, and the result is their bounding
     * box, so it stays axis-aligned even if the mapping rotates it. A root of 100 by 80 with a box
     * from -10 to 50 across gives left 0 and right 50.
     */
    public static final FloatRect getClippedBounds(Coordinates coordinates, boolean includeOutOfBounds) {
        Coordinates root = getRootCoordinates(coordinates);
        float boundsWidth = (int) (root.getSize() >> 32);
        float boundsHeight = (int) (root.getSize() & 0xFFFFFFFFL);
        FloatRect rootBounds = root.boundingBoxOf(coordinates, includeOutOfBounds);
        float left = rootBounds.getLeft();
        if (includeOutOfBounds && left < 0) left = 0f;
        if (includeOutOfBounds && left > boundsWidth) left = boundsWidth;

        float top = rootBounds.getTop();
        if (includeOutOfBounds && top < 0) top = 0f;
        if (includeOutOfBounds && top > boundsHeight) top = boundsHeight;

        float right = rootBounds.getRight();
        if (includeOutOfBounds && right < 0) right = 0f;
        if (includeOutOfBounds && right > boundsWidth) right = boundsWidth;

        float bottom = rootBounds.getBottom();
        if (includeOutOfBounds && bottom < 0) bottom = 0f;
        if (includeOutOfBounds && bottom > boundsHeight) bottom = boundsHeight;

        // A zero width or height after clamping, such as a box lying wholly left of the root,
        // returns the shared empty rectangle without mapping any corners.
        if (left == right || top == bottom) {
            return FloatRect.Companion.getEmpty();
        }

        // offsets pack x into the high and y into the low 32 bits
        long tl = root.localToWindow(jb5.e(((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL)));
        long tr = root.localToWindow(jb5.e(((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL)));
        long br = root.localToWindow(jb5.e(((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL)));
        long bl = root.localToWindow(jb5.e(((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL)));

        // The window x and y of each corner are read back from the high and low halves of the
        // mapped offsets.
        float minX = Math.min(Float.intBitsToFloat((int) (tl >> 32)),
                Math.min(Float.intBitsToFloat((int) (tr >> 32)),
                        Math.min(Float.intBitsToFloat((int) (bl >> 32)),
                                Float.intBitsToFloat((int) (br >> 32)))));
        float maxX = Math.max(Float.intBitsToFloat((int) (tl >> 32)),
                Math.max(Float.intBitsToFloat((int) (tr >> 32)),
                        Math.max(Float.intBitsToFloat((int) (bl >> 32)),
                                Float.intBitsToFloat((int) (br >> 32)))));
        float minY = Math.min(Float.intBitsToFloat((int) (tl & 0xFFFFFFFFL)),
                Math.min(Float.intBitsToFloat((int) (tr & 0xFFFFFFFFL)),
                        Math.min(Float.intBitsToFloat((int) (bl & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (br & 0xFFFFFFFFL)))));
        float maxY = Math.max(Float.intBitsToFloat((int) (tl & 0xFFFFFFFFL)),
                Math.max(Float.intBitsToFloat((int) (tr & 0xFFFFFFFFL)),
                        Math.max(Float.intBitsToFloat((int) (bl & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (br & 0xFFFFFFFFL)))));

        return new FloatRect(minX, minY, maxX, maxY);
    }

    public static FloatRect getClippedBounds$default(Coordinates coordinates, boolean z, int i, Object obj) {
        // Bit 0 of the mask means the caller omitted the flag, which then defaults to true and
        // enables clamping.
        if ((i & 1) != 0) {
            z = true;
        }
        return getClippedBounds(coordinates, z);
    }

    public static final Coordinates getRootCoordinates(Coordinates coordinates) {
        Coordinates rootCoordinates = coordinates;

        Coordinates parentCoordinates = rootCoordinates.getParentCoordinates();
        while (parentCoordinates != null) {
            rootCoordinates = parentCoordinates;
            parentCoordinates = rootCoordinates.getParentCoordinates();
        }

        // A root that is not chained is already final; a chained one may still have outer elements
        // above it.
        if (!(rootCoordinates instanceof ChainedCoordinates)) {
            return rootCoordinates;
        }

        // follow the chain to its outermost element
        ChainedCoordinates outermost = (ChainedCoordinates) rootCoordinates;
        ChainedCoordinates next = outermost.getOuter();
        while (next != null) {
            outermost = next;
            next = outermost.getOuter();
        }
        return outermost;
    }


    public static final long getStartOffset(Coordinates x) {
        // Maps jb5.b.c() from this node's space into root space; getEndOffset does the same into
        // screen space.
        return x.localToRoot(jb5.b.c());
    }

    public static final long getEndOffset(Coordinates y) {
        return y.localToScreen(jb5.b.c());
    }
}
