package unnamed;

import android.content.Context;

import com.garvevio.business_common.activity.CommWebActivity;

/** Opens a link (a scanned or typed URL) in the app's web page screen. */
public final class WebLinkOpener {
    private WebLinkOpener() {
    }

    public static void open(Context context, String url) {
        CommWebActivity.jumpWithUrl(context, url);
    }
}
