/*
 * Draws a Shape2 into a DrawScope2, either with a brush (drawShape) or with a packed colour
 * (drawShapeAt). It dispatches on the kind of shape: a plain rectangle becomes a zero-radius
 * round-rect call, and a round rectangle uses its precomputed path if there is one, or else a
 * uniform-radius round rect. A path shape draws its path. The $default variants replace omitted
 * arguments according to a bitmask and then delegate. Geometry travels as longs packing two 32-bit
 * float bit patterns, x or width in the high half and y or height in the low half, built by the
 * helpers at the bottom.
 */
package unnamed;

public abstract class DrawCommands {
    public static final void drawShape(DrawScope2 drawScope, Shape2 shape, PaintBrush brush, float alpha, FilterSpec colorFilter, StyleSpec style, int blendMode) {
        if (shape instanceof Shape2.RectShape) {
            FloatRect r = ((Shape2.RectShape)shape).getRect();
            // For a rectangle the origin comes from left and top, the size from right minus left
            // and bottom minus top, and the corner radius is packed zero.
            drawScope.drawRoundRectBrush(brush, packOrigin(r), packSize(r), CornerRadiusPacking.toCornerRadius(0L), alpha, colorFilter, style, blendMode);
        } else {
            Path2 path;
            if (shape instanceof Shape2.RoundRectShape) {
                Shape2.RoundRectShape roundRect = (Shape2.RoundRectShape)shape;
                path = roundRect.getPath();
                // A precomputed path is drawn as it is, so any per-corner radii it encodes are
                // kept.
                if (path != null) {
                    drawScope.drawPathBrush(path, brush, alpha, colorFilter, style, blendMode);
                } else {
                    RoundedRect rrect = roundRect.getRoundRect();
                    // Without a path, only the high 32 bits of the top-left radius are read, and
                    // the same value is copied into both halves. If that half holds 8f, every
                    // corner is drawn with radius 8f on both axes.
                    float radius = Float.intBitsToFloat((int)(rrect.getTopLeftCornerRadius() >> 32));
                    long topLeft = packTopLeft(rrect);
                    long bottomRight = packPoint(rrect);
                    long radBits = (long)Float.floatToRawIntBits(radius);
                    // The mask with 4294967295L stops sign extension of the low int from
                    // overwriting the high half when the two are ORed.
                    long cornerRadius = CornerRadiusPacking.toCornerRadius(radBits << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L);
                    drawScope.drawRoundRectBrush(brush, topLeft, bottomRight, cornerRadius, alpha, colorFilter, style, blendMode);
                }
            } else if (shape instanceof Shape2.PathShape) {
                path = ((Shape2.PathShape)shape).getPath();
                drawScope.drawPathBrush(path, brush, alpha, colorFilter, style, blendMode);
            } else {
                // Any other Shape2 subtype ends in the no-match assertion.
                Assertions2.noMatchingBranch();
            }
        }

    }

    /**
     * Mask bits 4, 8, 16 and 32 mark alpha, colorFilter, style and blendMode as omitted. For
     * example, mask 12 resets alpha to 1 and colorFilter to DefaultFilterSpec, and keeps the
     * caller's style and blendMode.
     */
    public static void drawShape$default(DrawScope2 drawScope, Shape2 shape, PaintBrush brush, float alpha, FilterSpec colorFilter, StyleSpec style, int blendMode, int mask, Object marker) {
        if ((mask & 4) != 0) {
            alpha = 1.0F;
        }

        if ((mask & 8) != 0) {
            colorFilter = DefaultFilterSpec.INSTANCE;
        }

        if ((mask & 16) != 0) {
            style = null;
        }

        if ((mask & 32) != 0) {
            blendMode = DrawScope2.COMPANION.getDefaultBlendMode();
        }

        drawShape(drawScope, shape, brush, alpha, colorFilter, style, blendMode);
    }

    public static final void drawShapeAt(DrawScope2 drawScope, Shape2 shape, long color, float alpha, FilterSpec colorFilter, StyleSpec style, int blendMode) {
        if (shape instanceof Shape2.RectShape) {
            FloatRect r = ((Shape2.RectShape)shape).getRect();
            // drawRectColor takes colorFilter before alpha, which is the reverse of the brush
            // call's argument order.
            drawScope.drawRectColor(color, packOrigin(r), packSize(r), CornerRadiusPacking.toCornerRadius(0L), colorFilter, alpha, style, blendMode);
        } else {
            Path2 path;
            if (shape instanceof Shape2.RoundRectShape) {
                Shape2.RoundRectShape roundRect = (Shape2.RoundRectShape)shape;
                path = roundRect.getPath();
                if (path != null) {
                    drawScope.drawPathColor(path, color, alpha, colorFilter, style, blendMode);
                } else {
                    RoundedRect rrect = roundRect.getRoundRect();
                    float radius = Float.intBitsToFloat((int)(rrect.getTopLeftCornerRadius() >> 32));
                    long topLeft = packTopLeft(rrect);
                    long bottomRight = packPoint(rrect);
                    long radBits = (long)Float.floatToRawIntBits(radius);
                    long cornerRadius = CornerRadiusPacking.toCornerRadius(radBits << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L);
                    drawScope.drawRectColor(color, topLeft, bottomRight, cornerRadius, colorFilter, alpha, style, blendMode);
                }
            } else if (shape instanceof Shape2.PathShape) {
                path = ((Shape2.PathShape)shape).getPath();
                drawScope.drawPathColor(path, color, alpha, colorFilter, style, blendMode);
            } else {
                Assertions2.noMatchingBranch();
            }
        }

    }

    /**
     * Uses the same mask layout as drawShape$default: 4 for alpha, 8 for colorFilter, 16 for style
     * and 32 for blendMode.
     */
    public static void drawShapeAt$default(DrawScope2 drawScope, Shape2 shape, long color, float alpha, FilterSpec colorFilter, StyleSpec style, int blendMode, int mask, Object marker) {
        if ((mask & 4) != 0) {
            alpha = 1.0F;
        }

        if ((mask & 8) != 0) {
            colorFilter = DefaultFilterSpec.INSTANCE;
        }

        if ((mask & 16) != 0) {
            style = null;
        }

        if ((mask & 32) != 0) {
            blendMode = DrawScope2.COMPANION.getDefaultBlendMode();
        }

        drawShapeAt(drawScope, shape, color, alpha, colorFilter, style, blendMode);
    }

    /**
     * With left 10, right 30, top 5 and bottom 25, width 20 goes in the high bits and height 20 in
     * the low bits.
     */
    public static final long packSize(FloatRect r) {
        float width = r.getRight() - r.getLeft();
        float height = r.getBottom() - r.getTop();
        return FloatPacking.toSize((long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L);
    }

    public static final long packOrigin(FloatRect r) {
        float x = r.getLeft();
        float y = r.getTop();
        return OffsetPacking.toOffset((long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long packTopLeft(RoundedRect rect) {
        float x = rect.getLeft();
        float y = rect.getTop();
        return OffsetPacking.toOffset((long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Packs width and height as a size, in the same layout packSize produces for a FloatRect. The
     * round-rect branch uses it as the size argument.
     */
    public static final long packPoint(RoundedRect rect) {
        float x = rect.getWidth();
        float y = rect.getHeight();
        return FloatPacking.toSize((long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L);
    }
}
