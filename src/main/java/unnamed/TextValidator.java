/*
 * Checks that a string is non-null, non-empty and contains no space character.
 */
package unnamed;

public final class TextValidator {
    public static final TextValidator INSTANCE = new TextValidator();

    public static final boolean hasNoSpaces(String str) {
        int i = 0;
        if (str != null) {
            if (str.length() == 0) {
                return false;
            } else {
                // Searches only for the plain space. "a\tb" returns true, while "a b" and ""
                // return false.
                boolean hasSpace = StringUtils2.indexOf(str, ' ', 0, false, 6, (Object)null) >= 0;
                if (!hasSpace) {
                    i = 1;
                }

                return i != 0;
            }
        } else {
            return false;
        }
    }
}
