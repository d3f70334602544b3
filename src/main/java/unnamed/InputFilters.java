package unnamed;

import android.text.InputFilter;

/**
 * Input filters of the profile, address and invoice forms: each field keeps to its maximum length.
 */
public final class InputFilters {
    public static final int NAME_MAX_LENGTH = 50;
    public static final int ADDRESS_MAX_LENGTH = 200;

    private InputFilters() {
    }

    public static InputFilter[] maxLength(int max) {
        return new InputFilter[]{new InputFilter.LengthFilter(max)};
    }

    public static InputFilter[] nameFilters() {
        return maxLength(NAME_MAX_LENGTH);
    }

    public static InputFilter[] addressFilters() {
        return maxLength(ADDRESS_MAX_LENGTH);
    }
}
