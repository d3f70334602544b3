package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ImageView rightIcon;
    public final TextView title;

    public TitleBarBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        this.rightIcon = imageView2;
        this.title = textView;
    }

    public static TitleBarBinding bind(View view) {
        // i tracks the id of the view being looked up, so the error report names the first missing
        // one.
        int i = HomeLayoutIds.back;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = HomeLayoutIds.right_icon;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = HomeLayoutIds.title;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root view must be a ConstraintLayout, or this cast throws.
                    return new TitleBarBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // If report returns, bind returns null, so callers must handle a null binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
