/*
 * Fixed drawable ids under readable names. Because the hex values are constant expressions, Java
 * copies them into each caller at compile time, so changing one means rebuilding its users.
 */
package unnamed;

import com.transsion.oraimostore.R;

/**
 * Drawable ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class DrawableResources {
    /**
     * These literals must match the ids in the app's built resources. Unlike gpt_icon_arrow, they
     * do not follow R when resources change.
     */
    public static final int close = 0x7f08017b;
    public static final int default_avatar_v_1_6 = 0x7f0801b7;
    public static final int gpt_icon_arrow = R.drawable.gpt_icon_arrow;
    public static final int img_skeleton_picture = 0x7f100013;
    /**
     * Each order status has two constants, a base name and one ending in _2.
     */
    public static final int order_status_cancel = 0x7f08034b;
    public static final int order_status_cancel_2 = 0x7f08034c;
    public static final int order_status_finished = 0x7f08034d;
    public static final int order_status_finished_2 = 0x7f08034e;
    public static final int order_status_no_pay = 0x7f08034f;
    public static final int order_status_no_pay_2 = 0x7f080350;
    public static final int order_status_no_ship = 0x7f080351;
    public static final int order_status_no_ship_2 = 0x7f080352;
    public static final int order_status_refunded = 0x7f080353;
    public static final int order_status_refunded_2 = 0x7f080354;
    public static final int order_status_shipping = 0x7f080355;
    public static final int order_status_shipping_2 = 0x7f080356;
}
