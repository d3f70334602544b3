package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.transsion.oraimostore.R;

/**
 * One amount row of the order detail's summary: a label (possibly styled) and its value, laid out
 * by layout_order_total.
 */
public class DetailRowView extends FrameLayout {
    public final TextPairBinding binding;

    public DetailRowView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_order_total, this, false);
        addView(root);
        binding = TextPairBinding.bind(root);
    }

    public void setContent(SpannableString title, String value) {
        binding.labelView.setText(title);
        binding.valueView.setText(value);
    }

    /** Bold label and value, as for the products-total row. */
    public void makeBold() {
        binding.labelView.setTypeface(Typeface.DEFAULT_BOLD);
        binding.valueView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setValueColor(int color) {
        binding.valueView.setTextColor(color);
    }
}
