// Stand-in for Facebook's deferred app link (facebook-applinks is not served; facebook-core does not hold it).
// The install-attribution lookup is not rebuilt: fetchDeferredAppLinkData answers that no deferred link exists.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private Uri targetUri;
    private String ref;
    private String promotionCode;
    private boolean isAutoAppLink;
    private Bundle argumentBundle;
    private Bundle refererData;
    private JSONObject appLinkData;

    private AppLinkData() {
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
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
        return isAutoAppLink;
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
