package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Backgrounds built in code: the main action button is theme green while selected (ready) and
 * grey otherwise, with rounded corners.
 */
public abstract class GradientHelper {
    public static StateListDrawable createButtonBackground(Context context) {
        float radius = 24 * context.getResources().getDisplayMetrics().density;
        GradientDrawable ready = new GradientDrawable();
        ready.setColor(context.getColor(ColorRes.theme_green));
        ready.setCornerRadius(radius);
        GradientDrawable idle = new GradientDrawable();
        idle.setColor(context.getColor(ColorRes.gray1_666666));
        idle.setCornerRadius(radius);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, ready);
        background.addState(new int[]{}, idle);
        return background;
    }
}
