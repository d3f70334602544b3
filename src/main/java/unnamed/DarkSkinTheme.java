package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The dark theme: the colour resource of that name in its night variant. */
public class DarkSkinTheme extends DefaultSkinTheme {

    @Override
    public Integer resolveColor(Context context, String colorName) {
        if (context == null) {
            return null;
        }
        Configuration night = new Configuration(context.getResources().getConfiguration());
        night.uiMode = (night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        return super.resolveColor(context.createConfigurationContext(night), colorName);
    }
}
