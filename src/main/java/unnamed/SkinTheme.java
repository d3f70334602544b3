package unnamed;

import android.content.Context;

/** A colour theme of the app: turns a colour's resource name into its value. */
public interface SkinTheme {

    /** The colour named so, or null when there is none. */
    Integer resolveColor(Context context, String colorName);
}
