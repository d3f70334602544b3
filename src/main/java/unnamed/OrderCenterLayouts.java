package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class OrderCenterLayouts {
    public static final int fragment_order_center = 0x7f0e0114;
}
