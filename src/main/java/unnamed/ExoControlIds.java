package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ExoControlIds {
    public static final int exo_play_pause = R.id.exo_play_pause;
}
