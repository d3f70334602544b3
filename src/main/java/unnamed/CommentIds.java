/*
 * Holds named int constants for view ids and view tag keys as fixed literal values; none of them
 * is read from the imported R class.
 */
package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class CommentIds {
    /**
     * Each constant is a compile-time static final int, so Java copies its value into every class
     * that reads it, and after a change those classes must be recompiled. A value that differs
     * from the id a layout actually assigns makes findViewById with it return null.
     */
    public static final int bad_logo = 0x7f0b00b2;
    public static final int bad_value = 0x7f0b00b3;
    public static final int good_logo = 0x7f0b02ef;
    public static final int good_value = 0x7f0b02f0;
    public static final int reply_bg = 0x7f0b05bb;
    public static final int reply_bottom_space = 0x7f0b05bc;
    public static final int reply_content = 0x7f0b05be;
    public static final int reply_group = 0x7f0b05bf;
    public static final int reply_icon = 0x7f0b05c0;
    public static final int reply_title = 0x7f0b05c2;
    public static final int reward_bg = 0x7f0b05d6;
    public static final int reward_icon = 0x7f0b05d8;
    public static final int reward_text = 0x7f0b05db;
    public static final int rv_img = 0x7f0b0605;
    public static final int score_bar = 0x7f0b062b;
    public static final int sku_bg = 0x7f0b0673;
    public static final int sku_bottom_line = 0x7f0b0674;
    public static final int sku_icon = 0x7f0b0676;
    public static final int sku_info = 0x7f0b0677;
    public static final int sku_name = 0x7f0b0679;
    public static final int tv_date = 0x7f0b0781;
    public static final int tv_detail = 0x7f0b0786;
    public static final int tv_title = 0x7f0b07c9;
}
