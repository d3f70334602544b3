/*
 * Resolves the colours of a price summary row (value, label and divider) from colour resources
 * through ResourceUtils, using the context passed to each getter.
 */
package unnamed;

import android.content.Context;

/**
 * Colours of the rows of the checkout's price summary.
 */
public final class KeyValueStyles {
    private KeyValueStyles() {
    }

    public static int getValueColor(Context context) {
        return ResourceUtils.getColor(context, ColorRes.theme_green);
    }

    public static int getLabelColor(Context context) {
        return ResourceUtils.getColor(context, ColorRes.gray1_666666);
    }

    public static int getDividerColor(Context context) {
        return ResourceUtils.getColor(context, ColorRes.line);
    }
}
