package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class Layouts {
    public static final int shun_shou_mai_dialog_item_pic = 0x7f0e025f;
}
