/*
 * Wraps a Bitmap that is already decoded as a resource, without scaling or conversion. The decoder
 * accepts every source and ignores the requested width, height and options. The wrapper reports
 * its size through BitmapUtils and returns the same Bitmap from get.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder {
    @Override
    public boolean handles(Object source, Options2 options) {
        // The source must be a Bitmap; any other object makes the cast throw before canHandle
        // runs.
        return canHandle((Bitmap) source, options);
    }

    @Override
    public Resource2 decode(Object source, int width, int height, Options2 options) {
        return decodeBitmap((Bitmap) source, width, height, options);
    }

    public Resource2 decodeBitmap(Bitmap bitmap, int width, int height, Options2 options) {
        // Width, height and options play no part, so the resource holds the bitmap at its own
        // size.
        return new BitmapResource(bitmap);
    }

    public boolean canHandle(Bitmap bitmap, Options2 options) {
        return true;
    }

    public static final class BitmapResource implements Resource2 {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public int getSize() {
            return BitmapUtils.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }

        @Override
        public Bitmap get() {
            return this.bitmap;
        }
    }
}
