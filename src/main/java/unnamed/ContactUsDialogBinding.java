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
    public final SkinConstraintLayout dialogRoot;
    public final ConstraintLayout commLoadingView;
    public final DialogBinding dialogTitle;
    public final ProgressBar progressBar;
    public final ObservableWebView webView;

    public ContactUsDialogBinding(SkinConstraintLayout skinConstraintLayout, SkinConstraintLayout skinConstraintLayout2, ConstraintLayout constraintLayout, DialogBinding dialogBinding, ProgressBar progressBar, ObservableWebView observableWebView)
    {
        this.rootView = skinConstraintLayout;
        this.dialogRoot = skinConstraintLayout2;
        this.commLoadingView = constraintLayout;
        this.dialogTitle = dialogBinding;
        this.progressBar = progressBar;
        this.webView = observableWebView;
    }

    public static ContactUsDialogBinding bind(View view)
    {
        SkinConstraintLayout skinConstraintLayout = (SkinConstraintLayout) view;
        int i = ResourceIds.comm_loading_view;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if(constraintLayout != null)
        {
            i = ResourceIds.dialog_title;
            View view2 = ViewBindings.findChildViewById(view, i);
            if(view2 != null)
            {
                DialogBinding dialogBinding = DialogBinding.bind(view2);
                i = ResourceIds.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
                if(progressBar != null)
                {
                    i = ResourceIds.webView;
                    ObservableWebView observableWebView = ViewBindings.findChildViewById(view, i);
                    if(observableWebView != null)
                    {
                        return new ContactUsDialogBinding((SkinConstraintLayout) view, skinConstraintLayout, constraintLayout, dialogBinding, progressBar, observableWebView);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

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
