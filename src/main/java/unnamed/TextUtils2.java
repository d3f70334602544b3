/*
 * Passes an eo's whole span, from 0 to length(), to its k method.
 */
package unnamed;

public abstract class TextUtils2 {
    public static final boolean isFullRange(eo text) {
        return text.k(0, text.length());
    }
}
