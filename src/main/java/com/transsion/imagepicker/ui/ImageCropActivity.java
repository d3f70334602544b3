// Written from its callers: the image picker's crop screen (see com.transsion.imagepicker.ImagePicker): crops the first
// selected picture to the middle square (ImagePicker's out-put size), saves it as a JPEG in the cache folder and
// returns it as the result item (result code 1004, extra "extra_result_items"); no crop frame is shown.
package com.transsion.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.transsion.imagepicker.ImagePicker;
import com.transsion.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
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
            File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            ImageItem result = new ImageItem();
            result.name = out.getName();
            result.path = out.getAbsolutePath();
            result.size = out.length();
            result.width = scaled.getWidth();
            result.height = scaled.getHeight();
            result.mimeType = "image/jpeg";
            result.addTime = System.currentTimeMillis();
            result.mUri = Uri.fromFile(out);
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
