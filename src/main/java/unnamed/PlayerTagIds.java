package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class PlayerTagIds {
    public static final int player_view_tag = R.id.player_view_tag;
}
