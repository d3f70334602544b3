/*
 * Builds into a float array the transform from a view's local coordinates to window coordinates.
 * It resets the array, recurses up to the topmost View ancestor, and on the way back down applies
 * each view's scroll, position and own matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewPointTransformer implements ValueTransformer {
  public ViewPointTransformer(float[] array) {
    this.values = array;
    this.locationBuffer = new int[2];
  }

  @Override
  public void transformValues(View view, float[] points) {
    FloatMatrix.reset(points);
    accumulateOffsets(view, points);
  }

  public final void applyMatrix(float[] dst, Matrix transformMatrix) {
    MatrixOps.setFrom(values, transformMatrix);
    MatrixMath.multiply(dst, values);
  }

  public final void translate(float[] dst, float deltaX, float deltaY) {
    MatrixMath.translate(dst, deltaX, deltaY, values);
  }

  public final void accumulateOffsets(View view, float[] dst) {
    ViewParent viewParent = view.getParent();
    // Recursing first means ancestors' translations are in the array before the child's. Only the
    // topmost view uses getLocationInWindow; every view below it adds its left and top within its
    // parent after its scroll is undone.
    if (viewParent instanceof View parentView) {
      accumulateOffsets(parentView, dst);
      translate(dst, -(float) view.getScrollX(), -(float) view.getScrollY());
      translate(dst, view.getLeft(), view.getTop());
    } else {
      view.getLocationInWindow(locationBuffer);
      translate(dst, -(float) view.getScrollX(), -(float) view.getScrollY());
      translate(dst, locationBuffer[0], locationBuffer[1]);
    }
    Matrix matrix = view.getMatrix();
    if (!matrix.isIdentity()) {
      applyMatrix(dst, matrix);
    }
  }

  public final int[] locationBuffer;
  public final float[] values;
}
