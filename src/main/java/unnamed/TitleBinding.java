package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/activity_comm_title: a title bar above the container that takes the screen's own content (BaseTitleActivity).
 */
public final class TitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout contentContainer;
    public final CommTitleBarBinding titleBar;
    /** The title bar again, under the name the wishlist uses for its edit/done buttons. */
    public final CommTitleBarBinding rightPart;

    public TitleBinding(LinearLayout rootView, FrameLayout contentContainer, CommTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
        this.rightPart = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comm_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static TitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            CommTitleBarBinding titleBar = CommTitleBarBinding.bind(titleBarView);
            return new TitleBinding((LinearLayout) rootView, contentContainer, titleBar);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
