// Written from its callers: the image picker's crop screen (see com.transsion.imagepicker.ImagePicker): crops the first
// selected picture to the middle square (ImagePicker's out-put size), saves it as a JPEG in the cache folder and
// returns it as the result item (result code 1004, extra "extra_result_items"); no crop frame is shown.
package com.transsion.imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.transsion.imagepicker.ImagePicker;
import com.transsion.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageCropActivity extends Activity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        List<ImageItem> selected = picker.getSelectedImages();
        ImageItem cropped = selected.isEmpty() ? null : crop(selected.get(0), picker.getOutPutX(), picker.getOutPutY());
        if (cropped == null) {
            setResult(RESULT_CANCELED);
        } else {
            picker.clearSelectedImages();
            picker.addSelectedImageItem(0, cropped, true);
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(cropped);
            setResult(RESULT_CODE_ITEMS, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private ImageItem crop(ImageItem item, int outX, int outY) {
        try {
            Bitmap source;
            if (item.mUri != null) {
                try (InputStream in = getContentResolver().openInputStream(item.mUri)) {
                    source = BitmapFactory.decodeStream(in);
                }
            } else {
                source = BitmapFactory.decodeFile(item.path);
            }
            if (source == null) {
                return null;
            }
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            Bitmap scaled = Bitmap.createScaledBitmap(square, Math.max(1, outX), Math.max(1, outY), true);
            return saveJpeg(this, scaled, "crop_");
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves the picture as a JPEG in the cache folder and describes it as a picked item. */
    static ImageItem saveJpeg(Context context, Bitmap bitmap, String prefix) throws IOException {
        File out = new File(context.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        }
        ImageItem item = new ImageItem();
        item.name = out.getName();
        item.path = out.getAbsolutePath();
        item.size = out.length();
        item.width = bitmap.getWidth();
        item.height = bitmap.getHeight();
        item.mimeType = "image/jpeg";
        item.addTime = System.currentTimeMillis();
        item.mUri = Uri.fromFile(out);
        return item;
    }
}
