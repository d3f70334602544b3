package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Static access to the app's resources (colours, strings, drawables) and to a few Context services,
 * taken from the given Context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * A colour resource, or a string resource that holds a colour ("#RRGGBB"): some colour holders
     * (ColorResources) name string resources, which other callers read as text.
     */
    public static int getColor(Context context, int colorRes) {
        if ("string".equals(context.getResources().getResourceTypeName(colorRes))) {
            return android.graphics.Color.parseColor(context.getString(colorRes));
        }
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColorById(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static String getStringById(Context context, int stringRes) {
        return getString(context, stringRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The main-thread executor of the context. */
    public static Executor getExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static Executor getCallbackExecutor(Context context) {
        return getExecutor(context);
    }
}
