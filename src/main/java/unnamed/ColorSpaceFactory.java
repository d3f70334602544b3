/*
 * Builds an RGB ColorSpace from a name, primaries and transfer parameters in one call.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceFactory {
    public static ColorSpace.Rgb create(String name, float[] primaries, ColorSpace.Rgb.TransferParameters parameters) {
        return new ColorSpace.Rgb(name, primaries, parameters);
    }
}
