/*
 * Gives typed access to the invite share sheet's views. Both inflate overloads end in bind. bind
 * looks up seven views below the root in a fixed order: title, close, content, link, code, copy
 * and share. It builds the object only after all seven are found. The first missing view is named
 * to ErrorReporter.fail, and bind then returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_share_invite_2, the invite share sheet: title, close, the invitation text, link and code, copy and share.
 */
public final class DialogShareInvite2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final ImageView closeButton;
    public final TextView contentText;
    /**
     * The link and the code are plain TextViews; this binding only holds them and never fills
     * them.
     */
    public final TextView linkText;
    public final TextView codeText;
    /**
     * Both actions are TextViews rather than Button widgets. Any click handling is set on these
     * fields by the code that uses the binding.
     */
    public final TextView copyButton;
    public final TextView shareButton;

    public DialogShareInvite2Binding(LinearLayout rootView, TextView titleText, ImageView closeButton, TextView contentText, TextView linkText, TextView codeText, TextView copyButton, TextView shareButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.linkText = linkText;
        this.codeText = codeText;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false, so the sheet's root is not attached and gets no parent layout
     * params.
     */
    public static DialogShareInvite2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareInvite2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind receives the layout's
        // own root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_invite_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogShareInvite2Binding bind(View rootView) {
        int id;
        // A null result breaks out of this labelled block with `id` still set to the failed view.
        // The error path can then name it.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.link_text;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.code_text;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }
            id = R.id.copy_button;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }
            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout. Five of these arguments are TextViews, so their
            // order must follow the constructor exactly, or the fields end up pointing at the
            // wrong views without any compile error.
            return new DialogShareInvite2Binding((LinearLayout) rootView, titleText, closeButton, contentText, linkText, codeText, copyButton, shareButton);
        }
        // After reporting, null is returned; callers of bind or inflate must allow for that.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
