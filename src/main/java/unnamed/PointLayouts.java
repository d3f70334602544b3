package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class PointLayouts {
    public static final int item_invite_history = 0x7f0e0180;
    public static final int item_point_desc_footer = 0x7f0e0197;
}
