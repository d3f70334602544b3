/*
 * Builds a new measurer around a fresh Android PathMeasure each call.
 */
package unnamed;

import android.graphics.PathMeasure;

public abstract class PathMeasureHelper {
  public static final gm5 newMeasurer() {
    return new cl(new PathMeasure());
  }
}
