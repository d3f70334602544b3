/*
 * Loads typefaces through a font provider and keeps them in an LRU cache keyed by request ids and
 * style. fetchFontSync does the blocking work: it checks the cache, queries the provider, maps the
 * status, creates the typeface and stores it. requestFont runs that work on an executor and merges
 * concurrent requests for the same key, so every listener waiting in pendingRequests gets the one
 * result. requestFontForEntry runs it inline or through a timed submit. A status of 0 means
 * success; every other value is a failure code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class TypefaceLoader2 {
    /**
     * Holds at most 16 typefaces, keyed by buildCacheKey strings.
     */
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ExecutorService fontExecutor = HandlerCompat.newExecutor("fonts-androidx", 10, 10000);
    /**
     * Guards pendingRequests, which is read and changed both by callers and by the completion
     * listener.
     */
    public static final Object lock = new Object();
    /**
     * Maps a cache key to the list of listeners waiting on the fetch that is already running for
     * it.
     */
    public static final ArrayMap pendingRequests = new ArrayMap();

    /**
     * Either a typeface with status 0 or a failure status with a null typeface.
     */
    public static final class FontResult {
        public final Typeface typeface;
        public final int statusCode;

        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }

        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }

        public boolean isSuccess() {
            return statusCode == 0;
        }
    }

    /**
     * Joins the request ids, each followed by the style, with semicolons; for example, ids a and b
     * with style 1 give "a-1;b-1", and an empty list gives "".
     */
    public static String buildCacheKey(List requests, int style) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < requests.size(); i++) {
            FontRequest req = (FontRequest) requests.get(i);
            sb.append(req.getId()).append("-").append(style);
            if (i < requests.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static int statusCodeOf(FontRequests.FontFamilyResult result) {
        // A provider status of 1 maps to -2, and any other nonzero provider status maps to -3.
        if (result.getStatusCode() != 0) {
            return result.getStatusCode() == 1 ? -2 : -3;
        }

        int code = 0;
        FontRequests.FontEntry[] entries = result.getFonts();
        // No fonts at all yields 1. Otherwise the first nonzero entry code decides: negative codes
        // become -3 and positive ones pass through, so entries [0, 3] give 3.
        if (entries == null || entries.length == 0) {
            code = 1;
        } else {
            for (FontRequests.FontEntry entry : entries) {
                int resultCode = entry.getResultCode();
                if (resultCode != 0) {
                    code = resultCode < 0 ? -3 : resultCode;
                    break;
                }
            }
        }
        return code;
    }

    public static FontResult fetchFontSync(String cacheKey, Context context, List fontRequestFamilies, int style) {
        // endSection runs in finally, so the trace section is closed on every early return as
        // well.
        Tracing.beginSection("getFontSync");
        try {
            Typeface cached = (Typeface) typefaceCache.get(cacheKey);
            if (cached != null) {
                return new FontResult(cached);
            }

            FontRequests.FontFamilyResult result;
            try {
                result = FontProvider.getFontFamilyResult(context, fontRequestFamilies, null);
            } catch (PackageManager.NameNotFoundException e) {
                // A provider package that cannot be found is reported as -1.
                return new FontResult(-1);
            }

            int resultCode = statusCodeOf(result);
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }

            Typeface typeface;
            // On API 29 and later, a result with fallbacks is built from the whole font list;
            // otherwise the typeface is built from the plain font array.
            if (result.hasFallbacks() && Build.VERSION.SDK_INT >= 29) {
                typeface = TypefaceLoader.createFromFontList(context, null, result.getFontList(), style);
            } else {
                typeface = TypefaceLoader.createFromFonts(context, null, result.getFonts(), style);
            }

            // Only successful typefaces are cached, so a failed key is fetched again on the next
            // request.
            if (typeface != null) {
                typefaceCache.put(cacheKey, typeface);
                return new FontResult(typeface);
            } else {
                return new FontResult(-3);
            }
        } finally {
            Tracing.endSection();
        }
    }

    /**
     * Returns the typeface only on a cache hit, after delivering it synchronously; otherwise it
     * returns null and the result reaches callback later.
     */
    public static Typeface requestFont(Context context, List requests, int style, Executor executor, CallbackHandler callback) {
        String key = buildCacheKey(requests, style);
        Typeface cached = (Typeface) typefaceCache.get(key);
        if (cached != null) {
            callback.deliver(new FontResult(cached));
            return cached;
        }

        OnConfigurationChangedListener listener = new OnConfigurationChangedListener() {
            public void onResult(FontResult result) {
                // A null result is turned into status -3, so the callback never receives null.
                FontResult safeResult = result != null ? result : new FontResult(-3);
                callback.deliver(safeResult);
            }

            @Override
            public void accept(Object o) {
                onResult((FontResult) o);
            }
        };

        // Only the first caller for a key creates the pending list and submits the fetch; later
        // callers just join that list.
        synchronized (lock) {
            ArrayList pending = (ArrayList) pendingRequests.get(key);
            if (pending != null) {
                pending.add(listener);
                // Returns null because the fetch already running for this key will deliver to this
                // listener too.
                return null;
            }

            ArrayList newList = new ArrayList<>();
            newList.add(listener);
            pendingRequests.put(key, newList);
        }

        Callable<FontResult> task = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                try {
                    return fetchFontSync(key, context, requests, style);
                } catch (Throwable t) {
                    return new FontResult(-3);
                }
            }
        };

        OnConfigurationChangedListener resultListener = new OnConfigurationChangedListener() {
            public void onResult(FontResult result) {
                ArrayList callbacks;
                // The list is taken out under the lock, but listeners are called outside it. A
                // request arriving after the removal starts a new fetch instead of joining a list
                // that has already been served.
                synchronized (lock) {
                    callbacks = (ArrayList) pendingRequests.get(key);
                    if (callbacks == null) {
                        return;
                    }
                    pendingRequests.remove(key);
                }
                for (int i = 0; i < callbacks.size(); i++) {
                    ((OnConfigurationChangedListener) callbacks.get(i)).accept(result);
                }
            }

            @Override
            public void accept(Object o) {
                onResult((FontResult) o);
            }
        };

        // Falls back to the shared font executor when no executor is given.
        Executor taskExecutor = executor == null ? fontExecutor : executor;
        HandlerCompat.executeWithCallback(taskExecutor, task, resultListener);
        return null;
    }

    public static Typeface requestFontForEntry(Context context, FontRequest request, CallbackHandler callback, int style, int timeout) {
        String key = buildCacheKey(FontRequestBuilder.toList(request), style);
        Typeface cached = (Typeface) typefaceCache.get(key);
        if (cached != null) {
            callback.deliver(new FontResult(cached));
            return cached;
        }

        // A timeout of -1 means fetch synchronously on the calling thread.
        if (timeout == -1) {
            FontResult result = fetchFontSync(key, context, FontRequestBuilder.toList(request), style);
            callback.deliver(result);
            return result.typeface;
        }

        Callable<FontResult> task = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                return fetchFontSync(key, context, FontRequestBuilder.toList(request), style);
            }
        };

        try {
            // keeps the InterruptedException handler below valid
            if (false) {
                throw (InterruptedException) null;
            }
            // The timed fetch always runs on the shared font executor.
            FontResult result = (FontResult) HandlerCompat.submitWithTimeout(fontExecutor, task, timeout);
            callback.deliver(result);
            return result.typeface;
        } catch (InterruptedException e) {
            FontResult fallback = new FontResult(-3);
            callback.deliver(fallback);
            return null;
        }
    }
}
