/*
 * Holds typed references to the views of a main screen whose root is a LinearLayout: a frame
 * container plus a group and four ConstraintLayout entries. bind looks up six children in a fixed
 * order and builds the holder only when all are found. Otherwise it reports the first missing id
 * by resource name through ErrorReporter.fail. inflate creates the layout and passes its root to
 * bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainActivityBinding implements ViewBinding
{
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout radioGroup;
    public final ConstraintLayout rbCart;
    public final ConstraintLayout rbCategory;
    public final ConstraintLayout rbHome;
    public final ConstraintLayout rbMine;
    public final LinearLayout rootView;
    
    public MainActivityBinding(final LinearLayout rootView, final FrameLayout fragmentContainer, final ConstraintLayout radioGroup, final ConstraintLayout rbCart, final ConstraintLayout rbCategory, final ConstraintLayout rbHome, final ConstraintLayout rbMine) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.radioGroup = radioGroup;
        this.rbCart = rbCart;
        this.rbCategory = rbCategory;
        this.rbHome = rbHome;
        this.rbMine = rbMine;
    }
    
    public static MainActivityBinding bind(final View rootView) {
        // id is updated before every lookup, so on a null result it names the view that was
        // missing; if rbCategory is absent, id holds rb_category_2 when the message is built.
        int id = ViewIds.fragment_container;
        final FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.radio_group_2;
            final ConstraintLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup != null) {
                id = ViewIds.rb_cart_2;
                final ConstraintLayout rbCart = ViewBindings.findChildViewById(rootView, id);
                if (rbCart != null) {
                    id = ViewIds.rb_category_2;
                    final ConstraintLayout rbCategory = ViewBindings.findChildViewById(rootView, id);
                    if (rbCategory != null) {
                        id = ViewIds.rb_home_2;
                        final ConstraintLayout rbHome = ViewBindings.findChildViewById(rootView, id);
                        if (rbHome != null) {
                            id = ViewIds.rb_mine_2;
                            final ConstraintLayout rbMine = ViewBindings.findChildViewById(rootView, id);
                            if (rbMine != null) {
                                // The cast requires the root to be a LinearLayout; any other root
                                // type throws ClassCastException.
                                return new MainActivityBinding((LinearLayout)rootView, fragmentContainer, radioGroup, rbCart, rbCategory, rbHome, rbMine);
                            }
                        }
                    }
                }
            }
        }
        // Built only after a failed lookup, naming the missing view as package:type/entry through
        // getResourceName.
        final Resources resources = rootView.getResources();
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resources.getResourceName(id));
        ErrorReporter.fail(sb.toString());
        // Null reaches the caller only when ErrorReporter.fail returns instead of throwing.
        return null;
    }
    
    public static MainActivityBinding inflate(final LayoutInflater inflater) {
        // Passes a null parent with no attach, leaving the new root unattached.
        return inflate(inflater, null, false);
    }
    
    /**
     * The inflater is never told to attach, so the inflated root itself reaches bind. With
     * attachToParent true the root is added manually, and parent must then be non-null.
     */
    public static MainActivityBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutRes.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
