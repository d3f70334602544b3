package unnamed;

import com.transsion.oraimostore.R;

/**
 * String ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class StringIds {
    public static final int confirm = 0x7f13011e;
    public static final int confirm_to_delete_this_product = 0x7f13012a;
    public static final int delete = 0x7f13015d;
}
