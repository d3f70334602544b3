package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class EnvironmentLayouts {
    public static final int dialog_switch_environment = 0x7f0e00e9;
}
