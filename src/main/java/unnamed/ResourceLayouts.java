package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ResourceLayouts {
    public static final int asterisk_textview = R.layout.asterisk_textview;
    public static final int banner = R.layout.banner;
    public static final int item_msg_key_value = R.layout.item_msg_key_value;
    public static final int item_video_window = R.layout.item_video_window;
    public static final int loading_button = R.layout.loading_button;
    public static final int view_card_custom = R.layout.view_card_custom;
}
