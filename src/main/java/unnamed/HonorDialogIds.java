package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class HonorDialogIds {
    public static final int app_logo = 0x7f0b0086;
    public static final int arrow = 0x7f0b0091;
    public static final int arrow_text = 0x7f0b0098;
    public static final int attribute = 0x7f0b009b;
    public static final int close = 0x7f0b0160;
    public static final int container = 0x7f0b0194;
    public static final int line = 0x7f0b0423;
    public static final int product_name = 0x7f0b057e;
    public static final int qr_code = 0x7f0b058c;
    public static final int reward_left = 0x7f0b05d9;
    public static final int reward_right = 0x7f0b05da;
    public static final int reward_title = 0x7f0b05dd;
    public static final int rv = 0x7f0b05fa;
    public static final int save = 0x7f0b061f;
    public static final int share_image = 0x7f0b0661;
    public static final int space = 0x7f0b068a;
    public static final int white_bg = 0x7f0b0829;
}
