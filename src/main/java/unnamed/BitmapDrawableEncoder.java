/*
 * Adapts an encoder of bitmap resources so it can encode bitmap drawables. The encode mode and the
 * encoding itself are both left to the wrapped encoder; only the drawable's Bitmap is rewrapped
 * first.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class BitmapDrawableEncoder implements SessionFactory<Resource2<BitmapDrawable>> {
    public final BitmapPool bitmapPool;
    public final SessionFactory encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, SessionFactory wrapped) {
        this.bitmapPool = bitmapPool;
        this.encoder = wrapped;
    }

    @Override
    public EncodeMode getEncodeMode(Options2 options) {
        return this.encoder.getEncodeMode(options);
    }

    @Override
    public boolean encode(Resource2<BitmapDrawable> resource, File file, Options2 options) {
        // Wraps the drawable's Bitmap in a BitmapResource tied to this pool and returns the
        // wrapped encoder's result unchanged.
        return this.encoder.encode(new BitmapResource(resource.get().getBitmap(), this.bitmapPool), file, options);
    }
}
