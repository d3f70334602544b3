/*
 * Receiver of an image load's lifecycle: load start with placeholder, ready resource, failure and
 * clearing, plus holding its ih6 and size callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends f54 {

    ih6 getRequest();

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource, j68 effect);

    void getSize(kf7 callback);

    void setRequest(ih6 request);

    void onLoadFailed(Drawable errorDrawable);

    void removeSizeCallback(kf7 callback);

    void onLoadCleared(Drawable placeholder);
}
