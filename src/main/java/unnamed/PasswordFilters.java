/*
 * Builds the filter pair for password fields. The first filter strips white space from each edit,
 * and the length cap of twenty then applies to what is left.
 */
package unnamed;

import android.text.InputFilter;

/**
 * Input filters of the password fields: at most MAX_LENGTH characters, and no white space.
 */
public final class PasswordFilters {
    public static final int MAX_LENGTH = 20;

    private PasswordFilters() {
    }

    public static InputFilter[] getPasswordFilters() {
        InputFilter noWhitespace = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    // A copy is made only at the first white-space character, starting with the
                    // text before it. For example, typing "ab c" keeps "ab" and then appends "c".
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            // A null result keeps the typed text as it is, so input with no white space passes
            // without a copy.
            return kept;
        };
        return new InputFilter[]{noWhitespace, new InputFilter.LengthFilter(MAX_LENGTH)};
    }
}
