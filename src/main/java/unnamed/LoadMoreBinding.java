package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.module_recycler_view.holder.LoadMoreCard;
import com.transsion.oraimostore.R;

public final class LoadMoreBinding implements ViewBinding {
    public final LoadMoreCard rootView;

    public LoadMoreBinding(LoadMoreCard rootView) {
        this.rootView = rootView;
    }

    @Override
    public LoadMoreCard getRoot() {
        return this.rootView;
    }

    /**
     * The root view is itself the LoadMoreCard, so no child lookup is needed. A null view is
     * reported, and null is returned if reportMissing returns.
     */
    public static LoadMoreBinding bind(View rootView) {
        if (rootView != null) {
            return new LoadMoreBinding((LoadMoreCard) rootView);
        }
        ErrorReporter.missingView("rootView");
        return null;
    }

    public static LoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here. The view is added to parent by hand only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.load_more_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fills a LoadMoreCard with its content (a merge layout) and binds the card itself.
     */
    public static LoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.load_more_card, parent);
        return bind(parent);
    }
}
