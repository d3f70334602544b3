/*
 * Holds typed references to a dialog layout's root LinearLayout, its RecyclerView and its cancel
 * text view. inflate builds the layout unattached, adds it to the parent if asked, then passes it
 * to bind. bind looks up each required child by ID and reports the first missing one through
 * ErrorReporter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinTextView;

public final class DialogFansStoryBinding implements ViewBinding {

    public final LinearLayout root;

    public final RecyclerView platformList;

    public final SkinTextView cancelButton;

    public DialogFansStoryBinding(LinearLayout root, RecyclerView platformList,
                                  SkinTextView cancelButton) {
        this.root = root;
        this.platformList = platformList;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogFansStoryBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, which bind needs; attaching is done by hand below.
        View root = inflater.inflate(FansStoryLayouts.dialog_fans_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFansStoryBinding bind(View rootView) {
        int id;
        // id always holds the ID being looked up, so breaking out of this block lets the code
        // after it name the missing view.
        missingId:
        {
            id = FansStoryIds.rv_platform;
            RecyclerView platformList = ViewBindings.findChildViewById(rootView, id);
            if (platformList == null) {
                break missingId;
            }

            id = FansStoryIds.tv_cancel;
            SkinTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new DialogFansStoryBinding((LinearLayout) rootView, platformList, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
