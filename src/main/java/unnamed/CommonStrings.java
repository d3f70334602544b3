package unnamed;

import com.transsion.oraimostore.R;

/**
 * String ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class CommonStrings {
    public static final int save_success = 0x7f130448;
}
