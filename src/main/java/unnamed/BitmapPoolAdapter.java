/*
 * Serves the frame decoder's bitmap and array requests from pools. Bitmaps always come from and
 * return to bitmapPool, with width, height and config passed through unchanged. Byte and int
 * arrays go through arrayPool, keyed by size and array class, when an arrayPool was given.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A {@link FrameDecoder.BitmapProvider} implementation that delegates to a {@link BitmapPool}.
 */
public final class BitmapPoolAdapter implements FrameDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;

    /**
     * May be null. The get methods then allocate a new array of exactly the requested size, and
     * the put methods drop the returned array.
     */
    public final ObjectStore arrayPool;

    public BitmapPoolAdapter(BitmapPool bitmapPool, ObjectStore arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap getBitmap(final int width, final int height, final Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    public byte[] getByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @Override
    public int[] getIntArray(int size) {
        if (arrayPool == null) {
           return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }

    @Override
    public void putIntArray(int[] bytes) {
        if (arrayPool == null) {
            return;
        }

        arrayPool.put(bytes);
    }

    @Override
    public void putByteArray(byte[] bytes) {
        if (arrayPool == null) {
            return;
        }

        arrayPool.put(bytes);
    }
}
