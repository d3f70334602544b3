/*
 * Binds the pre-search part of the search screen to typed fields: the history container with its
 * clear button and list, then the title and list of recommended words. bind finds the five views
 * by id under the LinearLayout root and returns a binding only when all are found; otherwise it
 * reports the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for layout_search_record, what the search screen shows before a search: the
 * history (with its clear button) and the recommended words.
 */
public final class SearchRecordBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout historyContainer;

    public final ImageView clearHistoryButton;

    public final RecyclerView historyRecycler;

    public final TextView recommendTitle;

    public final RecyclerView recommendRecycler;

    /**
     * The two lists are separate RecyclerViews, so the history and the recommended words each need
     * their own adapter and layout manager before they show any items.
     */
    public SearchRecordBinding(LinearLayout rootView, LinearLayout historyContainer, ImageView clearHistoryButton,
                               RecyclerView historyRecycler, TextView recommendTitle, RecyclerView recommendRecycler) {
        this.rootView = rootView;
        this.historyContainer = historyContainer;
        this.clearHistoryButton = clearHistoryButton;
        this.historyRecycler = historyRecycler;
        this.recommendTitle = recommendTitle;
        this.recommendRecycler = recommendRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached and added by hand, so parent gives only layout params when
     * attachToParent is false and must be non-null when it is true.
     */
    public static SearchRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchRecordBinding bind(View rootView) {
        // id keeps the last id tried, so the report names layout_record, iv_delete_history,
        // rv_recent_search, tv_search_title or rv_recommend_search, whichever is first absent.
        int id;
        missingId: {
            id = R.id.layout_record;
            LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
            if (historyContainer == null) {
                break missingId;
            }
            id = R.id.iv_delete_history;
            ImageView clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
            if (clearHistoryButton == null) {
                break missingId;
            }
            id = R.id.rv_recent_search;
            RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (historyRecycler == null) {
                break missingId;
            }
            id = R.id.tv_search_title;
            TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendTitle == null) {
                break missingId;
            }
            id = R.id.rv_recommend_search;
            RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecycler == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SearchRecordBinding((LinearLayout) rootView, historyContainer, clearHistoryButton, historyRecycler,
                    recommendTitle, recommendRecycler);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
