package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class OrderCenterIds {
    public static final int line = 0x7f0b0423;
    public static final int tabLayout = 0x7f0b06de;
    public static final int viewPager = 0x7f0b07ff;
}
