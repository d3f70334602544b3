/*
 * Binds the option row layout: inflate builds the view, and bind looks up its one required child,
 * the option TextView, and wraps it with the root cast to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Selected-option row of the product page; a tap opens the SKU dialog.
 */
public final class ProductOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView optionText;

    private ProductOptionBinding(ConstraintLayout rootView, TextView optionText) {
        this.rootView = rootView;
        this.optionText = optionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; the view is added by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductOptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.option_text;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }
            return new ProductOptionBinding((ConstraintLayout) rootView, optionText);
        }
        // On reaching here id still holds the child that was not found, so the report names that
        // view's resource; the caller gets null rather than an exception.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
