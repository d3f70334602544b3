/*
 * View binding for the product layout: it finds each required child of the inflated layout by id
 * and exposes them as typed final fields. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and passes the root to bind. bind looks up the children in a
 * fixed order and stops at the first missing one, reporting its resource name through
 * ErrorReporter and returning null instead of throwing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.SoldOutMask;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class ProductItemBinding implements ViewBinding {
    public final SkinConstraintLayout root;

    public final SkinImageView icon;

    public final SoldOutMask mask;

    public final SkinTextView name;

    public final SkinTextView price;

    public final SkinTextView reviewCount;

    public final SkinTextView score;

    public final SkinImageView star;

    public ProductItemBinding(
            final SkinConstraintLayout root,
            final SkinImageView icon,
            final SoldOutMask mask,
            final SkinTextView name,
            final SkinTextView price,
            final SkinTextView reviewCount,
            final SkinTextView score,
            final SkinImageView star
    ) {
        this.root = root;
        this.icon = icon;
        this.mask = mask;
        this.name = name;
        this.price = price;
        this.reviewCount = reviewCount;
        this.score = score;
        this.star = star;
    }

    public static ProductItemBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind then casts; the parent still supplies the layout params.
        final View root = inflater.inflate(R.layout.layout_product, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductItemBinding bind(final View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view; for example, if icon is found but mask is not, id is R.id.mask.
        int id;
        id = R.id.icon;
        final SkinImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.mask;
            final SoldOutMask mask = ViewBindings.findChildViewById(rootView, id);
            if (mask != null) {
                id = R.id.name;
                final SkinTextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.price;
                    final SkinTextView price = ViewBindings.findChildViewById(rootView, id);
                    if (price != null) {
                        id = R.id.review_count;
                        final SkinTextView reviewCount = ViewBindings.findChildViewById(rootView, id);
                        if (reviewCount != null) {
                            id = R.id.score;
                            final SkinTextView score = ViewBindings.findChildViewById(rootView, id);
                            if (score != null) {
                                id = R.id.star;
                                final SkinImageView star = ViewBindings.findChildViewById(rootView, id);
                                if (star != null) {
                                    // The root is cast to SkinConstraintLayout, so a root of
                                    // another type throws ClassCastException.
                                    return new ProductItemBinding((SkinConstraintLayout) rootView, icon, mask, name, price, reviewCount, score, star);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers must handle this null result.
        return null;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return root;
    }
}
