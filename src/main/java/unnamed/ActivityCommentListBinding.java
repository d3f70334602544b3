/*
 * Inflates or wraps activity_comment_list and exposes its ConstraintLayout root together with a
 * SwipeRefreshLayout, a RecyclerView, the comment input container, a text field and a Loading
 * view. inflate builds the tree and always ends in bind. bind nests one null check per child in a
 * fixed order and builds the binding only when all five are found. Otherwise control falls out of
 * the nesting, and the last id tried goes to ErrorReporter.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * View binding of the crowdfunding comment list (activity_comment_list, the content of CommentListActivity): the
 * comments under pull-to-refresh, the "write a comment" box at the bottom and a loading overlay.
 */
public final class ActivityCommentListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Typed only as View, so a caller that needs a specific container type has to cast it.
     */
    public final View commentInputLayout;
    public final TextView etComment;
    public final Loading loadingView;

    public ActivityCommentListBinding(ConstraintLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
                                      View commentInputLayout, TextView etComment, Loading loadingView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.commentInputLayout = commentInputLayout;
        this.etComment = etComment;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the root keeps its own LayoutParams built against parent. It is added
     * to parent by hand only when asked, which needs a non-null parent.
     */
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommentListBinding bind(View rootView) {
        // id is updated just before each lookup, so a failed check leaves it on the first missing
        // child. With swipe_refresh_layout and recycler_view found but no comment_input_layout,
        // for example, the message carries comment_input_layout and the later children are not
        // searched.
        int id = R.id.swipe_refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.comment_input_layout;
                View commentInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (commentInputLayout != null) {
                    id = R.id.et_comment;
                    TextView etComment = ViewBindings.findChildViewById(rootView, id);
                    if (etComment != null) {
                        id = R.id.loading_view;
                        Loading loadingView = ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            // The cast needs the given view to be a ConstraintLayout; any other
                            // root type throws ClassCastException here, even after all five
                            // children were found.
                            return new ActivityCommentListBinding((ConstraintLayout) rootView, swipeRefreshLayout, recyclerView, commentInputLayout, etComment, loadingView);
                        }
                    }
                }
            }
        }
        // Reached when any check fails. This binding calls ErrorReporter.fail rather than report,
        // and null comes back only if that call returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
