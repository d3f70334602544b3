package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class LayoutIds10 {
    public static final int activity_order_detail = 0x7f0e0055;
}
