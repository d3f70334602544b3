/*
 * Keeps typed references to the root FrameLayout and the two child views of the SKU attribute
 * layout, so callers reach them without repeated id lookups. bind finds the children under a given
 * root and hands them to the constructor, which only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_sku_attribute, the attribute groups of the SKU dialog (included by dialog_product_sku).
 */
public final class SkuAttributeLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout attributeContainer;
    public final RecyclerView attributeList;

    public SkuAttributeLayoutBinding(FrameLayout rootView, LinearLayout attributeContainer, RecyclerView attributeList) {
        this.rootView = rootView;
        this.attributeContainer = attributeContainer;
        this.attributeList = attributeList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static SkuAttributeLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming the view not found; success returns
        // from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.attribute_container;
            LinearLayout attributeContainer = ViewBindings.findChildViewById(rootView, id);
            if (attributeContainer == null) {
                break missingId;
            }
            id = R.id.attribute_list;
            RecyclerView attributeList = ViewBindings.findChildViewById(rootView, id);
            if (attributeList == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new SkuAttributeLayoutBinding((FrameLayout) rootView, attributeContainer, attributeList);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
