// Written from its callers: the image picker's camera screen (see com.transsion.imagepicker.ImagePicker). The camera is a
// device, so this screen stands in for it: it "takes" a plain grey picture, saves it as a JPEG in the cache folder and hands it on like
// the library does (through ImageCropActivity when ImagePicker crops; result code 1004, extra "extra_result_items").
package com.transsion.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.transsion.imagepicker.ImagePicker;
import com.transsion.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class TakePhoneActivity extends Activity {
    private static final int REQUEST_CROP = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImageItem item = takePicture();
        if (item == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        picker.clearSelectedImages();
        picker.addSelectedImageItem(0, item, true);
        if (picker.isCrop()) {
            startActivityForResult(new Intent(this, ImageCropActivity.class), REQUEST_CROP);
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(ImageCropActivity.RESULT_CODE_ITEMS, new Intent().putParcelableArrayListExtra(ImageCropActivity.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }

    private ImageItem takePicture() {
        try {
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            return ImageCropActivity.saveJpeg(this, bitmap, "camera_");
        } catch (Exception e) {
            return null;
        }
    }
}
