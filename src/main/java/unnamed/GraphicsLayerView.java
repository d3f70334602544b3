/*
 * Backs a graphics layer with a LayerView that is added to a container view. Each transform setter
 * stores the value and forwards it to the view. Blend mode, color filter and compositing strategy
 * share one Paint and decide the view's layer type through updateLayerType. recordContent hands
 * the draw callback to the view, renders it once through a canvas that claims hardware
 * acceleration, and, when picture recording is on, also records it into a Picture. drawLayer draws
 * the view on accelerated canvases and replays that Picture on other canvases. Sizes are packed
 * longs with the width in the high 32 bits and the height in the low 32 bits.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class GraphicsLayerView implements GraphicsLayerBackend {
    
    public final LayerContainer container;
    
    public final long ownerId;
    
    public final CanvasHolder canvasBuffer;
    
    public final LayerView layerView;
    
    /**
     * Reused by applyClip so that setting rectangular clip bounds allocates no new Rect.
     */
    public final Rect clipRect;
    
    /**
     * picture, drawScope and pictureCanvas are non-null only when USE_PICTURE_RECORDING is true,
     * and each use checks them for null.
     */
    public final Picture picture;
    
    public final DrawScopeImpl drawScope;
    
    public final CanvasHolder pictureCanvas;
    
    public final boolean usePictureRecording;
    
    public boolean compositingEnabled;
    
    public int blendMode;
    
    public int compositingStrategy;
    
    public float alpha;
    
    public float translationX;
    
    public float translationY;
    
    public float scaleX;
    
    public float scaleY;
    
    public float rotationX;
    
    public float rotationY;
    
    public float rotation;
    
    /**
     * Two float bit patterns packed into one long, x in the high half and y in the low half.
     */
    public long pivot;
    
    /**
     * Set when the pivot must be recomputed as the centre on every size change, which is only the
     * pre-API-28 path of setPivotOffset.
     */
    public boolean pivotCentered;
    
    public float elevation;
    
    /**
     * Both shadow colours are updated only on API 28 and newer. On older releases the getters keep
     * returning the default.
     */
    public long ambientShadowColor;
    
    public long spotShadowColor;
    
    public final Resources resources;
    
    public LayerColorFilter colorFilter;
    
    /**
     * Created on the first blend-mode or color-filter change. Until then null is passed to
     * setLayerType.
     */
    public Paint paint;
    
    /**
     * clipRequested means clipping is wanted but no outline exists yet, so applyClip must use
     * rectangular bounds instead. clipInvalidated tells applyClip to recompute those bounds.
     */
    public boolean clipRequested;
    
    public boolean hasClipOutline;
    
    public boolean clipInvalidated;
    
    /**
     * The last applied size. Comparing against it lets setPositionAndSize skip a relayout when
     * only the position moved.
     */
    public long size;
    
    /**
     * The last left and top, used to shift the view by a difference instead of laying it out
     * again.
     */
    public int left;
    
    public int top;
    
    public final long viewId;
    
    public static final boolean USE_PICTURE_RECORDING;
    
    public static final int DEFAULT_CAPACITY = 8;
    
    public static final Canvas SOFTWARE_CANVAS;
    
    public static final Companion DEFAULTS = new Companion(null);
    
    static {
        // Decided once per process, so every instance agrees on whether to record a Picture.
        USE_PICTURE_RECORDING = !PictureRecordingCheck.INSTANCE.shouldSkip();
        // Reports hardware acceleration so that child drawing goes through the accelerated path
        SOFTWARE_CANVAS = new Canvas() {
            @Override
            public boolean isHardwareAccelerated() {
                return true;
            }
        };
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
        }
    }
    
    /**
     * The view joins the container immediately with no clip bounds. Alpha and both scales start at
     * 1, and the pivot starts at the zero offset.
     */
    public GraphicsLayerView(final LayerContainer container, final long ownerId, final CanvasHolder canvasBuffer, final DrawScopeImpl drawScope) {
        super();
        this.container = container;
        this.ownerId = ownerId;
        this.canvasBuffer = canvasBuffer;
        this.layerView = new LayerView(container, canvasBuffer, drawScope);
        this.resources = container.getResources();
        this.clipRect = new Rect();
        final boolean use_PICTURE_RECORDING = GraphicsLayerView.USE_PICTURE_RECORDING;
        this.picture = (use_PICTURE_RECORDING ? new Picture() : null);
        this.drawScope = (use_PICTURE_RECORDING ? new DrawScopeImpl() : null);
        this.pictureCanvas = (use_PICTURE_RECORDING ? new CanvasHolder() : null);
        container.addView((View)this.layerView);
        this.layerView.setClipBounds((Rect)null);
        this.size = TextUnit3.companion.getZero();
        this.compositingEnabled = true;
        this.viewId = View.generateViewId();
        this.blendMode = BlendModes.companion.getDefault();
        this.compositingStrategy = ItemType.companion.getFirstType();
        this.alpha = 1.0f;
        this.pivot = OffsetKt.companion.getZero();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        final ColorKt.Companion b = ColorKt.companion;
        this.ambientShadowColor = b.getDefaultColor();
        this.spotShadowColor = b.getDefaultColor();
        this.usePictureRecording = use_PICTURE_RECORDING;
    }
    
    /**
     * Follows the default-argument convention: bit value 4 replaces canvasBuffer with a new
     * CanvasHolder, bit value 8 replaces drawScope with a new DrawScopeImpl, and other bits have
     * no effect.
     */
    public GraphicsLayerView(final LayerContainer container, final long ownerId, final CanvasHolder canvasBuffer, final DrawScopeImpl drawScope, final int defaultsMask, final DefaultConstructorMarker marker) {
        this(container, ownerId, (defaultsMask & 4) != 0 ? new CanvasHolder() : canvasBuffer, (defaultsMask & 8) != 0 ? new DrawScopeImpl() : drawScope);
    }
    
    /**
     * True for any blend mode other than the default, or for any non-null color filter, because
     * both act only through the layer Paint.
     */
    private final boolean requiresBlendLayer() {
        return !BlendModes.isEqual(this.getBlendMode(), BlendModes.companion.getDefault()) || this.getColorFilter() != null;
    }
    
    /**
     * An explicit second-type strategy or any blend need forces an offscreen layer.
     */
    private final boolean requiresOffscreenLayer() {
        final int compositingStrategy = this.getCompositingStrategy();
        final ItemType.Companion companion = ItemType.companion;
        return ItemType.isSameType(compositingStrategy, companion.getSecondType()) || this.requiresBlendLayer();
    }
    
    /**
     * Called after every blend, filter or strategy change, so the view's layer type always matches
     * the current Paint needs.
     */
    private final void updateLayerType() {
        if (this.requiresOffscreenLayer()) {
            this.applyLayerType(ItemType.companion.getSecondType());
        }
        else {
            this.applyLayerType(this.getCompositingStrategy());
        }
    }
    
    /**
     * The second type gives LAYER_TYPE_HARDWARE (2) and allows a compositing layer. The third type
     * gives LAYER_TYPE_NONE (0) and disallows it. Every other type gives LAYER_TYPE_NONE but still
     * allows it. The current paint, possibly null, goes along with the type.
     */
    public final void applyLayerType(final int n) {
        final LayerView layerView = this.layerView;
        final ItemType.Companion companion = ItemType.companion;
        boolean is_layer_view = false;
        if (ItemType.isSameType(n, companion.getSecondType())) {
            this.layerView.setLayerType(2, this.paint);
            is_layer_view = true;
        }
        else if (ItemType.isSameType(n, companion.getThirdType())) {
            this.layerView.setLayerType(0, this.paint);
        }
        else {
            this.layerView.setLayerType(0, this.paint);
            is_layer_view = true;
        }
        layerView.setCanUseCompositingLayer$ui_graphics(is_layer_view);
    }
    
    private final Paint getPaint() {
        Paint paint;
        if ((paint = this.paint) == null) {
            paint = new Paint();
            this.paint = paint;
        }
        return paint;
    }
    
    @Override
    public boolean isLayerActive() {
        return GraphicsLayerBackendDefaults.isLayerActive(this);
    }
    
    @Override
    public void setCompositingEnabled(final boolean compositingEnabled) {
        this.compositingEnabled = compositingEnabled;
    }
    
    @Override
    public int getBlendMode() {
        return this.blendMode;
    }
    
    @Override
    public void setBlendMode(final int blendMode) {
        this.blendMode = blendMode;
        // The mode becomes a PorterDuff xfermode on the shared Paint. Then updateLayerType may
        // switch the view to a hardware layer, since a non-default mode requires one.
        this.getPaint().setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(blendMode)));
        this.updateLayerType();
    }
    
    @Override
    public float getAlpha() {
        return this.alpha;
    }
    
    @Override
    public void setAlpha(final float n) {
        this.alpha = n;
        this.layerView.setAlpha(n);
    }
    
    @Override
    public float getTranslationX() {
        return this.translationX;
    }
    
    @Override
    public void setTranslationX(final float translationX) {
        this.translationX = translationX;
        this.layerView.setTranslationX(translationX);
    }
    
    @Override
    public float getTranslationY() {
        return this.translationY;
    }
    
    @Override
    public void setTranslationY(final float translationY) {
        this.translationY = translationY;
        this.layerView.setTranslationY(translationY);
    }
    
    @Override
    public float getScaleX() {
        return this.scaleX;
    }
    
    @Override
    public void setScaleX(final float scaleX) {
        this.scaleX = scaleX;
        this.layerView.setScaleX(scaleX);
    }
    
    @Override
    public float getScaleY() {
        return this.scaleY;
    }
    
    @Override
    public void setScaleY(final float scaleY) {
        this.scaleY = scaleY;
        this.layerView.setScaleY(scaleY);
    }
    
    @Override
    public float getRotationX() {
        return this.rotationX;
    }
    
    @Override
    public void setRotationX(final float rotationX) {
        this.rotationX = rotationX;
        this.layerView.setRotationX(rotationX);
    }
    
    @Override
    public float getRotationY() {
        return this.rotationY;
    }
    
    @Override
    public void setRotationY(final float rotationY) {
        this.rotationY = rotationY;
        this.layerView.setRotationY(rotationY);
    }
    
    @Override
    public float getRotation() {
        return this.rotation;
    }
    
    @Override
    public void setRotation(final float rotation) {
        this.rotation = rotation;
        this.layerView.setRotation(rotation);
    }
    
    @Override
    public long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }
    
    @Override
    public void setAmbientShadowColor(final long ambientShadowColor) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = ambientShadowColor;
            ViewApi28Helper.INSTANCE.setAmbientShadowColor((View)this.layerView, ColorFactoryKt.toArgb(ambientShadowColor));
        }
    }
    
    @Override
    public long getSpotShadowColor() {
        return this.spotShadowColor;
    }
    
    @Override
    public void setSpotShadowColor(final long spotShadowColor) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = spotShadowColor;
            ViewApi28Helper.INSTANCE.setSpotShadowColor((View)this.layerView, ColorFactoryKt.toArgb(spotShadowColor));
        }
    }
    
    @Override
    public float getCameraDistance() {
        // The view stores the distance in pixels and this layer uses density-independent units.
        // For example, 2560 on the view at 320 dpi reads as 8, and setting 8 writes 8 × 320 =
        // 2560.
        return this.layerView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }
    
    @Override
    public void setCameraDistance(final float cameraDistance) {
        this.layerView.setCameraDistance(cameraDistance * this.resources.getDisplayMetrics().densityDpi);
    }
    
    @Override
    public float getElevation() {
        return this.elevation;
    }
    
    @Override
    public void setElevation(final float elevation) {
        this.elevation = elevation;
        this.layerView.setElevation(elevation);
    }
    
    @Override
    public LayerColorFilter getColorFilter() {
        return this.colorFilter;
    }
    
    @Override
    public void setColorFilter2(final LayerColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        this.getPaint().setColorFilter((colorFilter != null) ? ColorFilters.toAndroidColorFilter(colorFilter) : null);
        this.updateLayerType();
    }
    
    @Override
    public void setCompositingStrategy(final int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
        this.updateLayerType();
    }
    
    @Override
    public void setClipEnabled(final boolean b) {
        // With an outline, clipping uses the outline directly. Without one, clipRequested defers
        // to rectangular bounds in applyClip. Either way the clip bounds are marked for
        // recomputation.
        this.clipRequested = (b && !this.hasClipOutline);
        this.clipInvalidated = true;
        this.layerView.setClipToOutline(b && this.hasClipOutline);
    }
    
    @Override
    public int getCompositingStrategy() {
        return this.compositingStrategy;
    }
    
    /**
     * True when either form of clipping is active.
     */
    public boolean shouldClip() {
        return this.clipRequested || this.layerView.getClipToOutline();
    }
    
    @Override
    public LayerRenderEffect getRenderEffect() {
        // Always null, because setRenderEffect passes the effect to the view on API 31 and newer
        // without keeping it.
        return null;
    }
    
    @Override
    public void setRenderEffect(final LayerRenderEffect renderEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            ViewApi31Helper.INSTANCE.setRenderEffect((View)this.layerView, renderEffect);
        }
    }
    
    @Override
    public Matrix getMatrix() {
        return this.layerView.getMatrix();
    }
    
    @Override
    public boolean getUsePictureRecording() {
        return this.usePictureRecording;
    }
    
    /**
     * When the size changes, the view is laid out again and the pivot is re-centred if needed. For
     * example, width 100 and height 50 at (10, 20) gives layout(10, 20, 110, 70) and a pivot of
     * (50, 25). With the same size, only the position differences are applied: moving left from 10
     * to 15 shifts the view by +5. Either way the new left and top are recorded.
     */
    @Override
    public void setPositionAndSize(int n, final int n2, final long size) {
        if (!TextUnit3.isEqual(this.size, size)) {
            if (this.shouldClip()) {
                this.clipInvalidated = true;
            }
            final View view = (View)this.layerView;
            final int width = (int)(size >> 32);
            final int height = (int)(size & 0xFFFFFFFFL);
            view.layout(n, n2, width + n, height + n2);
            this.size = size;
            if (this.pivotCentered) {
                this.layerView.setPivotX(width / 2.0f);
                this.layerView.setPivotY(height / 2.0f);
            }
        }
        else {
            final int left = this.left;
            if (left != n) {
                this.layerView.offsetLeftAndRight(n - left);
            }
            final int top = this.top;
            if (top != n2) {
                this.layerView.offsetTopAndBottom(n2 - top);
            }
        }
        this.left = n;
        this.top = n2;
    }
    
    /**
     * shouldClip is checked before hasClipOutline is updated, so a pending rectangular clip moves
     * to outline clipping as soon as an outline arrives. When setLayerOutline returns false, the
     * view is invalidated and rendered again straight away.
     */
    @Override
    public void setOutline(final Outline outline, final long n) {
        final boolean outline2 = this.layerView.setLayerOutline(outline);
        if (this.shouldClip() && outline != null) {
            this.layerView.setClipToOutline(true);
            if (this.clipRequested) {
                this.clipRequested = false;
                this.clipInvalidated = true;
            }
        }
        this.hasClipOutline = (outline != null);
        if (!outline2) {
            this.layerView.invalidate();
            this.renderToCanvas();
        }
    }
    
    /**
     * Temporarily swaps the holder's internal canvas for SOFTWARE_CANVAS so drawChild runs with a
     * canvas that reports hardware acceleration, then puts the previous canvas back. A
     * ClassCastException from this sequence is caught and ignored.
     */
    public final void renderToCanvas() {
        try {
            final CanvasHolder canvasBuffer = this.canvasBuffer;
            final Canvas software_CANVAS = GraphicsLayerView.SOFTWARE_CANVAS;
            final Canvas p = canvasBuffer.getCanvas().getInternalCanvas();
            canvasBuffer.getCanvas().setInternalCanvas(software_CANVAS);
            final AndroidCanvasAdapter a = canvasBuffer.getCanvas();
            this.container.drawChild(a, (View)this.layerView, this.layerView.getDrawingTime());
            canvasBuffer.getCanvas().setInternalCanvas(p);
        }
        catch (ClassCastException ex) {}
    }
    
    /**
     * Clip bounds are brought up to date before drawing. A non-accelerated canvas replays the
     * recorded Picture, and draws nothing when picture recording is off.
     */
    @Override
    public void drawLayer(final DrawCanvas canvas) {
        this.applyClip();
        final Canvas d = CanvasAccess.getNativeCanvas(canvas);
        if (d.isHardwareAccelerated()) {
            this.container.drawChild(canvas, (View)this.layerView, this.layerView.getDrawingTime());
        }
        else {
            final Picture picture = this.picture;
            if (picture != null) {
                d.drawPicture(picture);
            }
        }
    }
    
    /**
     * Pivot values are stored as given. Masking with 0x7FFFFFFF7FFFFFFF clears the sign bit of
     * each half before the comparison. For example, halves holding 10f and 20f set pivotX to 10
     * and pivotY to 20.
     */
    @Override
    public void setPivotOffset(final long pivot) {
        this.pivot = pivot;
        final long n = pivot & 0x7FFFFFFF7FFFFFFFL;
        final long n2 = 9205357640488583168L;
        // Both packed coordinates are NaN: pivot around the layer's center
        if (n == n2) {
            if (Build.VERSION.SDK_INT >= 28) {
                ViewApi28Helper.INSTANCE.resetPivot((View)this.layerView);
            }
            else {
                this.pivotCentered = true;
                this.layerView.setPivotX((int)(this.size >> 32) / 2.0f);
                this.layerView.setPivotY((int)(this.size & 0xFFFFFFFFL) / 2.0f);
            }
        }
        else {
            this.pivotCentered = false;
            this.layerView.setPivotX(Float.intBitsToFloat((int)(pivot >> 32)));
            this.layerView.setPivotY(Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
        }
    }
    
    /**
     * Uses removeViewInLayout. A later recordContent adds the view back when it finds no parent.
     */
    @Override
    public void removeFromContainer() {
        this.container.removeViewInLayout((View)this.layerView);
    }
    
    /**
     * Draw parameters are always updated, but rendering and recording happen only while the view
     * is attached to a window. Before rendering, visibility goes from INVISIBLE (4) back to
     * VISIBLE (0).
     */
    @Override
    public void recordContent(final DensityScope densityScope, final LayoutDirection layoutDirection, final LayerHandle layerHandle, final Function1 callback3) {
        if (this.layerView.getParent() == null) {
            this.container.addView((View)this.layerView);
        }
        this.layerView.setDrawParams(densityScope, layoutDirection, layerHandle, callback3);
        if (this.layerView.isAttachedToWindow()) {
            this.layerView.setVisibility(4);
            this.layerView.setVisibility(0);
        }
        else {
            return;
        }
        this.renderToCanvas();
        final Picture picture = this.picture;
        if (picture != null) {
            final long size = this.size;
            // The Picture is sized from the packed size, with the width from the high 32 bits and
            // the height from the low 32 bits.
            final Canvas beginRecording = picture.beginRecording((int)(size >> 32), (int)(size & 0xFFFFFFFFL));
            try {
                final CanvasHolder pictureCanvas = this.pictureCanvas;
                if (pictureCanvas != null) {
                    final Canvas previousCanvas = pictureCanvas.getCanvas().getInternalCanvas();
                    pictureCanvas.getCanvas().setInternalCanvas(beginRecording);
                    final AndroidCanvasAdapter recordingCanvas = pictureCanvas.getCanvas();
                    final DrawScopeImpl drawScope = this.drawScope;
                    if (drawScope != null) {
                        // Every field of the shared draw context is saved here and restored in the
                        // finally block below, so the callback sees the recording canvas and this
                        // layer's size, and other users of drawScope see their own values again
                        // even if the callback throws.
                        final long dpSize = TextUnitConversions.toSize(this.size);
                        final DrawContext drawContext = drawScope.getDrawContext();
                        final DensityScope density = drawContext.getDensity();
                        final LayoutDirection layoutDirection2 = drawContext.getLayoutDirection();
                        final DrawCanvas previousDrawCanvas = drawContext.getCanvas();
                        final long previousSize = drawContext.getSize();
                        final LayerHandle previousLayer = drawContext.getGraphicsLayer();
                        final DrawContext context = drawScope.getDrawContext();
                        context.setDensity(densityScope);
                        context.setLayoutDirection(layoutDirection);
                        context.setCanvas(recordingCanvas);
                        context.setSize(dpSize);
                        context.setGraphicsLayer(layerHandle);
                        // save and restore keep any transforms or clips from the callback out of
                        // the rest of the recording.
                        recordingCanvas.save();
                        try {
                            callback3.invoke((Object)drawScope);
                        }
                        finally {
                            recordingCanvas.restore();
                            final DrawContext restored = drawScope.getDrawContext();
                            restored.setDensity(density);
                            restored.setLayoutDirection(layoutDirection2);
                            restored.setCanvas(previousDrawCanvas);
                            restored.setSize(previousSize);
                            restored.setGraphicsLayer(previousLayer);
                        }
                    }
                    pictureCanvas.getCanvas().setInternalCanvas(previousCanvas);
                    final Unit unit = Unit.INSTANCE;
                }
            }
            finally {
                // In a finally block, so the Picture never stays in recording state after an
                // exception.
                picture.endRecording();
            }
        }
    }
    
    /**
     * Works only after something has set clipInvalidated. The bounds cover 0,0 to the view's width
     * and height when clipping is wanted without an outline. Otherwise they are cleared to null,
     * leaving any clipping to the outline.
     */
    public final void applyClip() {
        if (this.clipInvalidated) {
            final LayerView layerView = this.layerView;
            Rect clipBounds;
            if (this.shouldClip() && !this.hasClipOutline) {
                clipBounds = this.clipRect;
                clipBounds.left = 0;
                clipBounds.top = 0;
                clipBounds.right = this.layerView.getWidth();
                clipBounds.bottom = this.layerView.getHeight();
            }
            else {
                clipBounds = null;
            }
            layerView.setClipBounds(clipBounds);
        }
    }
}
