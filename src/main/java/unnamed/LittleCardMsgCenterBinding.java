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

    public LittleCardMsgCenterBinding(SkinConstraintLayout skinConstraintLayout, SkinTextView skinTextView, ImageView imageView, TextView textView) {
        this.root = skinConstraintLayout;
        this.count = skinTextView;
        this.icon = imageView;
        this.name = textView;
    }

    public static LittleCardMsgCenterBinding bind(View view) {
        // i always holds the ID being looked up, so the error names the first missing view.
        int i = MsgCardIds.count;
        SkinTextView skinTextView = ViewBindings.findChildViewById(view, i);
        if (skinTextView != null) {
            i = MsgCardIds.icon;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = MsgCardIds.name;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast directly, so the layout's root must be a
                    // SkinConstraintLayout.
                    return new LittleCardMsgCenterBinding((SkinConstraintLayout) view, skinTextView, imageView, textView);
                }
            }
        }
        // Reached only when a child view is missing. The null return follows the failure call.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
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
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
