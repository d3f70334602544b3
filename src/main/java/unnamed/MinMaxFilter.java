package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Lets a quantity box take only whole numbers from 1 to max: an edit that would leave another number is dropped.
 * Clearing the box is allowed while the user types.
 */
public class MinMaxFilter implements InputFilter {
    public final EditText editText;
    public final int max;

    public MinMaxFilter(EditText editText, int max) {
        this.editText = editText;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            return value >= 1 && value <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
