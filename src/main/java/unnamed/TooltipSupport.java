/*
 * Sets a view's tooltip text, calling the platform method directly on newer devices and falling
 * back to LegacyTooltipHelper on older ones. The platform call is kept inside the nested
 * Api26Tooltip class.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class TooltipSupport {

    public static abstract class Api26Tooltip {
        public static void applyTooltipText(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }

    public static void setTooltip(View view, CharSequence charSequence) {
        // View.setTooltipText is only available from API 26
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Tooltip.applyTooltipText(view, charSequence);
        } else {
            LegacyTooltipHelper.setTooltip(view, charSequence);
        }
    }
}
