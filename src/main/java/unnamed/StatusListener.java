/*
 * Callback that receives an integer status change together with the media3 Player that raised it.
 */
package unnamed;

import androidx.media3.common.Player;

public interface StatusListener {
    void onStatusChanged(Player source, int status);
}
