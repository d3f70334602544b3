/*
 * Builds android.graphics.Matrix transforms by pre-concatenating steps, so the step applied last
 * in code acts first on a point. composeMatrix resets the matrix and layers destination
 * translation, rotation, optional flip scales, scale and origin offset. applyFlipAndRotate adds
 * rotation and flips to an existing matrix without resetting it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class MatrixTransforms {
    public static void scaleVertical(Matrix matrix, float scaleY) {
        matrix.preScale(1.0f, scaleY);
    }

    public static void scaleHorizontal(Matrix matrix, float scaleX) {
        matrix.preScale(scaleX, 1.0f);
    }

    public static void composeMatrix(Matrix matrix, PointF originOffset, PointF destination, float scaleX, float scaleY, float flipY, float flipX, float rotation, float flipYScale, float flipXScale) {
        // Every later step is a pre-operation, so a point is first shifted by minus originOffset,
        // then scaled, flipped and rotated, and finally moved to destination. For example, with
        // origin (10,0), scale 2 and destination (5,5), the point (12,0) becomes (2,0), then
        // (4,0), then (9,5).
        matrix.reset();
        if (destination != null) {
            float destinationX = destination.x;
            if (destinationX != 0.0f || destination.y != 0.0f) {
                matrix.preTranslate(destinationX, destination.y);
            }
        }
        if (rotation != 0.0f) {
            matrix.preRotate(rotation);
        }
        if (flipX != 0.0f) {
            // A non-zero flipX switches on the x scale by flipXScale. Likewise, a
            // non-zero flipY switches on the y scale by flipYScale.
            scaleHorizontal(matrix, flipXScale);
        }
        if (flipY != 0.0f) {
            scaleVertical(matrix, flipYScale);
        }
        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.preScale(scaleX, scaleY);
        }
        if (originOffset != null) {
            float originX = originOffset.x;
            if (originX != 0.0f || originOffset.y != 0.0f) {
                matrix.preTranslate(-originX, -originOffset.y);
            }
        }
    }

    public static void applyFlipAndRotate(Matrix matrix, float flipY, float flipX, float rotation, float flipYScale, float flipXScale) {
        if (rotation != 0.0f) {
            matrix.preRotate(rotation);
        }
        if (flipX != 0.0f) {
            scaleHorizontal(matrix, flipXScale);
        }
        if (flipY == 0.0f) {
            return;
        }
        scaleVertical(matrix, flipYScale);
    }
}
