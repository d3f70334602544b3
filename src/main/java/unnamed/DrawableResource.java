/*
 * Wraps a Drawable as a Glide Resource that reports an estimated byte size; recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableResource extends DrawableHolder {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    public static Resource<Drawable> create(Drawable drawable) {
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    @Override
    public Class getResourceClass() {
        return this.drawable.getClass();
    }

    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        // Estimates 4 bytes per intrinsic pixel, with a minimum of 1. A 10x20 drawable gives 800,
        // and one with no intrinsic size (-1 by -1) gives 4.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }
}
