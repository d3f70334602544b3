/*
 * Binds the score bar, level text and check icon of item_star_level. inflate builds the row and
 * defers to bind, which looks up star_view, level_text and check_icon in nested checks. bind
 * builds the holder only when all three are present; otherwise it hands the first missing id's
 * name to ErrorReporter.fail and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.ScoreBar;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

/**
 * View binding of one star level row of the review filter sheet (item_star_level): the stars, the level text and
 * the check mark.
 */
public final class ItemStarLevelBinding implements ViewBinding {
    public final SkinConstraintLayout rootView;
    public final ScoreBar starView;
    public final TextView levelText;
    public final ImageView checkIcon;

    public ItemStarLevelBinding(SkinConstraintLayout rootView, ScoreBar starView, TextView levelText, ImageView checkIcon) {
        this.rootView = rootView;
        this.starView = starView;
        this.levelText = levelText;
        this.checkIcon = checkIcon;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemStarLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the row root. When attachToParent is true
        // the row is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_star_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStarLevelBinding bind(View rootView) {
        // Reassigned before each lookup. If star_view is found but level_text is not, id stays at
        // level_text and check_icon is never searched.
        int id = R.id.star_view;
        ScoreBar starView = ViewBindings.findChildViewById(rootView, id);
        if (starView != null) {
            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText != null) {
                id = R.id.check_icon;
                ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
                if (checkIcon != null) {
                    // The layout root must be a SkinConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    return new ItemStarLevelBinding((SkinConstraintLayout) rootView, starView, levelText, checkIcon);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
