package unnamed;

import com.transsion.oraimostore.R;

/**
 * Animation ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class AnimRes {
    public static final int left_in = 0x7f17002d;
    public static final int left_out = 0x7f17002e;
    public static final int right_in = 0x7f170044;
    public static final int right_out = 0x7f170045;
}
