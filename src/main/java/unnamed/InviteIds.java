package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class InviteIds {
    public static final int account = 0x7f0b0036;
    public static final int date = 0x7f0b01d2;
    public static final int points = 0x7f0b0562;
}
