package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class AddressViewIds {
    public static final int bg = 0x7f0b00c8;
    public static final int cb_selected = 0x7f0b012f;
    public static final int iv_default = 0x7f0b03ac;
    public static final int iv_edit = 0x7f0b03af;
    public static final int layout_item_address = 0x7f0b0404;
}
