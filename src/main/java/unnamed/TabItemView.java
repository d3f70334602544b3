package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Label of one first-level category tab. The first and the last tab get 16dp on their outer side,
 * the others 8dp on both sides; the selected tab is bold and black, the others grey.
 */
public class TabItemView extends AppCompatTextView {
    public final int position;
    public final int count;

    public TabItemView(Context context, int position, int count) {
        super(context);
        this.position = position;
        this.count = count;
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        int outer = DensityUtils.dp(16f);
        int inner = DensityUtils.dp(8f);
        setPaddingRelative(position == 0 ? outer : inner, 0, position == count - 1 ? outer : inner, 0);
        applySelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applySelected(selected);
    }

    public final void applySelected(boolean selected) {
        setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        setTextColor(selected ? Color.BLACK : Color.parseColor("#999999"));
    }
}
