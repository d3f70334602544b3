/*
 * Abstract measurement client; the Companion picks an implementation from the installed AdServices
 * versions.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.InputEvent;

public abstract class MeasurementClient {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * An AdServices version of 5 or more gives a direct client. Otherwise, an ExtServices
         * version of 9 or more goes through AdServicesManagers with an ImplFactory. Anything lower
         * returns null, which callers must handle.
         */
        public final MeasurementClient create(Context context) {
            context.getClass();
            AdServicesVersions versions = AdServicesVersions.INSTANCE;
            Log.d("MeasurementManager", "AdServicesInfo.version=" + versions.adServicesVersion());
            if (versions.adServicesVersion() >= 5) {
                return new AdServicesMeasurementClient(context);
            }
            if (versions.extServicesVersion() >= 9) {
                return (MeasurementClient) AdServicesManagers.INSTANCE.getManager(context, "MeasurementManager", new ImplFactory(context));
            }
            return null;
        }

        public Companion() {
        }
    }

    /**
     * Each operation takes a SuspendContinuation and returns an Object, in the suspend-function
     * style.
     */
    public abstract Object getApiStatus(SuspendContinuation continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, SuspendContinuation continuation);

    public abstract Object registerTrigger(Uri uri, SuspendContinuation continuation);
}
