/*
 * Holds typed references to a score view's intro text, ScoreBar and title. bind finds each child
 * in turn and returns null after logging the first missing ID.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.garvevio.widget.ScoreBar;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ScoreBinding implements ViewBinding {
    public final TextView intro;
    public final ScoreBar scoreBar;
    public final SkinConstraintLayout root;
    public final TextView title;

    public ScoreBinding(SkinConstraintLayout root, TextView introView, ScoreBar scoreBar, TextView titleView) {
        this.root = root;
        this.intro = introView;
        this.scoreBar = scoreBar;
        this.title = titleView;
    }

    /**
     * id always holds the ID being looked up, so the log names the failing one; for example, if
     * score_bar is absent, id equals score_bar when the log runs.
     */
    public static ScoreBinding bind(View rootView) {
        int id = ResourceIds.intro;
        TextView introView = ViewBindings.findChildViewById(rootView, id);
        if (introView != null) {
            id = ResourceIds.score_bar;
            ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
            if (scoreBar != null) {
                id = ResourceIds.title;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    // rootView must be a SkinConstraintLayout, because it is stored as the root.
                    return new ScoreBinding((SkinConstraintLayout) rootView, introView, scoreBar, titleView);
                }
            }
        }
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.root;
    }
}
