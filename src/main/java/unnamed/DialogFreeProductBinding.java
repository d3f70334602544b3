/*
 * View binding for a dialog with a ConstraintLayout root that holds a loading view, a TabLayout, a
 * plain view tempLine, a title section bound as a nested DialogBinding, and a ViewPager2. bind
 * checks these views in that order and builds the binding only when all are found. It tracks the
 * current ID so that a failure names the first view not found. inflate creates the tree and hands
 * it to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvevio.widget.Loading;

public final class DialogFreeProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Loading loading;

    public final TabLayout tabLayout;

    public final View tempLine;

    public final DialogBinding title;

    public final ViewPager2 viewPager;

    public DialogFreeProductBinding(ConstraintLayout rootView, Loading loading, TabLayout tabLayout, View tempLine, DialogBinding title, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.loading = loading;
        this.tabLayout = tabLayout;
        this.tempLine = tempLine;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogFreeProductBinding bind(View rootView) {
        // id is reassigned before each lookup; with loading and tabLayout present but temp_line
        // absent, the error names temp_line and the later views are never searched.
        int id = ViewIdConstants.loading;
        Loading loading = ViewBindings.findChildViewById(rootView, id);
        if (loading != null) {
            id = ViewIdConstants.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = ViewIdConstants.temp_line;
                View tempLine = ViewBindings.findChildViewById(rootView, id);
                if (tempLine != null) {
                    id = ViewIdConstants.title;
                    View titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        // The nested title binding is built as soon as its root view is found and
                        // before viewPager is checked, so it is created even when the viewPager
                        // lookup then fails.
                        DialogBinding title = DialogBinding.bind(titleView);
                        id = ViewIdConstants.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // The root passed to bind must be a ConstraintLayout, since this cast
                            // is unchecked and any other type throws ClassCastException.
                            return new DialogFreeProductBinding((ConstraintLayout) rootView, loading, tabLayout, tempLine, title, viewPager);
                        }
                    }
                }
            }
        }
        // A missing view is passed to ErrorReporter and null is returned, so callers must check
        // the result.
        String message = "Missing required view with ID: ";
        String missingId = rootView.getResources().getResourceName(id);
        message = message.concat(missingId);
        ErrorReporter.report(message);
        return null;
    }

    public static DialogFreeProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = LayoutIds.dialog_free_product;
        // Passing parent with attach false lets the inflater use parent's layout params without
        // adding the view; the add happens below only when attachToParent is true.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
