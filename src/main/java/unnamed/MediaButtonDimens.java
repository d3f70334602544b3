/*
 * Holds two integer resource ids for the enabled and disabled media button opacity percentages.
 * Both are set in the static initializer.
 */
package unnamed;

abstract public class MediaButtonDimens {
    static public int exo_media_button_opacity_percentage_disabled;
    static public int exo_media_button_opacity_percentage_enabled;

    static {
        exo_media_button_opacity_percentage_disabled = 2131492873;
        exo_media_button_opacity_percentage_enabled = 2131492874;
    }
}
