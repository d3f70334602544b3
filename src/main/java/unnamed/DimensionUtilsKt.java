/*
 * Reads the body and title text sizes from dimension resources, which getDimension returns in
 * pixels for the context's display.
 */
package unnamed;

import android.content.Context;

public abstract class DimensionUtilsKt {
    public static float getBodyTextSize(Context context) {
        return context.getResources().getDimension(TextDimens.body);
    }

    public static float getTitleTextSize(Context context) {
        return context.getResources().getDimension(TextDimens.title);
    }
}
