/*
 * View binding for a crowdfunding header: it finds the image child under a ConstraintLayout root
 * and keeps references to both. inflate creates the layout and passes its root to bind. bind
 * reports and returns null when the image is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CrowdfundingHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;
    public final ImageView image;

    public CrowdfundingHeaderBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView image) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.image = image;
    }

    public static CrowdfundingHeaderBinding bind(View rootView) {
        // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
        // before the lookup runs.
        ConstraintLayout conslayout = (ConstraintLayout) rootView;

        int imageId = ResIds.image;
        ImageView image = ViewBindings.findChildViewById(rootView, imageId);
        if (image != null) {
            // The same root fills both rootLayout and contentLayout, so a binding made by bind has
            // both fields pointing at one view.
            return new CrowdfundingHeaderBinding(conslayout, conslayout, image);
        } else {
            // Callers get null here and must check for it; the message carries the resource name
            // of the image id.
            ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imageId)));
            return null;
        }
    }

    public static CrowdfundingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
        // The view is always inflated unattached and added by hand only when attachToParent is
        // set. parent must be non-null in that case.
        View root = inflater.inflate(LayoutResources.crowdfunding_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
