package unnamed;

/**
 * Drawable resource ids. The fields are not final, so callers read them at run time instead of
 * inlining them.
 */
public abstract class DrawableIds3 {
    public static int affiliate_waiting = 2131231033;
    public static int icon_24x24_history = 2131231374;
    public static int icon_24x24_income = 2131231375;
    public static int icon_24x24_referral = 2131231377;
    public static int icon_24x24_withdraw = 2131231383;
    public static int icon_24x24_withdraw1 = 2131231384;
    public static int icon_24x24_withdraw__1_ = 2131231385;
    public static int camera = 2131231093;
    public static int thankyou = 2131231633;
}
