package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Gives a child of a ConstraintLayout a width:height ratio such as "w,300:72" (the format of
 * BrandTab.getRatio). A null or empty ratio, or a view without an id, leaves the layout as it is.
 */
public final class ImageRatioUtils {
    private ImageRatioUtils() {
    }

    public static void applyRatio(ConstraintLayout parent, View child, String ratio) {
        if (parent == null || child == null || ratio == null || ratio.isEmpty() || child.getId() == View.NO_ID) {
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parent);
        constraintSet.setDimensionRatio(child.getId(), ratio);
        constraintSet.applyTo(parent);
    }
}
