package unnamed;

import com.transsion.oraimostore.R;

/**
 * String ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class PointStrings {
    public static final int points_mall = 0x7f1303df;
}
