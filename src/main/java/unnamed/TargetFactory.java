/*
 * Chooses the ImageView target for a requested resource class. Exactly Bitmap gets a bitmap
 * target, and Drawable or any subclass gets a drawable target. Any other class goes to
 * ErrorHelper.raise, and if raise returns, null is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TargetFactory {
    public BaseViewTarget createTarget(ImageView out, Class<?> clazz) {
        if (Bitmap.class.equals(clazz)) {
            return new BitmapImageTarget(out);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return new DrawableImageTarget(out);
        } else {
            ErrorHelper.raise("Unhandled class: ", clazz, ", try .as*(Class).transcode(ResourceTranscoder)");
            return null;
        }
    }
}
