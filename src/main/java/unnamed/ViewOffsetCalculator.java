/*
 * Fills values with the view's global transform matrix, translated by the difference between the
 * topmost ancestor's position in its window and its position on screen.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewOffsetCalculator implements ValueTransformer {
  public final int[] location = new int[2];
  public final Matrix matrix = new Matrix();

  @Override
  public void transformValues(View view, float[] values) {
    matrix.reset();
    view.transformMatrixToGlobal(matrix);
    // Walk up to the topmost view in the hierarchy
    ViewParent parent;
    // The loop stops at the first parent that is not a View, leaving view as the topmost View.
    for (parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
      view = (View) parent;
    }
    view.getLocationOnScreen(location);
    int x = location[0];
    int y = location[1];
    view.getLocationInWindow(location);
    int x1 = location[0];
    int y1 = location[1];
    // For example, a window at (0,0) whose content sits at (0,80) on screen shifts the matrix by
    // (0,-80).
    matrix.postTranslate(((float)(x1 - x)), ((float)(y1 - y)));
    MatrixOps.setFrom(values, matrix);
  }
}
