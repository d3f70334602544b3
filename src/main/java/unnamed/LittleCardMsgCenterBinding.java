/*
 * Holds typed references to the count, icon and name views inside a card layout whose root is a
 * SkinConstraintLayout. inflate builds the layout and hands its root to bind, which looks the
 * three children up by ID in a fixed order and wraps them in a new binding. getRoot returns that
 * root. If any child is absent, bind reports the resource name of the first missing ID and
 * produces no binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class LittleCardMsgCenterBinding implements ViewBinding {
    public final SkinTextView count;
    public final ImageView icon;
    public final TextView name;
    public final SkinConstraintLayout root;

    public LittleCardMsgCenterBinding(SkinConstraintLayout root, SkinTextView count, ImageView icon, TextView name) {
        this.root = root;
        this.count = count;
        this.icon = icon;
        this.name = name;
    }

    public static LittleCardMsgCenterBinding bind(View rootView) {
        // id always holds the ID being looked up, so the error names the first missing view.
        int id = MsgCardIds.count;
        SkinTextView count = ViewBindings.findChildViewById(rootView, id);
        if (count != null) {
            id = MsgCardIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = MsgCardIds.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    // The cast assumes rootView itself is a SkinConstraintLayout; passing any
                    // other view type throws ClassCastException here.
                    return new LittleCardMsgCenterBinding((SkinConstraintLayout) rootView, count, icon, name);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns normally, in which case the caller receives
        // null.
        return null;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.root;
    }

    public static LittleCardMsgCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand when attachToParent is true. That way bind always
        // receives the inflated view itself rather than the parent.
        View root = inflater.inflate(LayoutResources.little_card_msg_center, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
