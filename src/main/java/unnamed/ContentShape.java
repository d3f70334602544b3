/*
 * Holds the immutable stroke settings of a named shape: color, dashes, opacity, width, line cap
 * and join, miter limit and a hidden flag. create gives this whole description, with the host and
 * layer, to a new ContentShapeObserver. The nested enums turn the cap and join values into Android
 * Paint constants.
 */
package unnamed;

import android.graphics.Paint;

import java.util.List;

public class ContentShape implements RendererFactory {
    public final String name;
    public final Curve color;
    public final List<Curve> dashPattern;
    public final ShaderBrush2 opacity;
    public final OffsetValue dashOffset;
    public final Curve strokeWidth;
    /**
     * Turned into Paint.Cap through toPaintCap, where UNKNOWN has no direct counterpart.
     */
    public final LineCap cap;
    /**
     * Turned into Paint.Join through toPaintJoin.
     */
    public final LineJoin join;
    public final float miterLimit;
    public final boolean hidden;

    public ContentShape(String name, Curve color, List<Curve> dashPattern, ShaderBrush2 opacity, OffsetValue dashOffset, Curve strokeWidth, LineCap cap, LineJoin join, float miterLimit, boolean hidden) {
        this.name = name;
        this.color = color;
        this.dashPattern = dashPattern;
        this.opacity = opacity;
        this.dashOffset = dashOffset;
        this.strokeWidth = strokeWidth;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    public LineCap getCap() {
        return cap;
    }

    public ShaderBrush2 getOpacity() {
        return opacity;
    }

    public Curve getColor() {
        return color;
    }

    public LineJoin getJoin() {
        return join;
    }

    public List<Curve> getDashPattern() {
        return dashPattern;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public String getName() {
        return name;
    }

    public OffsetValue getDashOffset() {
        return dashOffset;
    }

    public Curve getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public ItemsObserver create(RenderHost onScreenMedia, LottieComposition composition, RenderLayer layer) {
        return new ContentShapeObserver(onScreenMedia, layer, this);
    }

    public enum LineCap {
        BUTT, ROUND, UNKNOWN;

        /**
         * BUTT and ROUND map to Paint caps of the same name.
         */
        public Paint.Cap toPaintCap() {
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                // UNKNOWN reaches this default and maps to Paint.Cap.SQUARE, so an unrecognized
                // cap is still drawn with a real Paint value.
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }

    public enum LineJoin {
        MITER, ROUND, BEVEL;

        /**
         * Each of the three constants has its own case, so the null default is never reached with
         * the constants declared here.
         */
        public Paint.Join toPaintJoin() {
            switch (this) {
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                case BEVEL:
                    return Paint.Join.BEVEL;
                default:
                    return null;
            }
        }
    }
}
