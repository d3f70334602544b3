package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class HonorDialogLayouts {
    public static final int dialog_honor = R.layout.dialog_honor;
}
