package unnamed;

import com.transsion.oraimostore.R;

/**
 * Drawable ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class AppDrawables {
    public static final int icon_24_arrow_left = 0x7f080288;
}
