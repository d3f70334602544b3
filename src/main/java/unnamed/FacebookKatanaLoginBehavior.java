/*
 * Login handler that turns a login request into a list of proxy authentication intents and starts
 * the first one that tryIntent accepts. Both constructors set authKey to the same constant,
 * including the one CREATOR uses to rebuild the handler from a Parcel. That constant also serves
 * as the logging name. resolveLoginIntent reads every request field, records a fresh e2e value as
 * a logging extra, and returns the position of the intent that started.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FacebookKatanaLoginBehavior extends AppLoginHandler {
    public static final Companion Companion;
    public static final Parcelable.Creator<FacebookKatanaLoginBehavior> CREATOR;
    public final String authKey;

    static {
        Companion = new Companion(null);
        CREATOR = new Parcelable.Creator() {
            @Override
            public FacebookKatanaLoginBehavior createFromParcel(Parcel parcel) {
                return new FacebookKatanaLoginBehavior(parcel);
            }

            @Override
            public FacebookKatanaLoginBehavior[] newArray(int size) {
                return new FacebookKatanaLoginBehavior[size];
            }
        };
    }

    @Override
    public String getLoggingName() {
        return this.authKey;
    }

    @Override
    public boolean tracksMultipleIntents() {
        return true;
    }

    public FacebookKatanaLoginBehavior(LoginController loginClient) {
        super(loginClient);
        this.authKey = "katana_proxy_auth";
    }

    @Override
    public int resolveLoginIntent(LoginController.Request request) {
        LoginMode loginBehavior = request.getLoginMode();
        // This flag is true only when three checks pass: the static flag read first, a non-null
        // result from BrowserPackages.find, and a login mode that allows custom tabs.
        boolean isInstagramApp = com.facebook.g.t && BrowserPackages.find() != null &&
                loginBehavior.allowsCustomTabs();
        // A new e2e value is made on each call; the same value goes into the intents and into the
        // logging extras below.
        String e2e = LoginController.Companion.createE2E();
        FragmentActivity activity = this.getLoginClient().getActivity();
        String applicationId2 = request.getApplicationId();
        Collection permissions = request.getPermissions();
        boolean isRerequest = request.isRerequest();
        boolean isReauthorize = request.isReauthorize();
        Audience refinedAudience = request.getAudience();
        // A missing audience is passed as Audience.NONE so the intent builder never receives null.
        if (refinedAudience == null) {
            refinedAudience = Audience.NONE;
        }
        String nonceFromWeb = this.getClientState(request.getAuthId());
        String nonce = request.getNonce();
        String pageId = request.getPageId();
        boolean isFamilyLogin = request.isFamilyLogin();
        boolean isLimitedLogin = request.isLimitedLogin();
        boolean skipDedupe = request.shouldSkipDedupe();
        String authType = request.getAuthType();
        String messengerPageId = request.getMessengerPageId();
        ChallengeMethod loginTracking = request.getLoginTracking();
        // loginTracking is passed by its enum name, or as null when the request has none.
        List intents = ProxyAuthIntents.create(activity, applicationId2, permissions, e2e, isRerequest, isReauthorize, refinedAudience, nonceFromWeb, nonce,
                isInstagramApp, pageId, isFamilyLogin, isLimitedLogin, skipDedupe, authType,
                messengerPageId, loginTracking != null ? loginTracking.name() : null,
                request.getTargetApp(), request.getLoginExtra());
        addLoggingExtra("e2e", e2e);
        Iterator iterator = intents.iterator();

        // Returns the 1-based position of the first intent that could be started.
        int attempt = 0;
        // Intents are tried in list order and the first success ends the loop; if the first fails
        // and the second starts, 2 is returned.
        while (iterator.hasNext()) {
            attempt++;
            if (tryIntent((Intent) iterator.next(), LoginController.Companion.getRequestCode())) {
                return attempt;
            }
        }

        // 0 means no intent started, which includes an empty list.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FacebookKatanaLoginBehavior(Parcel parcel) {
        super(parcel);
        this.authKey = "katana_proxy_auth";
    }
}
