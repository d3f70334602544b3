// Written from its callers: the image picker's album screen (see com.transsion.imagepicker.ImagePicker): the system's
// picture chooser picks one picture, which goes through ImageCropActivity when ImagePicker crops; the result is the
// picked item (result code 1004, extra "extra_result_items"). With the extra TAKE set it hands over to the camera.
package com.transsion.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.transsion.imagepicker.ImagePicker;
import com.transsion.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Has no layout of its own: it launches the chooser or TakePhoneActivity and finishes once a
 * result has been handled or forwarded.
 */
public class ImageGridActivity extends Activity {
    public static final String EXTRA_TAKE = "TAKE";
    /**
     * These codes tell onActivityResult which launched screen answered. TakePhoneActivity reuses 2
     * for its own crop request, but in its own activity.
     */
    private static final int REQUEST_PICK = 1, REQUEST_CROP = 2, REQUEST_TAKE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen returns here so the chooser or camera is not launched a second time.
        // The earlier launch's result still arrives through onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_TAKE, false)) {
            startActivityForResult(new Intent(this, TakePhoneActivity.class), REQUEST_TAKE);
        } else {
            // CATEGORY_OPENABLE limits the chooser to Uris that can be opened as streams, which
            // ImageCropActivity does through the content resolver before it ever tries the path.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick skips both branches and just finishes, so the caller receives
        // RESULT_CANCELED.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ImageItem item = new ImageItem();
            Uri uri = data.getData();
            item.mUri = uri;
            // For a content Uri this is the Uri's path, not a file on disk; only mUri is reliable
            // for reading the picture.
            item.path = uri.getPath();
            item.addTime = System.currentTimeMillis();
            ImagePicker picker = ImagePicker.getInstance();
            // Clearing first leaves this item as the only selection, which ImageCropActivity reads
            // as the first element.
            picker.clearSelectedImages();
            picker.addSelectedImageItem(0, item, true);
            if (picker.isCrop()) {
                startActivityForResult(new Intent(this, ImageCropActivity.class), REQUEST_CROP);
                // Returning here keeps this screen open until the crop answers under REQUEST_CROP.
                return;
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            setResult(ImageCropActivity.RESULT_CODE_ITEMS, new Intent().putParcelableArrayListExtra(ImageCropActivity.EXTRA_RESULT_ITEMS, items));
        } else if ((requestCode == REQUEST_CROP || requestCode == REQUEST_TAKE) && resultCode == ImageCropActivity.RESULT_CODE_ITEMS) {
            setResult(resultCode, data);
        }
        finish();
    }
}
