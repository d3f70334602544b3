package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * A screen hosting a WebView whose page may ask for a file: it keeps the page's callback until the
 * file chooser it starts comes back.
 */
public interface WebFileCallbackHost {
    void setWebFileCallback(ValueCallback<Uri[]> callback);
}
