/*
 * Resolves skin colour names to colour values through the theme saved in preferences, and lets
 * views carry a colour name in a tag. A name is stored with setViewColorName or read from layout
 * attributes with readColorNameAttr. resolveViewColor and getSkinColor then turn it into a colour
 * through getCurrentTheme.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.utils.StringUtils;

public abstract class SkinColorUtils {
    /**
     * Builds a new theme object on every call. Only the stored value THEME_NAME_DARK selects the
     * dark theme; a missing, empty, non-string or unknown value falls back to the default.
     */
    public static SkinTheme getCurrentTheme() {
        Object stored = SPUtil.get("SP_KEY_THEME", null);
        if ((stored instanceof String) && !StringUtils.isEmpty((String) stored)) {
            String themeName = (String) stored;
            if (themeName.equals("THEME_NAME_DEFAULT")) {
                return new DefaultSkinTheme();
            }
            if (themeName.equals("THEME_NAME_DARK")) {
                return new DarkSkinTheme();
            }
            return new DefaultSkinTheme();
        }
        return new DefaultSkinTheme();
    }

    public static void setViewColorName(View view, String colorName) {
        // Null views, null names and blank names are ignored, so a tag already on the view stays
        // as it is.
        if (view == null || colorName == null || colorName.trim().isEmpty()) {
            return;
        }
        view.setTag(IdResources.text_color_color_name, colorName);
    }

    public static String readColorNameAttr(AttributeSet attributeSet) {
        if (attributeSet == null) {
            return "";
        }
        try {
            // A resource reference is preferred and is read through the application context. A
            // result of -1 means there is none, and the raw attribute value is returned instead.
            // Any exception yields an empty string.
            int attributeResourceValue = attributeSet.getAttributeResourceValue("http://schemas.android.com/android/obdeto/skin", "obdeto_text_color_color_name", -1);
            if (attributeResourceValue == -1) {
                return attributeSet.getAttributeValue("http://schemas.android.com/android/obdeto/skin", "obdeto_text_color_color_name");
            }
            return AppContextHolder.get().getString(attributeResourceValue);
        } catch (Exception e) {
            return "";
        }
    }

    public static Integer resolveColor(Context context, String colorName) {
        // A null or empty name returns null without building a theme.
        if (StringUtils.isEmpty(colorName)) {
            return null;
        }
        return getCurrentTheme().resolveColor(context, colorName);
    }

    /** The colour of that name in the current theme, 0 when there is none. */
    public static int getSkinColor(Context context, String colorName) {
        Integer color = resolveColor(context, colorName);
        return color == null ? 0 : color;
    }

    public static Integer resolveViewColor(View view) {
        if (view == null) {
            return null;
        }
        // Reads the same tag key that setViewColorName writes. A missing tag or a non-string tag
        // yields null.
        Object tag = view.getTag(IdResources.text_color_color_name);
        if (!(tag instanceof String)) {
            return null;
        }
        return resolveColor(view.getContext(), (String) tag);
    }
}
