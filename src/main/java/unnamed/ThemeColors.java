package unnamed;

import android.content.Context;

/**
 * The theme's text and accent colours, for text that mixes the two (the order total label with
 * its "including VAT" part).
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int textColor(Context context) {
        return ResourceUtils.getColor(context, ColorRes.black);
    }

    public static int accentColor(Context context) {
        return ResourceUtils.getColor(context, ColorRes.theme_green);
    }
}
