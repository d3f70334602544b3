/*
 * Fills the combined outline of the path contents that follow it, using animated colour and
 * opacity plus an optional colour filter and blur. Each animation is registered on the layer, and
 * any value change invalidates the owning drawable so it redraws. setContents collects the path
 * contents, and getBounds and draw merge them into one Path under the parent matrix. Value
 * callbacks can replace or add animations at run time.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements Content, Action.Listener, KeyPathElement {
    public final Path path = new Path();
    public final Paint paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG);
    public final List pathContents = new ArrayList<>();
    public final Allocator layer;
    public final String name;
    public final boolean hidden;
    public final Action colorAnimation;
    public final MediaPeriodId drawable;
    public final Action opacityAnimation;
    public Action colorFilterAnimation;
    public Action blurAnimation;
    /**
     * Remembers the blur radius from the last draw, so a new mask filter is fetched only when the
     * radius changes.
     */
    public float lastBlurRadius;

    public FillContent(MediaPeriodId drawable, Allocator layer, ShapeFillModel fill) {
        this.layer = layer;
        name = fill.getName();
        hidden = fill.isHidden();
        this.drawable = drawable;

        // The blur is set up before the colour and opacity check, so it is registered even when
        // the constructor returns early.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getAnimation().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        // Without both colour and opacity there are no animations to register, and the path keeps
        // its default fill type.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fill.getFillType());
        colorAnimation = fill.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Only contents after this fill are collected, and only those that are PathContent. Each
        // call appends without clearing the list first.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ItemsObserver content = (ItemsObserver) contentsAfter.get(i);
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The path is rebuilt from scratch each time, so the parent matrix is applied once to
        // every child path.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
        }
        // Passing false gives bounds that may include curve control points, not the exact curve
        // extent.
        path.computeBounds(outBounds, false);
        // Grow the bounds by one pixel on each side.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1,
                outBounds.bottom + 1);
    }

    @Override
    public void addValueCallback(Object property, AnimatedValue callback) {
        if (property == PropertyKeys.COLOR) {
            colorAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.OPACITY) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.COLOR_FILTER) {
            // The old filter animation is taken off the layer before it is replaced, so the layer
            // does not keep updating it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback removes the filter animation.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAction(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == PropertyKeys.BLUR_RADIUS) {
            // An existing blur animation gets the new callback; otherwise a callback-driven
            // animation is created and registered.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new ValueCallbackAction(callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        GeomUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawScope childDrawingCache) {
        if (hidden) {
            return;
        }
        if (TraceUtils.isEnabled()) {
            TraceUtils.beginSection("FillContent#draw");
        }
        int color = ((GradientColor) colorAnimation).getColor();
        // Opacity is stored as 0 to 100. Example: parentAlpha 255 and opacity 50 give an alpha of
        // 127, so colour 0xFF336699 is drawn as 0x7F336699.
        float opacity = (float) (((Integer) opacityAnimation.getValue()) / 100f);
        int alpha = (int) (parentAlpha * opacity);
        alpha = GeomUtils.clampInt(alpha, 0, 255);
        // Keeps the RGB bits of the animated colour and replaces its alpha byte with the computed
        // alpha.
        paint.setColor(((color & 0x00FFFFFF) | (alpha << 24)));
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = ((Float) blurAnimation.getValue());
            // A radius of zero turns the blur off. A nonzero radius builds a new filter only when
            // it differs from the last one drawn.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blur = layer.getBlurMaskFilter(blurRadius);
                paint.setMaskFilter(blur);
            }
            lastBlurRadius = blurRadius;
        }


        // When given, the drawing cache sets a shadow on the paint scaled by this fill's opacity;
        // otherwise any earlier shadow is cleared.
        if (childDrawingCache != null) {
            childDrawingCache.setShadow((int) (opacity * 255), paint);
        } else {
            paint.clearShadowLayer();
        }

        // The path is rebuilt on every draw because parentMatrix can differ from call to call.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);

        if (TraceUtils.isEnabled()) {
            TraceUtils.endSection("FillContent#draw");
        }
    }
}
