/*
 * Shows a loaded result in the wrapped ImageView as a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResult(Object data) {
        // Data that is not a Bitmap throws ClassCastException here.
        setBitmap((Bitmap) data);
    }

    public void setBitmap(Bitmap bitmap) {
        ((ImageView) this.view).setImageBitmap(bitmap);
    }
}
