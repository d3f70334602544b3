/*
 * Static helper that builds a platform ColorSpace.Rgb.TransferParameters from seven coefficients,
 * passed to its constructor in the same order.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceUtils {
  public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
    ColorSpace.Rgb.TransferParameters parameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    return parameters;
  }
}
