/*
 * Binds the search screen's root FrameLayout to its parts: four included layouts, each wrapped in
 * its own binding class, and the loading view. bind finds each include's root by its include id,
 * hands it to that child's bind, and builds this binding only after all five are found, in the
 * order search bar, record section, content, empty view, loading view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvevio.widget.Loading;

/**
 * View binding for activity_search: the search bar, the history/recommended words section, the
 * results, the retry view and the loading view.
 */
public final class SearchBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SearchInputBarBinding searchBar;

    public final SearchRecordBinding recordSection;

    public final SearchContentBinding content;

    public final EmptyViewBinding emptyView;

    public final Loading loadingView;

    public SearchBinding(FrameLayout rootView, SearchInputBarBinding searchBar, SearchRecordBinding recordSection,
                         SearchContentBinding content, EmptyViewBinding emptyView, Loading loadingView) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.recordSection = recordSection;
        this.content = content;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unattached inflation followed by addView means parent only supplies layout params unless
     * attachToParent is true, and then it must not be null.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBinding bind(View rootView) {
        int id;
        missingId: {
            // The include id, not an id inside the included layout, finds the included root, since
            // an include tag with an id gives that id to the included layout's root view.
            id = R.id.include_layout_search;
            View searchBarView = ViewBindings.findChildViewById(rootView, id);
            if (searchBarView == null) {
                break missingId;
            }
            // A child bind looks up its own views with its own id variable, so a view missing
            // inside an include is reported by that child, not under the include's id.
            SearchInputBarBinding searchBar = SearchInputBarBinding.bind(searchBarView);
            id = R.id.include_layout_search_record;
            View recordView = ViewBindings.findChildViewById(rootView, id);
            if (recordView == null) {
                break missingId;
            }
            SearchRecordBinding recordSection = SearchRecordBinding.bind(recordView);
            id = R.id.include_layout_search_content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            SearchContentBinding content = SearchContentBinding.bind(contentView);
            id = R.id.include_layout_network_unavailable;
            View emptyViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewRoot == null) {
                break missingId;
            }
            EmptyViewBinding emptyView = EmptyViewBinding.bind(emptyViewRoot);
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root must be a FrameLayout or the cast throws ClassCastException.
            return new SearchBinding((FrameLayout) rootView, searchBar, recordSection, content, emptyView, loadingView);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
