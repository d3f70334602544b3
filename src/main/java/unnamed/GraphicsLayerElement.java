/*
 * Describes a graphics layer's transform, shadow, clip and blending properties as an immutable
 * value and applies them to a GraphicsLayerNode. create builds a new node from the stored values.
 * updateNode copies every value onto an existing node and then invalidates its drawing. equals,
 * hashCode and toString cover the same properties, so two elements built from equal arguments are
 * equal and hash alike. The render effect is never stored, and nodes receive null for it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class GraphicsLayerElement extends NodeElementBase<GraphicsLayerNode> {
    public final float alpha;
    /**
     * Colors and the transform origin are held as packed longs, and equals, hashCode and toString
     * handle them through ColorOps and TransformOriginOps.
     */
    public final long ambientShadowColor;
    public final float cameraDistance;
    public final boolean clip;
    /**
     * Compositing strategy and blend mode are int codes that equals, hashCode and toString handle
     * through their own Ops helpers.
     */
    public final int compositingStrategy;
    public final ColorFilter colorFilter;
    public final int blendMode;
    public final Shape shape;
    public final long spotShadowColor;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float scaleX;
    public final float scaleY;
    public final float shadowElevation;
    public final float translationX;
    public final float translationY;
    public final long transformOrigin;

    /**
     * Parameters arrive in a different order from the fields. f to f10 are scaleX, scaleY, alpha,
     * translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ and
     * cameraDistance. j is the transform origin, and j2 and j3 are the ambient and spot shadow
     * colors. renderEffect is accepted but not kept.
     */
    public GraphicsLayerElement(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, long j, Shape shape, boolean z, RenderEffect renderEffect, long j2, long j3, int compositingStrategy, int blendMode, ColorFilter colorFilter) {
        this.scaleX = f;
        this.scaleY = f2;
        this.alpha = f3;
        this.translationX = f4;
        this.translationY = f5;
        this.shadowElevation = f6;
        this.rotationX = f7;
        this.rotationY = f8;
        this.rotationZ = f9;
        this.cameraDistance = f10;
        this.transformOrigin = j;
        this.shape = shape;
        this.clip = z;
        this.ambientShadowColor = j2;
        this.spotShadowColor = j3;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
    }

    /**
     * Takes an extra DefaultConstructorMarker, which is ignored, and otherwise builds the same
     * element.
     */
    public GraphicsLayerElement(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, long j, Shape shape, boolean z, RenderEffect renderEffect, long j2, long j3, int compositingStrategy, int blendMode, ColorFilter colorFilter, DefaultConstructorMarker marker) {
        this(f, f2, f3, f4, f5, f6, f7, f8, f9, f10, j, shape, z, renderEffect, j2, j3, compositingStrategy, blendMode, colorFilter);
    }

    @Override
    public GraphicsLayerNode create() {
        // The first null fills the render-effect slot, and the trailing null is passed as the
        // node's last argument.
        return new GraphicsLayerNode(this.scaleX, this.scaleY, this.alpha, this.translationX, this.translationY, this.shadowElevation, this.rotationX, this.rotationY, this.rotationZ, this.cameraDistance, this.transformOrigin, this.shape, this.clip, null, this.ambientShadowColor, this.spotShadowColor, this.compositingStrategy, this.blendMode, this.colorFilter, null);
    }

    @Override
    public void updateNode(GraphicsLayerNode node) {
        node.setScaleX(this.scaleX);
        node.setScaleY(this.scaleY);
        node.setAlpha(this.alpha);
        node.setTranslationX(this.translationX);
        node.setTranslationY(this.translationY);
        node.setShadowElevation(this.shadowElevation);
        node.setRotationX(this.rotationX);
        node.setRotationY(this.rotationY);
        node.setRotationZ(this.rotationZ);
        node.setCameraDistance(this.cameraDistance);
        node.setTransformOrigin(this.transformOrigin);
        node.setShape(this.shape);
        node.setClip(this.clip);
        // Resets the node's render effect to null on every update, matching what create passes.
        node.setRenderEffect(null);
        node.setAmbientShadowColor(this.ambientShadowColor);
        node.setSpotShadowColor(this.spotShadowColor);
        node.setCompositingStrategy(this.compositingStrategy);
        node.setBlendMode(this.blendMode);
        node.setColorFilter(this.colorFilter);
        // Invalidation comes after every setter so the next draw uses the complete new state.
        node.invalidateDrawing();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement other = (GraphicsLayerElement) o;
        // Uses Float.compare rather than == so NaN equals NaN and 0.0 differs from -0.0. This
        // stays consistent with the floatToIntBits values hashed in hashCode.
        if (Float.compare(scaleX, other.scaleX) != 0) {
            return false;
        }
        if (Float.compare(scaleY, other.scaleY) != 0) {
            return false;
        }
        if (Float.compare(alpha, other.alpha) != 0) {
            return false;
        }
        if (Float.compare(translationX, other.translationX) != 0) {
            return false;
        }
        if (Float.compare(translationY, other.translationY) != 0) {
            return false;
        }
        if (Float.compare(shadowElevation, other.shadowElevation) != 0) {
            return false;
        }
        if (Float.compare(rotationX, other.rotationX) != 0) {
            return false;
        }
        if (Float.compare(rotationY, other.rotationY) != 0) {
            return false;
        }
        if (Float.compare(rotationZ, other.rotationZ) != 0) {
            return false;
        }
        if (Float.compare(cameraDistance, other.cameraDistance) != 0) {
            return false;
        }
        if (!TransformOriginOps.equalsValue(transformOrigin, other.transformOrigin)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null on either side before calling equals.
        if (!Intrinsics.areEqual(shape, other.shape)) {
            return false;
        }
        if (clip != other.clip) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!ColorOps.equalsValue(ambientShadowColor, other.ambientShadowColor)) {
            return false;
        }
        if (!ColorOps.equalsValue(spotShadowColor, other.spotShadowColor)) {
            return false;
        }
        if (!CompositingStrategyOps.equalsValue(compositingStrategy, other.compositingStrategy)) {
            return false;
        }
        if (!BlendModeOps.equalsValue(blendMode, other.blendMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(colorFilter, other.colorFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next property. After clip it multiplies by 961,
        // which is 31 times 31, leaving a zero term where the render effect would sit.
        // shape.hashCode is called directly, so shape must not be null here even though equals
        // allows a null shape.
        int result = ((((((((((((((((Float.floatToIntBits(scaleX) * 31 + Float.floatToIntBits(scaleY)) * 31 + Float.floatToIntBits(alpha))
                * 31 + Float.floatToIntBits(translationX)) * 31 + Float.floatToIntBits(translationY)) * 31 + Float.floatToIntBits(shadowElevation)) * 31
                + Float.floatToIntBits(rotationX)) * 31 + Float.floatToIntBits(rotationY)) * 31 + Float.floatToIntBits(rotationZ)) * 31
                + Float.floatToIntBits(cameraDistance)) * 31 + TransformOriginOps.hashValue(transformOrigin)) * 31 + shape.hashCode()) * 31 + Boolean.hashCode(clip)) * 961
                + ColorOps.hashValue(ambientShadowColor)) * 31 + ColorOps.hashValue(spotShadowColor)) * 31 + CompositingStrategyOps.hashValue(compositingStrategy)) * 31 + BlendModeOps.hashValue(blendMode)) * 31;
        ColorFilter filter = this.colorFilter;
        // A null color filter adds 0.
        return result + (filter == null ? 0 : filter.hashCode());
    }

    @Override
    public String toString() {
        // The render effect is always printed as null.
        return "GraphicsLayerElement(scaleX=" + scaleX + ", scaleY=" + scaleY + ", alpha=" + alpha + ", translationX=" + translationX
                + ", translationY=" + translationY + ", shadowElevation=" + shadowElevation + ", rotationX=" + rotationX + ", rotationY=" + rotationY
                + ", rotationZ=" + rotationZ + ", cameraDistance=" + cameraDistance + ", transformOrigin=" + TransformOriginOps.toText(transformOrigin) + ", shape=" + shape
                + ", clip=" + clip + ", renderEffect=null, ambientShadowColor=" + ColorOps.toText(ambientShadowColor) + ", spotShadowColor="
                + ColorOps.toText(spotShadowColor) + ", compositingStrategy=" + CompositingStrategyOps.toText(compositingStrategy) + ", blendMode=" + BlendModeOps.toText(blendMode) + ", colorFilter=" + colorFilter
                + ")";
    }

}
