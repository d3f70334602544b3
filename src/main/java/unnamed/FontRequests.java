/*
 * Entry points for loading fonts from providers or by system font name, plus the value types that
 * carry the results. requestFont wraps the caller's callback with an executor built from the given
 * Handler, then either loads one family blocking or hands all families to the asynchronous loader.
 * FontEntry describes one font file, and FontFamilyResult groups entries per family with a status
 * code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public abstract class FontRequests {

    public static Typeface requestFontSync(Context context, CancellationSignal cancellationSignal, FontEntry[] fontEntries) {
        return TypefaceLoader.loadTypeface(context, cancellationSignal, fontEntries, 0);
    }

    public static FontFamilyResult fetchFontResult(Context context, CancellationSignal cancellationSignal, FontRequest fontRequest) throws PackageManager.NameNotFoundException {
        // The FontRequest is converted to a provider request before the query;
        // PackageManager.NameNotFoundException reaches the caller unchanged.
        return FontProviderQueries.fetchFonts(context, FontRequestBuilder.buildProviderRequest(fontRequest), cancellationSignal);
    }

    public static Typeface requestFont(Context context, List<FontRequest> families, int style, boolean isBlocking, int timeout, Handler handler, FontRequestCallback callback) {
        CallbackHandler wrappedCallback = new CallbackHandler(callback, HandlerExecutors.createExecutor(handler));
        if (isBlocking) {
            // Blocking mode takes only the first family: a list with two or more entries logs and
            // returns null without calling the callback, and an empty list throws on get(0).
            if (families.size() > 1) {
                Logger.log("Fallbacks with blocking fetches are not supported for performance reasons");
                return null;
            }
            return TypefaceLoader2.requestFontForEntry(context, families.get(0), wrappedCallback, style, timeout);
        }
        return TypefaceLoader2.requestFont(context, families, style, null, wrappedCallback);
    }

    public static class FontEntry {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final String variationSettings;
        public final int resultCode;

        public FontEntry(String systemUrl, String variationSettings) {
            // A system font is encoded as a URI with scheme systemfont and the family name as its
            // authority, e.g. family "sans-serif" gives authority sans-serif; weight 400, upright,
            // TTC index 0 and result code 0 are fixed.
            this.uri = new Uri.Builder().scheme("systemfont").authority(systemUrl).build();
            this.ttcIndex = 0;
            this.weight = 400;
            this.italic = false;
            this.variationSettings = variationSettings;
            this.resultCode = 0;
        }

        public FontEntry(Uri uri, int ttcIndex, int weight, boolean italic, String variationSettings, int resultCode) {
            // Provider entries require a non-null URI; the other values are stored as given.
            this.uri = (Uri) NullChecks.requireNonNull(uri);
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.resultCode = resultCode;
        }

        public Uri getUri() {
            return uri;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }

        public String getVariationSettings() {
            return variationSettings;
        }

        public int getResultCode() {
            return resultCode;
        }

        /**
         * True for entries made by the system-font constructor, or for any URI whose scheme is
         * systemfont.
         */
        public boolean isSystemFont() {
            return Objects.equals(this.uri.getScheme(), "systemfont");
        }

        /**
         * Returns the family name stored as the URI authority, or null for provider fonts.
         */
        public String getSystemFontFamilyName() {
            if (isSystemFont()) {
                return uri.getAuthority();
            }
            return null;
        }
    }

    public static class FontFamilyResult {
        /**
         * One FontEntry array per family; index 0 is what getFonts returns, and hasFallbacks
         * reports whether more arrays follow.
         */
        public final List<FontEntry[]> fonts;
        public final int statusCode;

        public static FontFamilyResult ofFonts(int statusCode, FontEntry[] entries) {
            return new FontFamilyResult(statusCode, entries);
        }

        public static FontFamilyResult ofFamilies(int statusCode, List<FontEntry[]> fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }

        public FontFamilyResult(int statusCode, List<FontEntry[]> fonts) {
            this.statusCode = statusCode;
            this.fonts = fonts;
        }

        public FontFamilyResult(int statusCode, FontEntry[] entries) {
            this.statusCode = statusCode;
            // A single family is wrapped in an immutable one-element list, so the list from
            // getFontList of such a result cannot be modified.
            this.fonts = Collections.singletonList(entries);
        }

        public boolean hasFallbacks() {
            return fonts.size() > 1;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public List<FontEntry[]> getFontList() {
            return fonts;
        }

        public FontEntry[] getFonts() {
            // Returns only the first family; an empty list given to the list constructor makes
            // this throw.
            return this.fonts.get(0);
        }
    }

    public static abstract class FontRequestCallback {

        public abstract void onRequestFailed(int i);

        public abstract void onTypefaceLoaded(Typeface typeface);
    }
}
