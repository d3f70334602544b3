package unnamed;

import com.transsion.oraimostore.R;

/**
 * Dimension ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class TextDimens {
    public static final int body = 0x7f070068;
    public static final int title = 0x7f0704d9;
}
