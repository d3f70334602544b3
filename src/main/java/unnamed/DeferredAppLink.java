package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A deferred app link: the link an ad click carried into the store before the app was installed
 * (target URI, its arguments, promotion code, ref, referer data).
 * fetch() is a stand-in for the ad network's install-attribution lookup, which this build does
 * not reach: it answers that no deferred link exists.
 */
public class DeferredAppLink {

    public interface FetchCallback {
        void onFetched(DeferredAppLink deferredLink);
    }

    private final Uri targetUri;
    private final String ref;
    private final String promotionCode;
    private final boolean autoAppLink;
    private final Bundle argumentBundle;
    private final Bundle refererData;
    private final JSONObject appLinkData;

    public DeferredAppLink(Uri targetUri, String ref, String promotionCode, boolean autoAppLink,
                           Bundle argumentBundle, Bundle refererData, JSONObject appLinkData) {
        this.targetUri = targetUri;
        this.ref = ref;
        this.promotionCode = promotionCode;
        this.autoAppLink = autoAppLink;
        this.argumentBundle = argumentBundle;
        this.refererData = refererData;
        this.appLinkData = appLinkData;
    }

    public static void fetch(Context context, FetchCallback callback) {
        if (callback != null) {
            callback.onFetched(null);
        }
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public String getRef() {
        return ref;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public boolean isAutoAppLink() {
        return autoAppLink;
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    public Bundle getRefererData() {
        return refererData;
    }

    public JSONObject getAppLinkData() {
        return appLinkData;
    }
}
