/*
 * Wraps a bubble layout of one text view and two triangle views in one binding object. bind looks
 * up the bottom triangle, then the text, then the view with id triangle, and builds the binding
 * only when all three exist. Otherwise it reports the first missing id and returns null. inflate
 * inflates the layout unattached, adds it to the parent only if asked, then passes it to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.BottomTriangle;
import com.garvevio.widget.LeftTriangle;
import com.garvevio.widget.skin.SkinTextView;

public final class BubbleTextBinding implements ViewBinding {
    public final BottomTriangle bottomTriangle;
    public final SkinTextView text;
    /**
     * Bound from the view whose id is WidgetIds.triangle.
     */
    public final LeftTriangle leftTriangle;
    public final ConstraintLayout rootView;

    public BubbleTextBinding(ConstraintLayout rootView, BottomTriangle bottomTriangle, SkinTextView text, LeftTriangle leftTriangle) {
        this.rootView = rootView;
        this.bottomTriangle = bottomTriangle;
        this.text = text;
        this.leftTriangle = leftTriangle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is set before each lookup so a failure reports the view that was missing; for example, if
     * the text view is absent, the message names WidgetIds.text. The root must be a
     * ConstraintLayout because of the cast.
     */
    public static BubbleTextBinding bind(View rootView) {
        int id = WidgetIds.bottom_triangle;
        BottomTriangle bottomTriangle = ViewBindings.findChildViewById(rootView, WidgetIds.bottom_triangle);
        if(bottomTriangle != null) {
            id = WidgetIds.text;
            SkinTextView text = ViewBindings.findChildViewById(rootView, WidgetIds.text);
            if(text != null) {
                id = WidgetIds.triangle;
                LeftTriangle leftTriangle = ViewBindings.findChildViewById(rootView, WidgetIds.triangle);
                if(leftTriangle != null) {
                    return new BubbleTextBinding((ConstraintLayout)rootView, bottomTriangle, text, leftTriangle);
                }
            }
        }

        ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    public static BubbleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(WidgetLayouts.bubble_text, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
