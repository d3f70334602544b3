package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class MenuLayouts {
    public static final int ayp_menu_item = R.layout.ayp_menu_item;
}
