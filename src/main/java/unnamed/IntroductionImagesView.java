/*
 * Fills a group of full-width images from a lazily inflated ViewStub and opens a tapped image in
 * ProductImgActivity with a shared-element transition. bindImages walks the image list and, for
 * each usable entry, resolves its url, gets the matching child from bindImageView and loads the
 * url into it. bindImageView inflates the stub on first use, creates the child ImageViews once,
 * sizes the requested child and installs a click listener that writes the static
 * ProductImgActivity fields before launching through the supplied ActivityResultLauncher.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;
import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.IntroductionImage;

import java.util.ArrayList;
import java.util.List;

public class IntroductionImagesView {
    /**
     * Width available to the images, in pixels, supplied by the caller; each image is this minus
     * horizontalPadding wide.
     */
    public final float containerWidth;
    public float horizontalPadding;
    public final ActivityResultLauncher listener;
    public View root;
    public final ViewStub viewStub;

    public IntroductionImagesView(ViewStub viewStub, ActivityResultLauncher activityLauncher, float f) {
        this.viewStub = viewStub;
        // 14 dp on each side; e.g. if 14 dp is 42 px, padding is 84 px and a 1080 px container
        // gives 996 px wide images.
        this.horizontalPadding = DensityUtils.dpToPx(14.0f) * 2;
        this.listener = activityLauncher;
        this.containerWidth = f;
    }

    /**
     * Static accessor the click listener uses to read the launcher at click time.
     */
    public static ActivityResultLauncher getListener(IntroductionImagesView view) {
        return view.listener;
    }

    public final ImageView bindImageView(final Context context, int count, int index, Drawable drawable, IntroductionImage introductionImage, final String imageUrl) {
        // A ViewStub can be inflated only once, so the inflated root is kept and reused on later
        // calls.
        if (this.root == null) {
            this.root = this.viewStub.inflate();
        }
        ImageGroupBinding imageGroupBinding = ImageGroupBinding.bind(this.root);
        // Children are created only when the container is empty, so the first call's count fixes
        // how many exist; a later index past that gets a null child and the method returns null.
        if (imageGroupBinding.imageContainer.getChildCount() <= 0) {
            for (int position = 0; position < count; position++) {
                ImageView imageView = new ImageView(this.root.getContext());
                // Each child gets the transition name ProductImgActivity derives for its position,
                // which is later passed as the shared-element name when launching.
                imageView.setTransitionName(ProductImgActivity.getTransitionName(this.root.getContext(), position));
                imageGroupBinding.imageContainer.addView(imageView);
            }
        }
        final View childAt = imageGroupBinding.imageContainer.getChildAt(index);
        if (!(childAt instanceof ImageView)) {
            return null;
        }
        ImageView childImageView = (ImageView) childAt;
        childImageView.setImageDrawable(drawable);
        int round = Math.round(this.containerWidth - this.horizontalPadding);
        // Height comes from introductionImage.widgetH for the computed width.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(round, introductionImage.widgetH(round));
        childAt.setOnClickListener(new ClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A null launcher makes the click do nothing.
                ActivityResultLauncher listener = getListener(IntroductionImagesView.this);
                if (listener == null) {
                    return;
                }
                // The context given to bindImageView must be an Activity, or this cast throws on
                // click.
                Activity activity = (Activity) context;
                ActivityOptionsCompat transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, childAt, childAt.getTransitionName());
                ArrayList<String> urls = new ArrayList<>();
                urls.add(imageUrl);
                // The viewer is fed through static fields, so they are overwritten with a one-item
                // list, position 0 and the aspect ratio before launching.
                ProductImgActivity.BIG_PICTURE_LIST.clear();
                ProductImgActivity.BIG_PICTURE_LIST.addAll(BigPicture.generateList(urls, null));
                ProductImgActivity.CURRENT_POSITION = 0;
                ProductImgActivity.sourceHashcode = null;
                int width = layoutParams.width;
                // Skips the ratio when the width is zero, avoiding a division by zero; e.g. 1500
                // px high by 996 px wide gives about 1.506.
                if (width != 0) {
                    ProductImgActivity.PICTURE_RATIO = (layoutParams.height * 1.0f) / width;
                }
                listener.launch(null, transitionOptions);
            }
        });
        childAt.setLayoutParams(layoutParams);
        return childImageView;
    }

    public void bindImages(Activity activity, List<IntroductionImage> list) {
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                IntroductionImage introductionImage = list.get(i);
                // Null or invalid entries are skipped and their child stays empty, but size still
                // counts them so child indexes line up with list positions.
                if (introductionImage != null && !introductionImage.invalid()) {
                    String imageUrl = ProductImageUrls.resolveScaledImageUrl(introductionImage.url, ImageSize.FULL, introductionImage.width, introductionImage.height);
                    ImageView imageView = bindImageView(activity, size, i, null, introductionImage, imageUrl);
                    if (imageView != null) {
                        ImageRequestOptions imageRequestOptions = new ImageRequestOptions(activity, false, ResourceUtils.getColor(activity, ColorRes.placeholder_f9f9f9), ColorRes.line);
                        // Loads with a 0 dp corner radius and the placeholder color from the
                        // request options.
                        GlideImageUtils.loadRoundedWithPlaceholder(imageView, imageUrl, DensityUtils.dpToPx(0.0f), imageRequestOptions);
                    }
                }
            }
        }
    }
}
