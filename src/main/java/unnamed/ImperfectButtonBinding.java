/*
 * Binds the layout_imperfect_button layout, a ConstraintLayout root with four required children.
 * inflate inflates without attaching and adds the root to the parent only when attachToParent is
 * set. It then passes the root to bind, which finds the children by id in a fixed order. bind
 * stops at the first one it can't find, reports it, and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinConstraintLayout;

/**
 * Bottom bar of an imperfect-offer product page: buy-now button, chat entry and the offer's notice.
 */
public final class ImperfectButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinConstraintLayout btnBuyNow;
    public final FrameLayout csContainer;
    public final ImageView ivChat;
    public final TextView tvErrorMessage;

    private ImperfectButtonBinding(ConstraintLayout rootView, SkinConstraintLayout btnBuyNow, FrameLayout csContainer, ImageView ivChat, TextView tvErrorMessage) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.csContainer = csContainer;
        this.ivChat = ivChat;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImperfectButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given with false, so the root is not attached here. attachToParent true then
     * needs a non-null parent.
     */
    public static ImperfectButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_imperfect_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImperfectButtonBinding bind(View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after any break it names the first missing
            // view. The later views are not looked up.
            id = R.id.btn_buy_now;
            SkinConstraintLayout btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }
            // Each of the following lookups repeats the same pattern, so the order here is the
            // order in which a missing view is found.
            id = R.id.cs_container;
            FrameLayout csContainer = ViewBindings.findChildViewById(rootView, id);
            if (csContainer == null) {
                break missingId;
            }
            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }
            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }
            // Reached only when all four views exist. The root must be a ConstraintLayout, or this
            // cast throws.
            return new ImperfectButtonBinding((ConstraintLayout) rootView, btnBuyNow, csContainer, ivChat, tvErrorMessage);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers get null after the report and must check it before using any field.
        return null;
    }
}
