package unnamed;

import com.transsion.oraimostore.R;

/**
 * Dimension ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class DimenRes {
    public static final int text_size_12 = R.dimen.text_size_12;
    public static final int text_size_16 = 0x7f0704d5;
}
