/*
 * Wraps the home recommendation picture layout. inflate builds the view tree unattached,
 * optionally adds it to the parent, then passes it to bind. bind finds the image child and casts
 * the root. The result exposes the root layout, the image view, and the same root object again as
 * container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 主页中间推荐图片的视图绑定
 */
public final class BottomSheetHomeMiddlePictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivRecommend;

    @NonNull
    public final ConstraintLayout container;

    public BottomSheetHomeMiddlePictureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivRecommend,
            @NonNull ConstraintLayout container
    ) {
        this.root = rootView;
        this.ivRecommend = ivRecommend;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The given view must be a ConstraintLayout. If the image child is missing, the error is
     * reported with the ID's resource name and null is returned instead of a binding.
     */
    public static BottomSheetHomeMiddlePictureBinding bind(@NonNull View rootView) {
        int id=ViewIds.iv_recommend;
        AppCompatImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
        if (ivRecommend == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new BottomSheetHomeMiddlePictureBinding((ConstraintLayout) rootView, ivRecommend, container);
    }

    public static BottomSheetHomeMiddlePictureBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView does it instead. That keeps the returned
        // view as the layout root rather than the parent.
        View root = inflater.inflate(LayoutRes.item_home_middle_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
