/*
 * Turns an int array, whose indexes 0 to 3 hold two corners and whose index 4 holds a flag, into
 * an origin and one side length that are passed to a BoundsReceiver. asIs returns the same array.
 */
package unnamed;

public abstract class RectLayoutUtils {

    public static final void dispatchBounds(int[] bounds, BoundsReceiver receiver) {
        // Unequal sides: use the shorter one and, unless bounds[4] is set, shift the origin by one
        int x = bounds[0];
        int y = bounds[1];
        int size;
        if (hasSquareCorners(bounds)) {
            size = Math.min(
                    bounds[2] - bounds[0],
                    bounds[3] - bounds[1]
            );
            // For example, bounds {0,0,10,6,0} gives size 6, x 1 and y 0, while setting bounds[4]
            // to 1 keeps the origin at 0,0.
            x += isWide(bounds) | (bounds[4]) != 0 ? 0 : 1;
            y += !isWide(bounds) | (bounds[4]) != 0 ? 0 : 1;
        } else {
            size = bounds[2] - bounds[0];
        }

        receiver.accept(x, y, size);
    }

    public static int[] asIs(int[] picBounds) {
        return picBounds;
    }

    public static final boolean hasSquareCorners(int[] bounds) {
        return (bounds[3] - bounds[1]) != (bounds[2] - bounds[0]);
    }

    public static final boolean isWide(int[] bounds) {
        return (bounds[3] - bounds[1]) > (bounds[2] - bounds[0]);
    }
}
