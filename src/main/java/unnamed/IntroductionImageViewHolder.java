/*
 * Shows one description image in a list row and opens it full screen on tap. bind sizes the view,
 * resolves the image URL and stores it in imageUrl. The click listener set in the constructor
 * reads imageUrl, so a null or invalid image, which clears it, makes later taps do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.IntroductionImage;

import java.util.ArrayList;

/**
 * One description picture, as wide as the screen less 14dp each side, as tall as its ratio asks.
 * A tap opens it in the big-picture viewer.
 */
public class IntroductionImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemDescriptionImageBinding binding;
    public final ActivityResultLauncher<Void> launcher;
    public String imageUrl;

    public IntroductionImageViewHolder(ItemDescriptionImageBinding binding, ActivityResultLauncher<Void> launcher) {
        super(binding.getRoot());
        this.binding = binding;
        this.launcher = launcher;
        binding.image.setOnClickListener(v -> {
            Context context = v.getContext();
            // Taps do nothing without a launcher or a bound URL, or when the context is not an
            // Activity, because the scene transition below needs an Activity.
            if (this.launcher == null || imageUrl == null || !(context instanceof Activity)) {
                return;
            }
            ArrayList<String> urls = new ArrayList<>();
            urls.add(imageUrl);
            // The viewer's list, position and source hash are static fields it shares, so they are
            // reset and filled before launch. The list holds only this image, hence position 0.
            ProductImgActivity.BIG_PICTURE_LIST.clear();
            ProductImgActivity.BIG_PICTURE_LIST.addAll(BigPicture.generateList(urls, null));
            ProductImgActivity.CURRENT_POSITION = 0;
            ProductImgActivity.sourceHashcode = null;
            // The transition name is set first because the next line reads it back from the view.
            v.setTransitionName(ProductImgActivity.getTransitionName(context, 0));
            this.launcher.launch(null, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, v, v.getTransitionName()));
        });
    }

    public void bind(int position, IntroductionImage image) {
        if (image == null || image.invalid()) {
            imageUrl = null;
            return;
        }
        Context context = binding.getRoot().getContext();
        // The width is the screen width less 14dp on each side. For example, if 14dp is 42px on a
        // 1080px screen, the width is 1080 - 84 = 996px; the height then comes from image.widgetH
        // for that width.
        int width = Math.round(DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(14.0f) * 2);
        ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
        lp.width = width;
        lp.height = image.widgetH(width);
        binding.image.setLayoutParams(lp);
        imageUrl = ProductImageUrls.resolveScaledImageUrl(image.url, ImageSize.FULL, image.width, image.height);
        GlideImageUtils.loadRounded(binding.image, imageUrl, 0, ColorRes.placeholder_f9f9f9);
    }
}
