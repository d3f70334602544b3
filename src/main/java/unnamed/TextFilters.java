package unnamed;

import android.text.InputFilter;

/**
 * Input filters for the text fields of a form.
 */
public final class TextFilters {
    private TextFilters() {
    }

    /** Caps the text at max characters. */
    public static InputFilter[] maxLength(int max) {
        return new InputFilter[]{new InputFilter.LengthFilter(max)};
    }
}
