/*
 * Renders a caller-supplied drawing block into an offscreen ImageBitmap, then draws that bitmap
 * into other scopes. renderToCache must run first: it creates or reuses the bitmap and its canvas,
 * points the owned drawScope at that canvas while the block runs, then restores the scope's
 * previous density, direction, canvas and size. drawInto throws until an image exists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedPainter {

    public DensityScope density;

    public ImageBitmap image;

    public GraphicsCanvas imageCanvas;

    public LayoutDirection layoutDirection;

    /**
     * Packed size of the last render, with width in the high 32 bits and height in the low 32
     * bits; zero until renderToCache runs.
     */
    public long size;

    public int filterQuality;

    public final CanvasDrawScope drawScope;

    public CachedPainter() {
        this.layoutDirection = LayoutDirection.Ltr;
        this.size = TextUnit3.Companion.getZero();
        this.filterQuality = BitmapConfig.Companion.getDefault();
        this.drawScope = new CanvasDrawScope();
    }

    public final void drawWithDefaults(DrawScope2 scope) {
        // Paints with BlendMode Clear so pixels left by an earlier render into a reused, possibly
        // larger bitmap are erased before the block draws.
        DrawScopeDefaults.drawRectDefault(scope, ColorKt.Companion.getDefault(), 0L, 0L, 0.0F, null, null, BlendMode.Companion.getClear(), 62, null);
    }

    public final ImageBitmap getCachedImage() {
        return this.image;
    }

    public final void renderToCache(int filterQuality, long size, DensityScope density, LayoutDirection layoutDirection, Function1 block) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        ImageBitmap cachedImage = this.image;
        GraphicsCanvas canvas = this.imageCanvas;
        // A new bitmap is made only when none exists, the requested width or height exceeds the
        // cached one, or the filter quality changed. For example, size (200 << 32) | 100 asks for
        // 200x100, so a cached 300x150 bitmap is reused while a 180x120 one is replaced.
        if (cachedImage == null || canvas == null || (int)(size >> 32) > cachedImage.getWidth() || (int)(4294967295L & size) > cachedImage.getHeight() || !BitmapConfig.isEqual(this.filterQuality, filterQuality)) {
            cachedImage = ImageBitmaps.createDefault((int)(size >> 32), (int)(4294967295L & size), filterQuality, false, null, 24, null);
            canvas = CanvasFactory.create(cachedImage);
            this.image = cachedImage;
            this.imageCanvas = canvas;
            this.filterQuality = filterQuality;
        }

        this.size = size;
        CanvasDrawScope drawScope = this.drawScope;
        long drawSize = IntSizes.toSize(size);
        CanvasDrawScope.DrawParams drawParams = drawScope.getDrawParams();
        DensityScope parentDensity = drawParams.getDensity();
        LayoutDirection parentLayoutDirection = drawParams.getLayoutDirection();
        GraphicsCanvas parentCanvas = drawParams.getCanvas();
        long parentSize = drawParams.getSize();
        CanvasDrawScope.DrawParams cacheParams = drawScope.getDrawParams();
        cacheParams.setDensity(density);
        cacheParams.setLayoutDirection(layoutDirection);
        cacheParams.setCanvas(canvas);
        cacheParams.setSize(drawSize);
        canvas.save();
        this.drawWithDefaults(drawScope);
        block.invoke(drawScope);
        canvas.restore();
        CanvasDrawScope.DrawParams restoredParams = drawScope.getDrawParams();
        restoredParams.setDensity(parentDensity);
        restoredParams.setLayoutDirection(parentLayoutDirection);
        restoredParams.setCanvas(parentCanvas);
        restoredParams.setSize(parentSize);
        cachedImage.prepareToDraw();
    }

    public final void drawInto(DrawScope2 $this$drawCachedImage, float alpha, ColorFilter colorFilter) {
        ImageBitmap cachedImage = this.image;
        boolean missing = cachedImage == null;

        if (missing) {
            String message = "drawCachedImage must be invoked first before attempting to draw the result into another destination";
            Preconditions.throwIllegalState(message);
        }

        // Passes the last rendered size, so a reused larger bitmap contributes only the area last
        // drawn.
        DrawScopeDefaults.drawImageDefault($this$drawCachedImage, cachedImage, 0L, this.size, 0L, 0L, alpha, null, colorFilter, 0, 0, 858, null);
    }
}
