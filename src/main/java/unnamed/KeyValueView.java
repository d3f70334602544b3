/*
 * Builds a horizontal row of two TextViews in code. The label takes the leftover width and the
 * amount wraps at the end. setKeyValue fills both texts, while a shared text size and an amount
 * colour are optional.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a price summary: the label on the start side, the amount on the end side.
 */
public class KeyValueView extends LinearLayout {
    public final TextView keyView;
    public final TextView valueView;

    public KeyValueView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = DensityUtils.dpToPx(6f);
        setPadding(0, padding, 0, padding);
        keyView = new TextView(context);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.END);
        // A width of 0 with weight 1 gives the label all the space the amount leaves, which pushes
        // the amount to the end edge.
        addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setKeyValue(String key, String value) {
        keyView.setText(key);
        valueView.setText(value);
    }

    /** The text size of both sides from a dimension resource. */
    public void setKeyValueTextSizeSp(int dimenRes) {
        // getDimension already returns pixels scaled for the display, so the value goes to the
        // pixel setter unchanged.
        float px = getResources().getDimension(dimenRes);
        setKeyValueTextSizePx(px);
    }

    public void setKeyValueTextSizePx(float px) {
        // A zero or negative size leaves both texts unchanged.
        if (px <= 0) {
            return;
        }
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setValueColor(int color) {
        // A colour of 0 is ignored, so fully transparent black can't be set this way.
        if (color != 0) {
            valueView.setTextColor(color);
        }
    }
}
