package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvevio.java_data.entity.response.InviteInfo;

/**
 * Shows a banner picture (InviteInfo.InviteBannerObject: url, width, height) at the given width:
 * the image view takes the picture's own proportions, at least minHeightRatio of the width high,
 * and the view holding it is shown. Without a picture nothing changes.
 */
public final class BannerImageLoader {
    private BannerImageLoader() {
    }

    public static void loadBanner(Context context, ViewGroup parent, ImageView image, InviteInfo.InviteBannerObject banner, int width, float minHeightRatio) {
        if (banner == null || banner.width <= 0 || banner.height <= 0) {
            return;
        }
        int height = Math.max(Math.round(width * (float) banner.height / banner.width), Math.round(width * minHeightRatio));
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = width;
        params.height = height;
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        parent.setVisibility(View.VISIBLE);
        GlideImageUtils.loadImage(image, banner.url);
    }
}
