/*
 * Draws a layer whose content is a GroupContent built from the DrawableCallback's items, and hands
 * key-path resolution, bounds and drawing to that group. When getDropShadow() is non-null at
 * construction, the layer also owns a DropShadowEffect. That effect receives drop-shadow value
 * callbacks and supplies the shadow for each draw. The blur effect comes from the base class, with
 * the CompositeLayer model as the fallback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerCompositionLayer extends j30 {
    public final GroupContent contentGroup;
    /**
     * Null unless a drop shadow existed at construction; every use below checks for null first.
     */
    public DropShadowEffect dropShadowEffect;
    public final CompositeLayer layerModel;

    public ContainerCompositionLayer(ud4 host, DrawableCallback drawableCallback, CompositeLayer layerModel, tc4 composition) {
        super(host, drawableCallback);
        this.layerModel = layerModel;
        this.contentGroup = new GroupContent(host, this, new ya7("__container", drawableCallback.getItems(), false), composition);
        this.contentGroup.setContents(Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        // getDropShadow() is read only here. A shadow that appears after construction gets no
        // effect object, and the effect routing in addValueCallback then does nothing.
        if (getDropShadow() != null) {
            this.dropShadowEffect = new DropShadowEffect(this, this, getDropShadow());
        }
    }

    @Override
    public void resolveKeyPath(LayerPath keyPath, int depth, List accumulator, LayerPath currentPath) {
        // Resolves entirely through the group, without calling the base implementation.
        this.contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPath);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // Base bounds come first; the group then measures with this layer's boundsMatrix field
        // rather than the matrix argument.
        super.getBounds(rectF, matrix, applyParents);
        this.contentGroup.getBounds(rectF, this.boundsMatrix, applyParents);
    }

    @Override
    public void addValueCallback(Object property, AnimatedValue callback) {
        // The base class registers every callback first, and drop-shadow properties, matched by
        // identity, are then also handed to the effect. Example: DROP_SHADOW_RADIUS with an effect
        // present reaches super and setRadiusCallback, while with no effect only super sees it.
        super.addValueCallback(property, callback);
        if (property == LayerProperty.DROP_SHADOW_COLOR) {
            DropShadowEffect effect = this.dropShadowEffect;
            if (effect != null) {
                effect.setColorCallback(callback);
                return;
            }
        }
        if (property == LayerProperty.DROP_SHADOW_OPACITY) {
            DropShadowEffect effect = this.dropShadowEffect;
            if (effect != null) {
                effect.setOpacityCallback(callback);
                return;
            }
        }
        if (property == LayerProperty.DROP_SHADOW_DIRECTION) {
            DropShadowEffect effect = this.dropShadowEffect;
            if (effect != null) {
                effect.setDirectionCallback(callback);
                return;
            }
        }
        if (property == LayerProperty.DROP_SHADOW_DISTANCE) {
            DropShadowEffect effect = this.dropShadowEffect;
            if (effect != null) {
                effect.setDistanceCallback(callback);
                return;
            }
        }
        if (property == LayerProperty.DROP_SHADOW_RADIUS) {
            DropShadowEffect effect = this.dropShadowEffect;
            if (effect != null) {
                effect.setRadiusCallback(callback);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha, l52 shadow) {
        // A configured drop shadow replaces the one handed in by the caller.
        DropShadowEffect effect = this.dropShadowEffect;
        if (effect != null) {
            // The shadow is recomputed on every draw from the current matrix and parentAlpha.
            shadow = effect.getShadow(matrix, parentAlpha);
        }
        this.contentGroup.draw(canvas, matrix, parentAlpha, shadow);
    }

    @Override
    public HandlerHolder getBlurEffect() {
        HandlerHolder blurEffect = super.getBlurEffect();
        // The model's blur is used only when the base class returns null.
        return blurEffect != null ? blurEffect : this.layerModel.getBlurEffect();
    }
}
