/*
 * Binds the contact-us dialog layout to typed fields: the root, a loading overlay, a nested title
 * binding, a progress bar and a web view. inflate creates the layout. bind looks up each required
 * child, reports the first one that is missing and then returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.transsion.basic.dialog.ObservableWebView;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ContactUsDialogBinding implements ViewBinding
{

    public final SkinConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final SkinConstraintLayout dialogRoot;
    public final ConstraintLayout commLoadingView;
    /**
     * A nested binding built from the dialog_title child, not the view itself.
     */
    public final DialogBinding dialogTitle;
    public final ProgressBar progressBar;
    public final ObservableWebView webView;

    public ContactUsDialogBinding(SkinConstraintLayout rootView, SkinConstraintLayout dialogRoot, ConstraintLayout commLoadingView, DialogBinding dialogTitle, ProgressBar progressBar, ObservableWebView webView)
    {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.commLoadingView = commLoadingView;
        this.dialogTitle = dialogTitle;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * The root must be a SkinConstraintLayout or the cast throws. Children are checked in order,
     * and id always holds the one looked up last, so a null lookup is reported under that view's
     * name. For example, if progress_bar is absent, id equals ResourceIds.progress_bar when the
     * report is made, and web_view is never searched.
     */
    public static ContactUsDialogBinding bind(View rootView)
    {
        SkinConstraintLayout dialogRoot = (SkinConstraintLayout) rootView;
        int id = ResourceIds.comm_loading_view;
        ConstraintLayout commLoadingView = ViewBindings.findChildViewById(rootView, id);
        if(commLoadingView != null)
        {
            id = ResourceIds.dialog_title;
            View dialogTitleView = ViewBindings.findChildViewById(rootView, id);
            if(dialogTitleView != null)
            {
                DialogBinding dialogTitle = DialogBinding.bind(dialogTitleView);
                id = ResourceIds.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if(progressBar != null)
                {
                    id = ResourceIds.webView;
                    ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
                    if(webView != null)
                    {
                        return new ContactUsDialogBinding((SkinConstraintLayout) rootView, dialogRoot, commLoadingView, dialogTitle, progressBar, webView);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates with attachToParent set to false, so parent only supplies layout params, then adds
     * the view by hand. parent must be non-null when attachToParent is true.
     */
    public static ContactUsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(LayoutRes.dialog_contact_us, parent, false);
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
