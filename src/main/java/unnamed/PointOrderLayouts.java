package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class PointOrderLayouts {
    public static final int item_point_order_desc = 0x7f0e019e;
}
