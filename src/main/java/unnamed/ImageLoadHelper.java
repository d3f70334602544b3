package unnamed;

import android.widget.ImageView;

/**
 * Hands an image view and its URL to a loader, once per URL: a row bound again with the URL its
 * view already shows is not loaded again.
 */
public final class ImageLoadHelper {

    public interface Callback {
        void onLoad(ImageView imageView, String url);
    }

    private ImageLoadHelper() {
    }

    public static void load(ImageView imageView, String url, Callback callback) {
        if (imageView == null || callback == null) {
            return;
        }
        if (url != null && url.equals(imageView.getTag(R.id.view_tag_item_data))) {
            return;
        }
        imageView.setTag(R.id.view_tag_item_data, url);
        callback.onLoad(imageView, url);
    }
}
