package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class PointOrderViewIds {
    public static final int label = 0x7f0b03d4;
    public static final int value = 0x7f0b07e8;
}
