/*
 * Changes one child's dimension ratio without touching any of its other constraints. It does
 * nothing when either view is null.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Sets a child's dimension ratio ("w,3:4") inside its ConstraintLayout.
 */
public final class DimensionRatioUtils {
    private DimensionRatioUtils() {
    }

    public static void setDimensionRatio(ConstraintLayout parent, View child, String ratio) {
        if (parent == null || child == null) {
            return;
        }
        // Cloning copies the parent's current constraints, so applyTo writes back everything
        // unchanged except the ratio of child's id.
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        set.setDimensionRatio(child.getId(), ratio);
        set.applyTo(parent);
    }
}
