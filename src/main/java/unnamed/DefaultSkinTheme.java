package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The light theme: the colour resource of that name, as the context resolves it. */
public class DefaultSkinTheme implements SkinTheme {

    @Override
    public Integer resolveColor(Context context, String colorName) {
        // A colour written out ("#RRGGBB", as the obdeto_color_* strings hold it) stands for itself.
        if (colorName != null && colorName.trim().startsWith("#")) {
            return android.graphics.Color.parseColor(colorName.trim());
        }
        if (context == null || colorName == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(colorName.trim(), "color", context.getPackageName());
        return id == 0 ? null : ContextCompat.getColor(context, id);
    }
}
