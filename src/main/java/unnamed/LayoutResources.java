package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class LayoutResources {
    public static final int crowdfunding_header = R.layout.crowdfunding_header;
    public static final int item_coupon_benefit = 0x7f0e0161;
    public static final int little_card_msg_center = 0x7f0e01f1;
    public static final int simple_by_refresh_view = R.layout.simple_by_refresh_view;
}
