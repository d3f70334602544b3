/*
 * Draws a round debug ball: a text view with an oval background and a centred white "DEV" label,
 * plus a static size helper for laying it out.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The round debug ball FloatingBallManager puts on each screen of a debug build.
 */
public class FloatingBallView extends AppCompatTextView {
    public FloatingBallView(Context context) {
        super(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xCC3F51B5);
        setBackground(circle);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setText("DEV");
    }

    /** 48 dp in pixels. */
    public static int getBallSize(Context context) {
        // Converts 48 dp to pixels by multiplying by the display density and truncating; a density
        // of 2.75 gives 132 pixels.
        return (int) (context.getResources().getDisplayMetrics().density * 48);
    }

    public void setOnBallClick(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
