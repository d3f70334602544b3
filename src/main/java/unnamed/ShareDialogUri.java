/*
 * Builds the URI of a dialog for a named action and opens it in a browser tab limited to one
 * package. The constructor picks the form of the URI by action name. Instance methods are wrapped
 * by CrashShieldHandler and do nothing once the object is flagged as crashing.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class ShareDialogUri {
    public static final Companion Companion = new Companion(null);
    public Uri uri;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The path is the string returned by com.facebook.g.w() followed by "/dialog/" and the
         * action.
         */
        public Uri buildDialogUri(String action, Bundle bundle) {
            return JsonUtils.buildUri(DialogAuthorities.getDialogAuthority(), com.facebook.g.w() + "/dialog/" + action, bundle);
        }
    }

    public ShareDialogUri(String action, Bundle bundle) {
        // A null bundle becomes an empty one, so buildUri always receives a parameter bundle.
        bundle = bundle == null ? new Bundle() : bundle;
        ActionType[] actionValues = ActionType.values();
        // Collects every ActionType label to test the action by string equality. An action equal
        // to a label gets a path of only "/dialog/<action>" under the action authority. Any other
        // action goes through the Companion.
        ArrayList arrayList = new ArrayList(actionValues.length);
        for (ActionType actionType : actionValues) {
            arrayList.add(actionType.getLabel());
        }
        if (arrayList.contains(action)) {
            this.uri = JsonUtils.buildUri(DialogAuthorities.getActionAuthority(), "/dialog/" + action, bundle);
            return;
        }
        this.uri = Companion.buildDialogUri(action, bundle);
    }

    public final void setUri(Uri uri) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            this.uri = uri;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    public final boolean shareToPackage(Activity activity, String packageName) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            TabSession session = SessionProvider.INSTANCE.getSession();
            BrowserTabIntent tabIntent = new BrowserTabIntent.Builder(session).build();
            // Setting the package limits the launch to that app. If it has no matching activity,
            // the launch returns false instead of throwing.
            tabIntent.intent.setPackage(packageName);
            try {
                tabIntent.launchUrl(activity, this.uri);
                return true;
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (Throwable th) {
            // Any other failure is passed to the crash handler and reported as not shared.
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }
}
