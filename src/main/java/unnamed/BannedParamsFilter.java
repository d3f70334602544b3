/*
 * Removes parameter names listed in app settings from a Bundle and records which names it took
 * out. initialize loads the name set once through loadBannedParams, which reads settings from
 * xl2.r and passes their JSON array to parseBannedParams; enabled turns on only when that set is
 * non-empty. filter then deletes each banned key it finds and adds "_bannedParams" holding a JSON
 * array string of those names. Each entry point first checks h81.d and passes any Throwable to
 * h81.b instead of throwing.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class BannedParamsFilter {
    public static final BannedParamsFilter INSTANCE = new BannedParamsFilter();

    public static boolean enabled;
    public static HashSet bannedParams = new HashSet();

    public static final void initialize() {
        if (!h81.d(BannedParamsFilter.class)) {
            try {
                // Once a non-empty set has turned filtering on, later calls do not reload; while
                // the set is empty, every call tries loading again.
                if (!enabled) {
                    INSTANCE.loadBannedParams();
                    enabled = !bannedParams.isEmpty();
                }
            } catch (Throwable e) {
                h81.b(e, BannedParamsFilter.class);
            }
        }
    }

    public static final void filter(Bundle parameters) {
        if (!h81.d(BannedParamsFilter.class)) {
            try {
                // filter does nothing until initialize has found at least one banned name, and it
                // does nothing for a null bundle.
                if (!enabled || parameters == null) {
                    return;
                }
                JSONArray bannedParamsFound = new JSONArray();
                Iterator iterator = bannedParams.iterator();
                while (iterator.hasNext()) {
                    String paramName = (String) iterator.next();
                    if (parameters.containsKey(paramName)) {
                        parameters.remove(paramName);
                        bannedParamsFound.put(paramName);
                    }
                }
                // Example: bundle {a, b, c} with banned names {b, x} ends as {a, c,
                // _bannedParams="["b"]"}; with no match the bundle is left untouched.
                if (bannedParamsFound.length() > 0) {
                    parameters.putString("_bannedParams", bannedParamsFound.toString());
                }
            } catch (Throwable e) {
                h81.b(e, BannedParamsFilter.class);
            }
        }
    }

    public final void loadBannedParams() {
        if (!h81.d(this)) {
            try {
                tl2 appSettings = xl2.r(com.facebook.g.m(), false);
                // A null settings object keeps whatever set was loaded before.
                if (appSettings != null) {
                    bannedParams = parseBannedParams(appSettings.b());
                }
            } catch (Throwable e) {
                h81.b(e, this);
            }
        }
    }

    /**
     * Falls back to an empty set when he8.m returns null or throws an Exception, so a bad array
     * disables filtering rather than failing.
     */
    public final HashSet parseBannedParams(JSONArray array) {
        if (h81.d(this)) {
            return null;
        }
        try {
            HashSet result = new HashSet();
            try {
                HashSet parsed = he8.m(array);
                if (parsed == null) {
                    return result;
                }
                return parsed;
            } catch (Exception e) {
                return result;
            }
        } catch (Throwable e2) {
            h81.b(e2, this);
            return null;
        }
    }
}
