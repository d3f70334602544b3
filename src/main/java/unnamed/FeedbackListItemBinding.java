/*
 * Binds a feedback list item layout to typed fields. inflate builds the view from
 * LayoutIds.activity_feedback_list_item without attaching it, adds it to the parent only on
 * request, then passes the root to bind. bind looks up eleven child views by ID in a fixed order
 * and builds the binding only when every one is found, casting the root to SkinConstraintLayout.
 * On the first missing view it reports that ID's resource name through ErrorReporter and returns
 * null instead of a binding. The fields are final, set once in the constructor, and getRoot
 * returns the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.ScoreBar;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class FeedbackListItemBinding implements ViewBinding {
    public final SkinConstraintLayout rootLayout;
    public final TextView content;
    public final RecyclerView recyclerView;
    public final ImageView replyAvatar;
    public final Space replyBottomSpace;
    public final SkinConstraintLayout replyContainer;
    public final TextView replyContent;
    public final Group replyGroup;
    public final TextView replyTitle;
    public final ScoreBar scoreBar;
    public final TextView time;
    public final TextView title;

    /**
     * Takes the root and the children in the same order bind finds them; nothing is null-checked
     * here, so a direct caller must pass views that were already found.
     */
    public FeedbackListItemBinding(SkinConstraintLayout rootView, TextView content, RecyclerView recyclerView, ImageView replyAvatar, Space replyBottomSpace, SkinConstraintLayout replyContainer, TextView replyContent, Group replyGroup, TextView replyTitle, ScoreBar scoreBar, TextView time, TextView title) {
        this.rootLayout = rootView;
        this.content = content;
        this.recyclerView = recyclerView;
        this.replyAvatar = replyAvatar;
        this.replyBottomSpace = replyBottomSpace;
        this.replyContainer = replyContainer;
        this.replyContent = replyContent;
        this.replyGroup = replyGroup;
        this.replyTitle = replyTitle;
        this.scoreBar = scoreBar;
        this.time = time;
        this.title = title;
    }

    public static FeedbackListItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID that
        // was missing, for the report at the end.
        int id = ResourceIds.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.reply_avatar;
                ImageView replyAvatar = ViewBindings.findChildViewById(rootView, id);
                if (replyAvatar != null) {
                    id = ResourceIds.reply_bottom_space;
                    Space replyBottomSpace = ViewBindings.findChildViewById(rootView, id);
                    if (replyBottomSpace != null) {
                        id = ResourceIds.reply_container;
                        SkinConstraintLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
                        if (replyContainer != null) {
                            id = ResourceIds.reply_content;
                            TextView replyContent = ViewBindings.findChildViewById(rootView, id);
                            if (replyContent != null) {
                                id = ResourceIds.reply_group;
                                Group replyGroup = ViewBindings.findChildViewById(rootView, id);
                                if (replyGroup != null) {
                                    id = ResourceIds.reply_title;
                                    TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (replyTitle != null) {
                                        id = ResourceIds.score_bar;
                                        ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
                                        if (scoreBar != null) {
                                            id = ResourceIds.time;
                                            TextView time = ViewBindings.findChildViewById(rootView, id);
                                            if (time != null) {
                                                id = ResourceIds.title;
                                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // cast expects the layout's root to be a
                                                    // SkinConstraintLayout and throws ClassCastException
                                                    // for any other root type.
                                                    return new FeedbackListItemBinding((SkinConstraintLayout) rootView, content, recyclerView, replyAvatar, replyBottomSpace, replyContainer, replyContent, replyGroup, replyTitle, scoreBar, time, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here. For example, if content and recyclerView are found but
        // reply_avatar is not, id equals ResourceIds.reply_avatar and its resource name is
        // reported. Callers get null and must check for it.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static FeedbackListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the parent supply layout params while adding the view stays a
        // separate step; when attachToParent is true the view is added before bind, so a failed
        // bind leaves it attached.
        View root = inflater.inflate(LayoutIds.activity_feedback_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return rootLayout;
    }
}
