package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class MsgCardIds {
    public static final int count = 0x7f0b01ac;
    public static final int icon = 0x7f0b0321;
    public static final int name = 0x7f0b04a3;
}
