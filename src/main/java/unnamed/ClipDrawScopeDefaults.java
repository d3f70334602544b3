/*
 * Static helpers that clip a DrawScope; three of them resolve a default clip op from a bit mask.
 * Each *Defaults method checks obj first. A non-null obj calls ThrowUtils.fail with the function's
 * name. A null obj applies the mask and forwards to the matching DrawScope call.
 */
package unnamed;

public abstract class ClipDrawScopeDefaults {
    /**
     * No path is built: the rect's four edges and the op i go straight to drawScope.clipRect.
     */
    public static void clipPathRoundRect(DrawScope drawScope, FloatRect floatRect, int i) {
        drawScope.clipRect(floatRect.left(), floatRect.top(), floatRect.right(), floatRect.bottom(), i);
    }

    public static void clipPathDefaults(DrawScope drawScope, Path2 path2, int i, int i2, Object obj) {
        if (obj == null) {
            // Bit 2 of i2 marks i as omitted. For example, i2=2 replaces any passed i with
            // ClipOp's default, while i2=0 keeps the caller's i.
            if ((i2 & 2) != 0) {
                i = ClipOp.companion.getDefault();
            }
            drawScope.clipPath(path2, i);
        } else {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E");
        }
    }

    public static void clipRectDefaults(DrawScope drawScope, float f, float f2, float f3, float f4, int i, int i2, Object obj) {
        if (obj == null) {
            // Here bit 16 guards i, the fifth clip argument: i2=16 discards i, while i2=2 leaves
            // it alone.
            if ((i2 & 16) != 0) {
                i = ClipOp.companion.getDefault();
            }
            drawScope.clipRect(f, f2, f3, f4, i);
        } else {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, function: clipRect-N_I0leg");
        }
    }

    public static void clipRectWithPathDefaults(DrawScope drawScope, FloatRect floatRect, int i, int i2, Object obj) {
        if (obj == null) {
            if ((i2 & 2) != 0) {
                i = ClipOp.companion.getDefault();
            }
            drawScope.clipToRect(floatRect, i);
        } else {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, function: clipRect-mtrdD-E");
        }
    }
}
