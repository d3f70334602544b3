/*
 * Wraps the views of a feedback screen layout so callers get typed references instead of looking
 * each one up by id. inflate builds the layout and hands its root to bind. bind finds eight
 * children in a fixed order, turns the three included sections into their own bindings, and
 * constructs the holder only when every one is present. On the first missing view it reports that
 * view's resource name through ErrorReporter.fail. The holder keeps no other state; all fields are
 * final and set once by the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.KeyboardScrollView;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;

public final class ActivityFeedbackBinding implements ViewBinding
{
    public final LinearLayout bottomContainer;
    public final LinearLayout contentLayout;
    /**
     * The header, content and footer fields are nested bindings built from included layouts, so
     * the views inside those sections are reached through them rather than directly.
     */
    public final FeedbackContentBinding feedbackContent;
    public final EmailViewBinding feedbackFooter;
    public final ScoreBinding feedbackHeader;
    public final Loading loading;
    /**
     * bind casts the given root to ConstraintLayout, so a root of any other type fails with
     * ClassCastException before the holder is made.
     */
    public final ConstraintLayout rootView;
    public final KeyboardScrollView scrollView;
    public final SkinTextView submitFeedback;
    
    public ActivityFeedbackBinding(final ConstraintLayout rootView, final ScoreBinding feedbackHeader, final FeedbackContentBinding feedbackContent, final EmailViewBinding feedbackFooter, final LinearLayout bottomContainer, final LinearLayout contentLayout, final Loading loading, final KeyboardScrollView scrollView, final SkinTextView submitFeedback) {
        this.rootView = rootView;
        this.feedbackHeader = feedbackHeader;
        this.feedbackContent = feedbackContent;
        this.feedbackFooter = feedbackFooter;
        this.bottomContainer = bottomContainer;
        this.contentLayout = contentLayout;
        this.loading = loading;
        this.scrollView = scrollView;
        this.submitFeedback = submitFeedback;
    }
    
    public static ActivityFeedbackBinding bind(final View rootView) {
        // id is overwritten just before each lookup, so when a lookup returns null it still holds
        // that view's id for the error message below; for example, if the footer is absent, id
        // equals activity_feedback__3.
        int id = ViewIds3.activity_feedback__1;
        final View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // The header view goes to its own binding's bind, which checks that section's children
            // before the outer lookups continue.
            final ScoreBinding feedbackHeader = ScoreBinding.bind(headerView);
            id = ViewIds3.activity_feedback__2;
            final View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                final FeedbackContentBinding feedbackContent = FeedbackContentBinding.bind(contentView);
                id = ViewIds3.activity_feedback__3;
                final View footerView = ViewBindings.findChildViewById(rootView, id);
                if (footerView != null) {
                    final EmailViewBinding feedbackFooter = EmailViewBinding.bind(footerView);
                    id = ViewIds3.bottom_container;
                    final LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
                    if (bottomContainer != null) {
                        id = ViewIds3.linearLayout;
                        final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = ViewIds3.loading;
                            final Loading loading = ViewBindings.findChildViewById(rootView, id);
                            if (loading != null) {
                                id = ViewIds3.scrollView;
                                final KeyboardScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    id = ViewIds3.submit_feedback;
                                    final SkinTextView submitFeedback = ViewBindings.findChildViewById(rootView, id);
                                    if (submitFeedback != null) {
                                        return new ActivityFeedbackBinding((ConstraintLayout)rootView, feedbackHeader, feedbackContent, feedbackFooter, bottomContainer, contentLayout, loading, scrollView, submitFeedback);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // package:type/entry name for the message.
        final Resources resources = rootView.getResources();
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resources.getResourceName(id));
        ErrorReporter.fail(sb.toString());
        // null is returned only if ErrorReporter.fail returns rather than throwing, so callers may
        // then get a null binding.
        return null;
    }
    
    public static ActivityFeedbackBinding inflate(final LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root is left detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates with attach set to false so that bind receives the layout's own root, not the
     * parent. The attach is done by hand afterwards. attachToParent true with a null parent
     * throws NullPointerException.
     */
    public static ActivityFeedbackBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
