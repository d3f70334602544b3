/*
 * The configure method has an empty body, so a call leaves the builder unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerConfigurator {

    public static void configure(ExoPlayer.a config, boolean z) {
    }
}
