package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class PlayerViewIds {
    public static final int loading = 0x7f0b0432;
    public static final int youtube_player_view = 0x7f0b0843;
}
