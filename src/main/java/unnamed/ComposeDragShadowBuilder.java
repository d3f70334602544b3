/*
 * Supplies the platform's drag shadow by running a drawing callback on the drag canvas.
 * onProvideShadowMetrics unpacks the stored size, converts each dimension through the density
 * scope to whole pixels and places the touch point at the centre. onDrawShadow points a fresh draw
 * scope at the platform canvas, the stored density, a left-to-right direction and the stored size.
 * It then runs the callback inside a canvas save/restore pair and puts the scope's earlier
 * parameters back. The only state the two callbacks share is the three final fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final DensityScope density;
    /**
     * Both callbacks read this value: drawing passes it straight to the draw scope, and the
     * metrics callback splits it into width and height.
     */
    public final long size;
    public final Function1 drawBlock;

    public ComposeDragShadowBuilder(DensityScope density, long size, Function1 drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // A new scope is built on each draw, so nothing from an earlier shadow draw carries over.
        DrawScopeImpl drawScopeImpl = new DrawScopeImpl();
        DensityScope density = this.density;
        long shadowSize = this.size;
        h24 layoutDirection = h24.Ltr;
        CanvasWrapper shadowCanvas = ei.b(canvas);
        Function1 callback3 = this.drawBlock;
        // Remember the current draw parameters so they can be restored after drawing
        DrawScopeImpl.a params = drawScopeImpl.getParams();
        DensityScope density2 = params.getDensity();
        h24 layoutDirection2 = params.getLayoutDirection();
        CanvasWrapper canvas2 = params.getCanvas();
        long previousSize = params.getSize();
        DrawScopeImpl.a params2 = drawScopeImpl.getParams();
        params2.setDensity(density);
        params2.setLayoutDirection(layoutDirection);
        params2.setCanvas(shadowCanvas);
        params2.setSize(shadowSize);
        // The save/restore pair keeps any transform or clip the callback applies from outliving
        // this draw.
        shadowCanvas.save();
        callback3.invoke(drawScopeImpl);
        shadowCanvas.restore();
        DrawScopeImpl.a params3 = drawScopeImpl.getParams();
        params3.setDensity(density2);
        params3.setLayoutDirection(layoutDirection2);
        params3.setCanvas(canvas2);
        params3.setSize(previousSize);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        DensityScope densityScope = this.density;
        // The size packs width in the high 32 bits and height in the low 32 bits as float bits
        outShadowSize.set(densityScope.roundToPx(densityScope.toDp(Float.intBitsToFloat((int) (this.size >> 32)))), densityScope.roundToPx(densityScope.toDp(Float.intBitsToFloat((int) (this.size & 4294967295L)))));
        // Integer division puts the touch point at the centre, rounding down; a 101 by 51 pixel
        // shadow gets (50, 25).
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }

    public ComposeDragShadowBuilder(DensityScope density, long size, Function1 drawBlock, DefaultConstructorMarker defaultConstructorMarker) {
        this(density, size, drawBlock);
    }
}
