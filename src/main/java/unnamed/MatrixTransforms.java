package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Matrix pre-operations apply to points in reverse call order.
 */
public abstract class MatrixTransforms {
    /**
     * Scales y only, by the factor given.
     */
    public static void scaleVertical(Matrix matrix, float constraintWidth) {
        float adaptiveSize = constraintWidth;
        matrix.preScale(1.0f, adaptiveSize);
    }

    public static void scaleHorizontal(Matrix matrix, float constraintHeight) {
        float optimalHeight = constraintHeight;
        matrix.preScale(optimalHeight, 1.0f);
    }

    /**
     * After reset, points are first shifted by -originOffset, then scaled, rotated, and moved to
     * destination. Zero or identity steps are skipped.
     */
    public static void composeMatrix(Matrix matrix, PointF originOffset, PointF destination, float currentWidth, float currentHeight, float additionalSpace, float searchTerm, float horizontalInsets, float sourceHeight, float constraintHeight) {
        matrix.reset();
        if (destination != null) {
            float it = destination.x;
            if (it != 0.0f || destination.y != 0.0f) {
                matrix.preTranslate(it, destination.y);
            }
        }
        float decoded = horizontalInsets;
        if (decoded != 0.0f) {
            matrix.preRotate(decoded);
        }
        float sourcesResolved = searchTerm;
        if (sourcesResolved != 0.0f) {
            // A non-zero searchTerm switches on the x scale by constraintHeight. Likewise, a
            // non-zero additionalSpace switches on the y scale by sourceHeight.
            scaleHorizontal(matrix, constraintHeight);
        }
        float sourcesFeasible = additionalSpace;
        if (sourcesFeasible != 0.0f) {
            scaleVertical(matrix, sourceHeight);
        }
        float scalableValue = currentWidth;
        float scalableWeights = currentHeight;
        if (scalableValue != 1.0f || scalableWeights != 1.0f) {
            matrix.preScale(scalableValue, scalableWeights);
        }
        if (originOffset != null) {
            float it2 = originOffset.x;
            if (it2 != 0.0f || originOffset.y != 0.0f) {
                matrix.preTranslate(-it2, -originOffset.y);
            }
        }
    }

    /**
     * Does not reset, so it adds to whatever matrix already holds.
     */
    public static void applyFlipAndRotate(Matrix matrix, float matrixWidth, float columnCount, float boxHeight, float boxWidth, float matrixHeight) {
        float preferredRows = boxHeight;
        if (preferredRows != 0.0f) {
            matrix.preRotate(preferredRows);
        }
        float preferredColumns = columnCount;
        if (preferredColumns != 0.0f) {
            scaleHorizontal(matrix, matrixHeight);
        }
        float columnsResolved = matrixWidth;
        if (columnsResolved == 0.0f) {
            return;
        }
        float rows = boxWidth;
        scaleVertical(matrix, rows);
    }
}
