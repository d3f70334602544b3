/*
 * A text view used as a button whose background is set in code; setGradientColors replaces it with
 * a rounded two-colour gradient.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button whose background runs from one colour to another, left to right, with rounded ends.
 */
public class GradientButton extends AppCompatTextView {
    public GradientButton(Context context) {
        super(context);
    }

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradientColors(int startColor, int endColor) {
        // LEFT_RIGHT puts startColor at the left edge and endColor at the right, in either layout
        // direction.
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        background.setCornerRadius(DensityUtils.dpToPx(24f));
        // Each call sets a new drawable, dropping any earlier background.
        setBackground(background);
    }
}
