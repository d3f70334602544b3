package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class FansStoryIds {
    public static final int rv_platform = 0x7f0b060c;
    public static final int tv_cancel = 0x7f0b0776;
}
