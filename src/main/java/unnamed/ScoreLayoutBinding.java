package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the score block included in product cards (layout_score_layout); only its root is bound.
 */
public final class ScoreLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ScoreLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ScoreLayoutBinding bind(View view) {
        if (view != null) {
            return new ScoreLayoutBinding((ConstraintLayout) view);
        }
        ErrorReporter.report("rootView");
        return null;
    }
}
