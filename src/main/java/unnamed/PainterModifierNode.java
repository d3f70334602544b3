/*
 * Draws a color and an optional brush at the given alpha for this node, either directly on the
 * draw scope or through a layer built by painter. O picks the path: drawing is direct when painter
 * is the very instance fe6.a() returns and layered otherwise, and it then calls scope.u0(). The
 * layer is cached together with the size, layout direction and painter it was built for, and it is
 * rebuilt only when one of these changes. s drops the cache.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PainterModifierNode extends ry4.c implements q32, eb5, d67 {
    /**
     * Hand-off slot: updateLayer writes it inside fb5.a, and obtainLayer takes it and clears it at
     * once.
     */
    public oh5 pendingLayer;
    public oh5 cachedLayer;
    public boolean hasPendingDraw;
    public boolean isSelectedFlag;
    /**
     * Starts at bf7.b.a() and returns to that value in s, together with the null direction,
     * painter and layer.
     */
    public long lastSize;
    public h24 lastLayoutDirection;
    public ra7 lastPainter;

    public long color;
    public oa0 brush;
    public float alpha;

    public ra7 painter;

    public PainterModifierNode(long color, oa0 brush, float alpha, ra7 painter) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.painter = painter;
        this.lastSize = bf7.b.a();
    }

    // Reuses the cached outline unless the size, layout direction or shape changed.
    public final oh5 obtainLayer(g41 scope) {
        oh5 layer;
        if (bf7.f(scope.b(), lastSize) &&
                scope.getLayoutDirection() == lastLayoutDirection &&
                zp3.a(lastPainter, painter)
        ) {
            // Cache hit: the stored layer is reused, and getClass throws NullPointerException if
            // it was cleared.
            layer = cachedLayer;
            layer.getClass();
        } else {
            // Rebuilds through painter inside fb5.a; the result arrives through pendingLayer,
            // which is emptied so that no stale layer remains there.
            fb5.a(this, () -> updateLayer(this, scope));
            oh5 pendingLayer1 = this.pendingLayer;
            this.pendingLayer = null;
            layer = pendingLayer1;
        }
        // Records the inputs this layer was built for, so an unchanged next draw takes the cache
        // branch.
        cachedLayer = layer;
        lastSize = scope.b();
        lastLayoutDirection = scope.getLayoutDirection();
        lastPainter = painter;
        layer.getClass();
        return layer;
    }

    public static ra8 updateLayer(PainterModifierNode node, g41 $this$observeToRecord) {
        node.pendingLayer = node.painter.a($this$observeToRecord.b(), $this$observeToRecord.getLayoutDirection(), $this$observeToRecord);
        return ra8.a;
    }

    public final void drawColor(g41 scope) {
        long unspecified = ts0.b.f();
        oh5 layer = obtainLayer(scope);

        // The color is skipped when it equals the unspecified value; after it, the brush is drawn
        // with alpha when one is set.
        if (!ts0.o(color, unspecified)) {
            ph5.d(scope, layer, color, 0f, null, null, 0, 60, null);
        }

        final oa0 brush = this.brush;
        if (brush != null) {
            ph5.b(scope, layer, brush, this.alpha, null, null, 0, 56, null);
        }
    }

    public final void drawBrush(g41 scope) {
        final long unspecified = ts0.b.f();

        // Same order on the direct path: the color first unless it is unspecified, then the brush
        // with alpha.
        if (!ts0.o(color, unspecified)) {
            t32.g(scope, this.color, 0L, 0L, 0f, null, null, 0, 126, null);
        }

        final oa0 brush = this.brush;
        if (brush != null) {
            t32.f(scope, brush, 0L, 0L, this.alpha, null, null, 0, 118, null);
        }
    }

    public final ra7 getPainter() {
        return painter;
    }

    public final void setAlpha(float f) {
        this.alpha = f;
    }

    public final void setBrush(oa0 r) {
        this.brush = r;
    }

    public final void setColor(long j) {
        this.color = j;
    }

    @Override
    public void L() {
        p32.a(this);
    }

    public final void setPainter(ra7 r) {
        this.painter = r;
    }

    @Override
    public void O(g41 scope) {
        ra7 painter = this.painter;
        ra7 companion = fe6.a();
        // Compared by identity with the instance from fe6.a(), not with equals.
        if (painter == companion) {
            drawBrush(scope);
        } else {
            drawColor(scope);
        }
        scope.u0();
    }

    @Override
    public boolean W() {
        return c67.b(this);
    }

    @Override
    public boolean c() {
        return hasPendingDraw;
    }

    @Override
    public boolean g0() {
        return isSelectedFlag;
    }

    @Override
    public boolean n() {
        return c67.a(this);
    }

    @Override
    public void s() {
        // Drops the cached layer and the inputs it was built for, so a later draw cannot reuse it.
        lastSize = bf7.b.a();
        lastLayoutDirection = null;
        cachedLayer = null;
        lastPainter = null;
        r32.a(this);
    }

    @Override
    public void w(r67 canvasScope) {
        p67.l(canvasScope, painter);
    }

    public PainterModifierNode(long color, oa0 brush, float alpha, ra7 painter, DefaultConstructorMarker marker) {
        this(color, brush, alpha, painter);
    }
}
