/*
 * Static float and int helpers for clamping, floor division, modulo and linear interpolation, plus
 * buildPath, which turns a transformed shape of cubic segments into an android Path. buildPath
 * uses the static scratch point to hold the pen position between segments, so each call overwrites
 * it. collectMatching adds a wrapped item when its name passes the matcher.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public abstract class GeomUtils {
    // Last point reached while building a path.
    public static final PointF scratch = new PointF();

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * When min exceeds max the result is min: clampFloat(5, 10, 0) gives min(0, 5) = 0, then
     * max(10, 0) = 10.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    /**
     * Java division truncates toward zero, so the quotient is lowered by one when the signs differ
     * and a remainder exists. For x = -7 and y = 2, q is -3 and the remainder is -1, giving -4. A
     * y of 0 throws ArithmeticException.
     */
    public static int floorDiv(int x, int y) {
        int q = x / y;
        boolean sameSign = (x ^ y) >= 0;
        boolean hasRemainder = (x % y) != 0;
        return sameSign || !hasRemainder ? q : q - 1;
    }

    public static int floorMod(int x, int y) {
        // The result takes the sign of y: floorMod(-7, 2) = -7 - 2 * (-4) = 1.
        return x - y * floorDiv(x, y);
    }

    public static int floorModFloat(float x, float y) {
        // Both floats are truncated toward zero first, so -7.9 becomes -7, and a y below 1 in
        // magnitude becomes 0 and throws.
        return floorMod((int) x, (int) y);
    }

    public static float lerpFloat(float start, float end, float progress) {
        // progress is not clamped, so values outside 0..1 extrapolate.
        return start + progress * (end - start);
    }

    public static int lerpInt(int start, int end, float progress) {
        // The cast truncates toward zero: 0 to 5 at 0.5 gives 2.5, which becomes 2.
        return (int) (start + progress * (end - start));
    }

    public static void buildPath(Transformed transformed, Path outPath) {
        outPath.reset();
        PointF start = transformed.getStart();
        outPath.moveTo(start.x, start.y);
        // scratch tracks the current pen position, which the straight-line test compares with each
        // segment's first control point.
        scratch.set(start.x, start.y);

        for (int i = 0; i < transformed.getSegments().size(); ++i) {
            CurveSegment segment = (CurveSegment) transformed.getSegments().get(i);
            PointF control1 = segment.getControl1();
            PointF control2 = segment.getControl2();
            PointF end = segment.getEnd();

            // Control points lying on the segment's ends make it a straight line.
            if (!control1.equals(scratch) || !control2.equals(end)) {
                outPath.cubicTo(
                        control1.x, control1.y,
                        control2.x, control2.y,
                        end.x, end.y
                );
            } else {
                outPath.lineTo(end.x, end.y);
            }

            // PointF equality is exact, so only control points that exactly equal the ends turn a
            // segment into a straight line.
            scratch.set(end.x, end.y);
        }

        if (transformed.isClosed()) {
            outPath.close();
        }
    }

    /**
     * If the matcher accepts the item's name under the given flags, the wildcard resolves that
     * name and the wrapped item is appended to items.
     */
    public static void collectMatching(NameMatcher matcher, int flags,
                                       List items,
                                       NameMatcher wildcard,
                                       NamedItem item) {
        if (matcher.matches(item.getName(), flags)) {
            items.add(wildcard.resolve(item.getName()).wrap(item));
        }
    }
}
