package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CartGroupSpaceBinding2 implements ViewBinding {
    public final SkinConstraintLayout rootView;

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }

    public CartGroupSpaceBinding2(SkinConstraintLayout skinConstraintLayout) {
        this.rootView = skinConstraintLayout;
    }

    public static CartGroupSpaceBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that z alone decides whether the view is added to viewGroup. When
        // z is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(LayoutRes2.cart_group_space_9, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A non-null root that is not a SkinConstraintLayout throws ClassCastException. A null root is
     * reported and null is returned.
     */
    public static CartGroupSpaceBinding2 bind(View rootView) {
        if (rootView != null) {
            return new CartGroupSpaceBinding2((SkinConstraintLayout) rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }
}
