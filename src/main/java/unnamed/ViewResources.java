package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ViewResources {
    public static final int iv_arrow = 0x7f0b03a2;
    public static final int pb_progress = R.id.pb_progress;
    public static final int tv_refresh_tip = R.id.tv_refresh_tip;
}
