package unnamed;

/**
 * View ids, one per field. The fields are not final, so any code can reassign them.
 */
public abstract class ViewIds {
    public static int brand_placeholder = 0x7f0b00f0;
    public static int checkbox = 0x7f0b0147;
    public static int checkbox_icon = 0x7f0b0148;
    public static int code = 0x7f0b0164;
    public static int content_bg = 0x7f0b019b;
    public static int email = 0x7f0b0227;
    public static int email_text = 0x7f0b0228;
    public static int endEdge = 0x7f0b0230;
    public static int fb_icon = 0x7f0b02a6;
    public static int fb_text = 0x7f0b02a7;
    public static int forget_password = 0x7f0b02d4;
    public static int google_icon = 0x7f0b02f1;
    public static int google_text = 0x7f0b02f2;
    public static int input = 0x7f0b037b;
    public static int input_again = 0x7f0b037d;
    public static int loading = 0x7f0b0432;
    public static int password_part = 0x7f0b0523;
    public static int password_part_parent = 0x7f0b0524;
    public static int privacy = 0x7f0b0577;
    public static int psw = 0x7f0b058b;
    public static int resend_code = 0x7f0b05c4;
    public static int resend_code_text = 0x7f0b05c5;
    public static int reward_tip = 0x7f0b05dc;
    public static int startEdge = 0x7f0b06aa;
    public static int statusBarPlaceholder = 0x7f0b06b4;
    public static int title_space = 0x7f0b0741;
    public static int welcome = 0x7f0b0825;
    public static int back = 0x7f0b00ae;
    public static int button_fb = 0x7f0b010b;
    public static int button_google = 0x7f0b010c;
    public static int button_sign_in = 0x7f0b010f;
}
