/*
 * View binding for a product image screen. inflate builds the layout, and bind looks up the four
 * required child views by ID and wraps them, together with the ConstraintLayout root, in one
 * ProductImgBinding. Callers reach the views through the public final fields once inflate or bind
 * has succeeded. getRoot returns the layout root for use as content or for adding to a parent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinTextView;

public final class ProductImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final ImageView shadow;

    @NonNull
    public final SkinTextView tvCount;

    @NonNull
    public final AppCompatImageView tvExit;

    public ProductImgBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RecyclerView rvImg, @NonNull ImageView shadow,
                              @NonNull SkinTextView tvCount, @NonNull AppCompatImageView tvExit) {
        this.rootView = rootView;
        this.rvImg = rvImg;
        this.shadow = shadow;
        this.tvCount = tvCount;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductImgBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent set to false and adds the view separately, so the parent
        // still supplies layout params while bind always receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(LayoutRes.activity_product_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns null instead of throwing when a child view is missing, after reporting the name of
     * the missing ID.
     */
    public static ProductImgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // the ID of the first missing view for the error message; the lookup order is rv_img,
        // shadow, tv_count, tv_exit.
        missingId:
        {
            id = ResourceIds.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = ResourceIds.shadow;
            ImageView shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = ResourceIds.tv_count;
            SkinTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = ResourceIds.tv_exit;
            AppCompatImageView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of any other type throws
            // ClassCastException.
            return new ProductImgBinding((ConstraintLayout) rootView, rvImg, shadow, tvCount,
                    tvExit);
        }
        // Resolves the numeric ID to its resource name so that the report is readable.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
