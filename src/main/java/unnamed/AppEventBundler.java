/*
 * Builds the request bundle for a remote app-event call and, for custom events, the JSON array of
 * events to send. createBundle writes the event kind and app id. Only for CUSTOM_APP_EVENTS does
 * it call buildCustomEventsArray, which asks isRestrictedEnabled whether restricted events may be
 * included. Each method first checks CrashShieldHandler: when its class or instance is flagged as
 * crashing, it returns its fallback (null or false) at once. Any Throwable goes to the handler
 * instead of propagating.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.os.Bundle;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

public final class AppEventBundler {
    public static final AppEventBundler INSTANCE = new AppEventBundler();
    public static final String TAG = RemoteEventService.class.getSimpleName();

    /**
     * Returns null, not an empty bundle, when the custom event list filters down to nothing, so
     * callers must treat null as nothing to send.
     */
    public static final Bundle createBundle(RemoteEventService.EventKind type, String applicationId, List<TrackedEvent> appEvents) {
        Bundle bundle;
        if (CrashShieldHandler.isObjectCrashing(AppEventBundler.class)) {
            return null;
        }
        try {
            // These getClass calls throw on a null argument, and the catch below turns that into a
            // null result.
            type.getClass();
            applicationId.getClass();
            appEvents.getClass();
            bundle = new Bundle();
            bundle.putString("event", type.toString());
            bundle.putString("app_id", applicationId);
            if (RemoteEventService.EventKind.CUSTOM_APP_EVENTS == type) {
                JSONArray customEventsJSON = INSTANCE.buildCustomEventsArray(appEvents, applicationId);
                if (customEventsJSON.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", customEventsJSON.toString());
            }
            return bundle;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppEventBundler.class);
            return null;
        }
    }

    public final JSONArray buildCustomEventsArray(List<TrackedEvent> appEvents, String applicationId) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            JSONArray result = new JSONArray();

            // Filtering works on the list returned by CollectionsKt.toList rather than on
            // appEvents itself. The restricted-event setting is looked up once per call, not once
            // per event.
            List<TrackedEvent> list = CollectionsKt.toList((Collection) appEvents);
            AppEventFilter.filter(list);

            boolean newEarlyAppSetting = isRestrictedEnabled(applicationId);
            // Unrestricted events are always added, and restricted ones only when settings allow
            // them. Example: events [plain, restricted] give one element when support is off and
            // two when it is on.
            for (TrackedEvent event : list) {
                if (event.isRestricted()) {
                    if (event.isRestricted() && newEarlyAppSetting) {
                        result.put(event.toJson());
                    }
                } else {
                    result.put(event.toJson());
                }
            }
            return result;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public final boolean isRestrictedEnabled(String appId) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // A null settings result counts as no support for restricted events.
            ServerConfig queryAppSettings = ConfigFetcher.query(appId, false);
            if (queryAppSettings != null) {
                return queryAppSettings.supportsRestrictedEvents();
            }
            return false;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

}
