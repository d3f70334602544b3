package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CartGroupSpace9Binding implements ViewBinding {
    public final SkinConstraintLayout rootView;

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }

    public CartGroupSpace9Binding(SkinConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static CartGroupSpace9Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that attachToParent alone decides whether the view is added to parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutRes.cart_group_space_9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A non-null root that is not a SkinConstraintLayout throws ClassCastException. A null root is
     * reported and null is returned.
     */
    public static CartGroupSpace9Binding bind(View rootView) {
        if (rootView != null) {
            return new CartGroupSpace9Binding((SkinConstraintLayout) rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }
}
