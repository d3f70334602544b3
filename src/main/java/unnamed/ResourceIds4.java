package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ResourceIds4 {
    public static final int dialog_discount_details = 0x7f0e00cd;
}
