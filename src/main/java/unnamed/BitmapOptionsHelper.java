/*
 * Assigns the preferred color space on BitmapFactory decode options, replacing any value already
 * set there.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * Sets {@link BitmapFactory.Options#inPreferredColorSpace} on decode options.
 */
public final class BitmapOptionsHelper {
  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
    options.inPreferredColorSpace = inPreferredColorSpace;
  }
}
