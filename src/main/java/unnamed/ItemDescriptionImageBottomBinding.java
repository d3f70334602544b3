/*
 * Binds layout_item_description_image_bottom, whose FrameLayout root has no child views the code
 * needs, so the binding carries only that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Space under the last description picture.
 */
public final class ItemDescriptionImageBottomBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Private; bind is its only caller.
     */
    private ItemDescriptionImageBottomBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemDescriptionImageBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDescriptionImageBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_description_image_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDescriptionImageBottomBinding bind(View rootView) {
        // With no children to look up, bind checks only its argument: a null tree is reported
        // under the name rootView and gives null.
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }
        // Throws ClassCastException when the root is not a FrameLayout.
        return new ItemDescriptionImageBottomBinding((FrameLayout) rootView);
    }
}
