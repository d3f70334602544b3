/*
 * Wraps a single Font in a new Android FontFamily.Builder for adding further fonts.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public abstract class FontFamilyBuilders {

    public static FontFamily.Builder createBuilder(Font f) {

        return new FontFamily.Builder(f);

    }

}
