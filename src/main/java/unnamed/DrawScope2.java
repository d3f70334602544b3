/*
 * Declares drawing operations for images, paths, rounded rectangles, rectangles, circles and
 * lines, plus queries for the drawing area's size, center, layout direction and draw context.
 * Offsets, sizes, corner radii and colors are passed as long values, and each drawing call also
 * takes alpha, style, color filter and blend-mode arguments.
 */
package unnamed;

public interface DrawScope2 extends DensityScope {
    Companion COMPANION = Companion.INSTANCE;

    void drawImageRect(bg3 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha,
                   v32 style, us0 colorFilter, int blendMode, int filterQuality);

    void drawPathBrush(Path2 path, oa0 brush, float alpha, v32 style, us0 colorFilter,
                       int blendMode);

    void drawRoundRectBrush(oa0 brush, long topLeft, long size, long cornerRadius, float alpha, v32 style,
                            us0 colorFilter, int blendMode);

    void drawRectColor(long color, long topLeft, long size, long cornerRadius, v32 style, float alpha,
                       us0 colorFilter, int blendMode);

    void drawCircleColor(long color, long offset, long size, float alpha, v32 style, us0 colorFilter,
                         int blendMode);

    void drawLineBrush(oa0 brush, long start, long end, float alpha, v32 style,
                       us0 colorFilter, int blendMode);

    void drawPathColor(Path2 path, long color, float alpha, v32 style, us0 colorFilter,
                     int blendMode);

    long getCenter();

    m32 getDrawContext();

    h24 getLayoutDirection();

    long getSize();

    /**
     * Holds one shared instance with default filter-quality and blend-mode values. Both are
     * computed once, when the class is initialized, from the calls shown. The getters return those
     * stored values.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final int defaultFilterQuality = rn2.a.a();
        public static final int defaultBlendMode = y60.a.B();

        public final int getDefaultFilterQuality() {
            return defaultFilterQuality;
        }

        public final int getDefaultBlendMode() {
            return defaultBlendMode;
        }
    }
}
