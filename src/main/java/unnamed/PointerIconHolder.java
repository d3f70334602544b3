/*
 * Wraps an optional PointerIcon. create asks the system for the icon of the given style on API 24
 * and above, where PointerIcon.getSystemIcon exists, and stores null on older versions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {
    public final PointerIcon icon;

    public static PointerIconHolder create(Context context, int style) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconHolder(Api24Impl.getSystemIcon(context, style));
        }
        return new PointerIconHolder(null);
    }

    public PointerIconHolder(PointerIcon icon) {
        this.icon = icon;
    }

    /**
     * Returns the icon typed as Object, which is null below API 24.
     */
    public Object getPointerIcon() {
        return icon;
    }

    public abstract static class Api24Impl {
        public static PointerIcon getSystemIcon(Context context, int style) {
            return PointerIcon.getSystemIcon(context, style);
        }
    }
}
