/*
 * Loads drawables by first trying the vector-aware CompatResources path, then falling back to a
 * themed Resources lookup. The vectorsEnabled flag is shared by the whole process. A
 * NoClassDefFoundError turns it off, and later calls skip the vector path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DrawableLoader {
    /**
     * Volatile, so once one thread disables vectors, others see it on their next load.
     */
    public static volatile boolean vectorsEnabled = true;

    public static Drawable loadDrawable(Context context, @DrawableRes int resId, Resources.Theme theme) {
        // Passes the same context twice, so the cross-package branch below can never apply to this
        // entry point.
        return loadDrawableInternal(context, context, resId, theme);
    }

    public static Drawable loadDrawableWithContext(@NonNull Context context, @NonNull Context context2, @DrawableRes int resId) {
        return loadDrawableInternal(context, context2, resId, null);
    }

    /**
     * Resources are taken from context2; context is used only to compare package names when an
     * IllegalStateException occurs.
     */
    public static Drawable loadDrawableInternal(@NonNull Context context, @NonNull Context context2, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        if (vectorsEnabled) {
            try {
                return loadVectorDrawable(context2, resId, theme);
            } catch (NoClassDefFoundError e) {
                // Once set false, this flag is never set back to true in the code shown, so every
                // later load in the process uses loadFromResources.
                vectorsEnabled = false;
            } catch (IllegalStateException e2) {
                // When the resource comes from another package's context, ResourceUtils is used
                // instead; for the same package the exception is rethrown.
                if (!context.getPackageName().equals(context2.getPackageName())) {
                    return ResourceUtils.getDrawable(context2, resId);
                }
                throw e2;
            } catch (Resources.NotFoundException e3) {
            }

        }
        // Reached when vectors are disabled, after a NoClassDefFoundError, or after a
        // NotFoundException; a null theme falls back to context2's own theme.
        if (theme == null) {
            theme = context2.getTheme();
        }
        return loadFromResources(context2, resId, theme);
    }

    public static Drawable loadFromResources(@NonNull Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        return ThemedResources.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadVectorDrawable(@NonNull Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // Wrapping the context in the theme, with the theme's resource configuration applied,
        // makes CompatResources resolve against that theme; a null theme uses the context as is.
        if (theme != null) {
            ThemedContextWrapper themedContext = new ThemedContextWrapper(context, theme);
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }
        return CompatResources.getDrawable(context, resId);
    }
}
