/*
 * Abstract strategy that maps a Target to its bounding Rect.
 */
package unnamed;

import android.graphics.Rect;

/**
 * 矩形边界
 */
public abstract class BoundsProvider {
  public abstract Rect getBounds(Target target);
}
