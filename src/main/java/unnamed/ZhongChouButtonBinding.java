/*
 * Binds the crowdfunding button layout: a chat entry next to a main button that holds an icon and
 * a text. bind checks the four children in a fixed order: chat, button, icon, text. It builds the
 * binding only when all four exist. Otherwise it reports the first missing id by resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

/**
 * View binding of the crowdfunding bottom button (layout zhong_chou_button, inflated into ZhongChouButton): the chat
 * entry, and the main button with its icon and text.
 */
public final class ZhongChouButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as a plain View, so any view class in the layout can serve as the chat entry.
     */
    public final View chatView;
    public final SkinConstraintLayout buttonView;
    public final ImageView iconView;
    public final TextView textView;

    public ZhongChouButtonBinding(ConstraintLayout rootView, View chatView, SkinConstraintLayout buttonView, ImageView iconView, TextView textView) {
        this.rootView = rootView;
        this.chatView = chatView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This is the only inflate overload, so callers always give a parent and the attach flag. A
     * true flag needs a non-null parent.
     */
    public static ZhongChouButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zhong_chou_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZhongChouButtonBinding bind(View rootView) {
        // Nested checks take the place of a labeled block. id is updated before each lookup, so
        // when the chain stops, id still names the view that was not found.
        int id = R.id.chat_view;
        View chatView = ViewBindings.findChildViewById(rootView, id);
        if (chatView != null) {
            id = R.id.button_view;
            SkinConstraintLayout buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView != null) {
                id = R.id.icon_view;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.text_view;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root is cast only after all four children are found.
                        return new ZhongChouButtonBinding((ConstraintLayout) rootView, chatView, buttonView, iconView, textView);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. null is returned if fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
