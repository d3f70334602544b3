package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ItemViewIds {
    public static final int iv_icon = 0x7f0b03b3;
    public static final int tv_name = 0x7f0b079c;
}
