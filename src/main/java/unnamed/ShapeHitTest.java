/*
 * Decides whether a point lies inside a shape by dispatching on the shape's kind. Plain rectangles
 * use a half-open bounds check. Rounded rectangles check the bounds and then each corner's
 * ellipse. Arbitrary paths are intersected with a tiny probe square. A rounded rectangle whose
 * radii add up to more than its width or height falls back to the path route. Callers may pass two
 * scratch paths for reuse, and when they pass none, new paths are created.
 */
package unnamed;

public abstract class ShapeHitTest {
    // Corner radii are packed into a long: x radius in the high 32 bits, y radius in the low 32 bits.
    public static final boolean areRadiiValid(RoundRect roundRect) {
        return Float.intBitsToFloat((int) (roundRect.getTopLeft() >> 32)) + Float.intBitsToFloat((int) (roundRect.getTopRight() >> 32)) <= roundRect.getWidth() && Float.intBitsToFloat((int) (roundRect.getBottomLeft() >> 32)) + Float.intBitsToFloat((int) (roundRect.getBottomRight() >> 32)) <= roundRect.getWidth() && Float.intBitsToFloat((int) (roundRect.getTopLeft() & 4294967295L)) + Float.intBitsToFloat((int) (roundRect.getBottomLeft() & 4294967295L)) <= roundRect.getHeight() && Float.intBitsToFloat((int) (roundRect.getTopRight() & 4294967295L)) + Float.intBitsToFloat((int) (roundRect.getBottomRight() & 4294967295L)) <= roundRect.getHeight();
    }

    public static final boolean containsPoint(Shape2 shape, float x, float y, Path2 probePath, Path2 resultPath) {
        if (shape instanceof Shape2.RectShape) {
            return rectContainsPoint(((Shape2.RectShape) shape).getRect(), x, y);
        }
        if (shape instanceof Shape2.RoundRectShape) {
            return roundRectContainsPoint((Shape2.RoundRectShape) shape, x, y, probePath, resultPath);
        }
        if (shape instanceof Shape2.PathShape) {
            return pathHitsPoint(((Shape2.PathShape) shape).getPath(), x, y, probePath, resultPath);
        }
        // Only three shape kinds are handled; any other subclass reaches the unreachable
        // assertion, and false is returned only if that call returns.
        Assertions2.unreachable();
        return false;
    }

    /**
     * Default-argument bridge: mask value 8 drops probePath and mask value 16 drops resultPath, so
     * containsPoint then creates fresh ones. For example, mask 24 drops both. Other mask values
     * and the marker are ignored.
     */
    public static boolean containsPoint$default(Shape2 shape, float x, float y, Path2 probePath, Path2 resultPath, int mask, Object marker) {
        if ((mask & 8) != 0) {
            probePath = null;
        }
        if ((mask & 16) != 0) {
            resultPath = null;
        }
        return containsPoint(shape, x, y, probePath, resultPath);
    }

    // Intersects the path with a tiny square around the point; a non-empty result means a hit.
    public static final boolean pathHitsPoint(Path2 path, float x, float y, Path2 probePath, Path2 resultPath) {
        // The probe square is 0.01 on each side; for point (10, 20) it spans 9.995 to 10.005
        // across and 19.995 to 20.005 down.
        FloatRect probeRect = new FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        if (probePath == null) {
            probePath = PathFactory.create();
        }
        PathBuilder.addRect(probePath, probeRect, null, 2, null);
        if (resultPath == null) {
            resultPath = PathFactory.create();
        }
        resultPath.op(path, probePath, PathOps.Companion.getIntersect());
        // Emptiness is read before both scratch paths are reset, so paths passed in by the caller
        // come back empty and can be passed again.
        boolean empty = resultPath.isEmpty();
        resultPath.reset();
        probePath.reset();
        return !empty;
    }

    public static final boolean rectContainsPoint(FloatRect floatRect, float x, float y) {
        // Left and top edges are inclusive, right and bottom exclusive: with left 0 and right 10,
        // x 0 hits but x 10 misses.
        return floatRect.getLeft() <= x && x < floatRect.getRight() && floatRect.getTop() <= y && y < floatRect.getBottom();
    }

    public static final boolean roundRectContainsPoint(RoundRectShape roundRectShape, float x, float y, Path2 probePath, Path2 resultPath) {
        Path2 outlinePath = resultPath;
        RoundRect roundRect = roundRectShape.getRoundRect();
        // Same half-open rule as rectContainsPoint; points outside the bounds skip all corner
        // work.
        if (x < roundRect.getLeft() || x >= roundRect.getRight() || y < roundRect.getTop() || y >= roundRect.getBottom()) {
            return false;
        }
        // Overlapping radii cannot be checked per corner, so fall back to a path test.
        if (!areRadiiValid(roundRect)) {
            if (resultPath == null) {
                outlinePath = PathFactory.create();
            }
            PathBuilder.addRoundRect(outlinePath, roundRect, null, 2, null);
            return pathHitsPoint(outlinePath, x, y, probePath, resultPath);
        }
        // Each corner's ellipse centre is inset from its two edges by that corner's x and y radii.
        // For example, left 0, top 0 and a top-left radius of (4, 6) give centre (4, 6). The pairs
        // are left and top for top-left, right and top2 for top-right, right2 and bottom for
        // bottom-right, and left2 and bottom2 for bottom-left.
        float left = Float.intBitsToFloat((int) (roundRect.getTopLeft() >> 32)) + roundRect.getLeft();
        float top = Float.intBitsToFloat((int) (roundRect.getTopLeft() & 4294967295L)) + roundRect.getTop();
        float right = roundRect.getRight() - Float.intBitsToFloat((int) (roundRect.getTopRight() >> 32));
        float top2 = Float.intBitsToFloat((int) (roundRect.getTopRight() & 4294967295L)) + roundRect.getTop();
        float right2 = roundRect.getRight() - Float.intBitsToFloat((int) (roundRect.getBottomRight() >> 32));
        float bottom = roundRect.getBottom() - Float.intBitsToFloat((int) (roundRect.getBottomRight() & 4294967295L));
        float bottom2 = roundRect.getBottom() - Float.intBitsToFloat((int) (roundRect.getBottomLeft() & 4294967295L));
        float left2 = Float.intBitsToFloat((int) (roundRect.getBottomLeft() >> 32)) + roundRect.getLeft();
        // Corner regions are checked in the order top-left, bottom-left, top-right, bottom-right,
        // and the first region that contains the point decides the result.
        if (x < left && y < top) {
            return isInsideCorner(x, y, roundRect.getTopLeft(), left, top);
        }
        if (x < left2 && y > bottom2) {
            return isInsideCorner(x, y, roundRect.getBottomLeft(), left2, bottom2);
        }
        if (x > right && y < top2) {
            return isInsideCorner(x, y, roundRect.getTopRight(), right, top2);
        }
        if (x > right2 && y > bottom) {
            return isInsideCorner(x, y, roundRect.getBottomRight(), right2, bottom);
        }
        // Inside the bounds but outside every corner region means the point is in the
        // straight-edged body.
        return true;
    }

    // Ellipse test against the corner radius centred at (centerX, centerY).
    public static final boolean isInsideCorner(float x, float y, long radius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        // Ellipse equation: with radius (4, 2) and offset (2, 1), 4/16 + 1/4 = 0.5, which is at
        // most 1, so the point is inside.
        return ((dx * dx) / (radiusX * radiusX)) + ((dy * dy) / (radiusY * radiusY)) <= 1.0f;
    }
}
