/*
 * Redraws a bitmap through a Glide transformation as a rounded rectangle whose corner radius is
 * the constructor value. transform ignores the requested size and calls cropCircle. cropCircle
 * takes a same-sized ARGB_8888 bitmap from the pool and paints the source into it through a
 * clamped shader. The disk cache key is the class-name bytes followed by the radius as four float
 * bytes. equals compares radius only, while hashCode hashes the constant ID, so equal instances
 * always share a hash.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {

    public static final String ID;
    public static final byte[] ID_BYTES;
    public final float radius;

    static {
        ID = "qn2";
        String className = CircleCropTransformation.class.getName();
        try {
            // The class name, not ID, feeds the cache key; the checked encoding exception is
            // rethrown through ErrorReporter.propagate.
            ID_BYTES = className.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw ErrorReporter.propagate(e);
        }
    }

    public CircleCropTransformation(int radius) {
        this.radius = (float) radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes big-endian, so the radius adds exactly four bytes and two radii that
        // differ in any bit give different keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(this.radius).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return cropCircle(pool, bitmap);
    }

    public final Bitmap cropCircle(BitmapPool pool, Bitmap bitmap) {
        // A null pool or source makes the transformation return null instead of a bitmap.
        if (pool == null || bitmap == null) {
            return null;
        }
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle spans the whole source, so a 100x100 bitmap with radius 50 gives a full
        // circle, and a radius of 0 gives plain square corners.
        RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        float f = this.radius;
        canvas.drawRoundRect(rectF, f, f, paint);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CircleCropTransformation
                && Float.compare(((CircleCropTransformation) obj).radius, this.radius) == 0;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
