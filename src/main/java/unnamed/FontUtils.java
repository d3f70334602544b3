/*
 * Loads the app's typefaces from font resources on first request and keeps each one in a static
 * field for later calls. Four getters each own one cached typeface; the remaining methods are
 * aliases that forward to the regular, medium or bold getter. All loading goes through load, which
 * logs a failed lookup and falls back to Typeface.DEFAULT.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.transsion.oraimostore.R;

/**
 * The app's Avenir typefaces from res/font: book for regular text, heavy for medium and selected
 * text, black for bold, light for hints. A font that cannot be loaded gives the system default.
 */
public final class FontUtils {

    /**
     * Null until first requested; the Context of that first call does the loading, and later
     * contexts are ignored.
     */
    private static Typeface book;
    private static Typeface heavy;
    private static Typeface black;
    private static Typeface light;

    private FontUtils() {
    }

    /**
     * Catches any RuntimeException thrown by ResourcesCompat.getFont, and a null result is also
     * replaced by the default.
     */
    private static Typeface load(Context context, int fontRes) {
        Typeface typeface = null;
        try {
            typeface = ResourcesCompat.getFont(context, fontRes);
        } catch (RuntimeException e) {
            Logger.logException(e);
        }
        // The fallback is never null, so a font that failed to load is cached as the default and
        // never retried.
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    public static Typeface getRegularTypeface(Context context) {
        if (book == null) {
            book = load(context, R.font.avenirltstd_book);
        }
        return book;
    }

    public static Typeface getMediumTypeface(Context context) {
        if (heavy == null) {
            heavy = load(context, R.font.avenirltstd_heavy);
        }
        return heavy;
    }

    public static Typeface getBoldTypeface(Context context) {
        if (black == null) {
            // Typeface.create with BOLD asks for a bold style of the black font; if loading fell
            // back, this gives the platform default in bold.
            black = Typeface.create(load(context, R.font.avenirltstd_black), Typeface.BOLD);
        }
        return black;
    }

    public static Typeface getHintTypeface(Context context) {
        if (light == null) {
            light = load(context, R.font.avenirltstd_light);
        }
        return light;
    }

    /**
     * Ignores the context and returns the platform default without caching it.
     */
    public static Typeface getDefaultTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getTypeface(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface regular(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface getNormalTypeface(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface normalTypeface(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface getTextTypeface(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface getInputTypeface(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface getSemiBoldTypeface(Context context) {
        return getMediumTypeface(context);
    }

    public static Typeface getSelectedTypeface(Context context) {
        return getMediumTypeface(context);
    }

    public static Typeface selectedTypeface(Context context) {
        return getMediumTypeface(context);
    }

    public static Typeface getHighlightTypeface(Context context) {
        return getMediumTypeface(context);
    }

    public static Typeface bold(Context context) {
        return getBoldTypeface(context);
    }
}
