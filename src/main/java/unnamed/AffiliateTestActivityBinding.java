/*
 * View binding for the affiliate_test_activity layout that keeps only its LinearLayout root;
 * inflate ends in bind, which looks up no children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.transsion.oraimostore.R;

/**
 * Root of the affiliate_test_activity layout; its buttons (button1..button9) are found by id.
 */
public final class AffiliateTestActivityBinding implements ViewBinding {
    public final LinearLayout rootView;

    public AffiliateTestActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AffiliateTestActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent by hand when attachToParent is true; a
     * null parent then throws.
     */
    public static AffiliateTestActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.affiliate_test_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AffiliateTestActivityBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException.
        return new AffiliateTestActivityBinding((LinearLayout) rootView);
    }
}
