/*
 * Lets the image picker load pictures through Glide. Thumbnails are decoded at the width and
 * height the picker asks for, while previews have no size override, so Glide sizes them to their
 * view.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.transsion.imagepicker.loader.ImageLoader;

/**
 * Image loading for the image picker, through Glide.
 */
public class PickerImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The override fixes the decoded size so a small grid cell does not hold the full picture
        // in memory.
        Glide.with(activity).load(path).override(width, height).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
