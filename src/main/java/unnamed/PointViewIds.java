package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class PointViewIds {
    public static final int point_second_holder = 0x7f0b055b;
    public static final int text = 0x7f0b0707;
    public static final int unselected = 0x7f0b07d7;
}
