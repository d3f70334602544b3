package unnamed;

import com.transsion.oraimostore.R;

/**
 * String ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ResourceStrings {
    public static final int cancel = 0x7f1300c0;
    public static final int go_setting = 0x7f1301fd;
}
