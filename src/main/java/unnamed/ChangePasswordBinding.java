/*
 * Wraps the inflated change-password screen and holds typed references to its loading view, three
 * included password-edit layouts and four text views. bind looks up each child by ID in a fixed
 * order and stops at the first one missing, logging that ID's resource name and returning null.
 * inflate and inflateAttached inflate the layout, optionally add it to a parent, and then hand the
 * new view to bind. getRoot returns the top ConstraintLayout, which is the view bind received.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.transsion.basic.widget.CommLoadingView;
import com.garvevio.widget.skin.SkinTextView;

public final class ChangePasswordBinding implements ViewBinding {
    public final SkinTextView accountText;
    public final SkinTextView confirmText;
    public final CommLoadingView loadingView;
    /**
     * Each of the three password fields is a nested binding built by PswEditBinding.bind on its
     * included view, not a plain view.
     */
    public final PswEditBinding oldPswEdit;
    public final PswEditBinding pswConfirmEdit;
    public final PswEditBinding pswEdit;
    public final SkinTextView pswDifferText;
    public final SkinTextView pswFormatText;
    public final ConstraintLayout root;

    public ChangePasswordBinding(ConstraintLayout root, CommLoadingView commLoadingView, PswEditBinding oldPswEditBinding, PswEditBinding pswConfirmBinding, PswEditBinding pswEditBinding, SkinTextView accountTextView, SkinTextView confirmTextView, SkinTextView pswDifferTextView, SkinTextView pswFormatTextView) {
        this.root = root;
        this.loadingView = commLoadingView;
        this.oldPswEdit = oldPswEditBinding;
        this.pswConfirmEdit = pswConfirmBinding;
        this.pswEdit = pswEditBinding;
        this.accountText = accountTextView;
        this.confirmText = confirmTextView;
        this.pswDifferText = pswDifferTextView;
        this.pswFormatText = pswFormatTextView;
    }

    /**
     * The result is null unless every required child is found, so callers must check for null
     * before using any field.
     */
    public static ChangePasswordBinding bind(View rootView) {
        View oldPswEditView;
        int id = ViewIds.comm_loading_view;
        CommLoadingView commLoadingView = ViewBindings.findChildViewById(rootView, id);
        // The inner assignment stores include_old_psw_edit in id before the lookup, so the log
        // names it if that view is missing; if the loading view is missing, id still holds
        // comm_loading_view.
        if (commLoadingView != null && (oldPswEditView = ViewBindings.findChildViewById(rootView, (id = ViewIds.include_old_psw_edit))) != null) {
            PswEditBinding oldPswEditBinding = PswEditBinding.bind(oldPswEditView);
            int nextId = ViewIds.include_psw_confirm;
            View pswConfirmView = ViewBindings.findChildViewById(rootView, nextId);
            if (pswConfirmView != null) {
                PswEditBinding pswConfirmBinding = PswEditBinding.bind(pswConfirmView);
                nextId = ViewIds.include_psw_edit;
                View pswEditView = ViewBindings.findChildViewById(rootView, nextId);
                if (pswEditView != null) {
                    PswEditBinding pswEditBinding = PswEditBinding.bind(pswEditView);
                    nextId = ViewIds.tv_account;
                    SkinTextView accountTextView = ViewBindings.findChildViewById(rootView, nextId);
                    if (accountTextView != null) {
                        nextId = ViewIds.tv_confirm;
                        SkinTextView confirmTextView = ViewBindings.findChildViewById(rootView, nextId);
                        if (confirmTextView != null) {
                            nextId = ViewIds.tv_psw_differ;
                            SkinTextView pswDifferTextView = ViewBindings.findChildViewById(rootView, nextId);
                            if (pswDifferTextView != null) {
                                nextId = ViewIds.tv_psw_format;
                                SkinTextView pswFormatTextView = ViewBindings.findChildViewById(rootView, nextId);
                                if (pswFormatTextView != null) {
                                    // The cast needs the layout's root to be a ConstraintLayout,
                                    // because rootView itself becomes the binding's root.
                                    return new ChangePasswordBinding((ConstraintLayout) rootView, commLoadingView, oldPswEditBinding, pswConfirmBinding, pswEditBinding, accountTextView, confirmTextView, pswDifferTextView, pswFormatTextView);
                                }
                            }
                        }
                    }
                }
            }
            // Lookups after the old-password view track their ID in nextId, so it is copied here;
            // for example, if tv_confirm is missing, nextId holds tv_confirm and that name is
            // logged.
            id = nextId;
        }
        // getResourceName turns the numeric ID into its resource name so the log shows which view
        // is missing.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so bind receives the inflated view rather than the parent,
     * and attaching is done by hand. parent must be non-null when attachToParent is true.
     */
    public static ChangePasswordBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
