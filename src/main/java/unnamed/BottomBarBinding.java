/*
 * Inflates the product page's bottom bar layout and finds its seven named child views, which it
 * then holds as final fields. inflate creates the views and passes the root to bind. bind looks up
 * each ID in turn and stops at the first one absent. It then reports that ID's resource name and
 * returns null rather than throwing, so callers of inflate or bind must check for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.ProductBottomButton;

/**
 * Bottom bar of the product page: cart icon with its count badge, chat entry and the add-to-cart / buy-now buttons.
 */
public final class BottomBarBinding implements ViewBinding {
    /**
     * The layout root, cast from the view handed to bind; getRoot returns it typed as
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ProductBottomButton bottomButton;
    public final View cartAnchor;
    public final FrameLayout csContainer;
    public final ImageView ivCart;
    public final ImageView ivChat;
    public final TextView tvCartCount;
    public final TextView tvOutOfStock;

    private BottomBarBinding(ConstraintLayout rootView, ProductBottomButton bottomButton, View cartAnchor, FrameLayout csContainer, ImageView ivCart, ImageView ivChat, TextView tvCartCount, TextView tvOutOfStock) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.cartAnchor = cartAnchor;
        this.csContainer = csContainer;
        this.ivCart = ivCart;
        this.ivChat = ivChat;
        this.tvCartCount = tvCartCount;
        this.tvOutOfStock = tvOutOfStock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static BottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so bind sees the layout's own root. When asked, that root is
        // then added to parent by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomBarBinding bind(View rootView) {
        // Holds the ID being searched, so after a break it names exactly the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the error path, so reaching the
        // constructor means all seven views were found.
        missingId: {
            id = R.id.bottom_button;
            ProductBottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.cart_anchor;
            View cartAnchor = ViewBindings.findChildViewById(rootView, id);
            if (cartAnchor == null) {
                break missingId;
            }
            id = R.id.cs_container;
            FrameLayout csContainer = ViewBindings.findChildViewById(rootView, id);
            if (csContainer == null) {
                break missingId;
            }
            id = R.id.iv_cart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }
            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }
            id = R.id.tv_cart_count;
            TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCount == null) {
                break missingId;
            }
            id = R.id.tv_out_of_stock;
            TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfStock == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new BottomBarBinding((ConstraintLayout) rootView, bottomButton, cartAnchor, csContainer, ivCart, ivChat, tvCartCount, tvOutOfStock);
        }
        // getResourceName gives the full package:type/entry name of the missing ID, which goes
        // into the report.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
