/*
 * Renders text into a QR code bitmap with zxing and turns the app's launcher icon into a bitmap
 * for the share card; createQrCode is another name for encode, and getLogoBitmap and loadLogo are
 * other names for getLogo.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes for share cards (zxing), and the app logo drawn beside them.
 */
public final class QrCodeUtils {
    private QrCodeUtils() {
    }

    /**
     * A black-on-white QR code of the text, width x height pixels, with a one-module margin.
     */
    public static Bitmap encode(String text, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets text outside ASCII be encoded; the margin is counted in modules.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        // Row-major ARGB array: with width 200, the module at x 5, y 2 lands at index 2 * 200 + 5
        // = 405.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A stride of width matches the row-major layout of pixels.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap createQrCode(String text, int width, int height) throws WriterException {
        return encode(text, width, height);
    }

    /**
     * The app's launcher icon as a bitmap, or null when it has none.
     */
    public static Bitmap getLogo(Context context) {
        if (context == null) {
            return null;
        }
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        if (icon == null) {
            return null;
        }
        // A bitmap icon is returned as it is, with no drawing.
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // Intrinsic sizes can be -1 for drawables without one, which createBitmap would reject;
        // the floor of 1 gives a 1 x 1 bitmap then.
        int w = Math.max(1, icon.getIntrinsicWidth());
        int h = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable has no area to paint into.
        icon.setBounds(0, 0, w, h);
        icon.draw(canvas);
        return bitmap;
    }

    public static Bitmap getLogoBitmap(Context context) {
        return getLogo(context);
    }

    public static Bitmap loadLogo(Context context) {
        return getLogo(context);
    }
}
