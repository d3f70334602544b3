/*
 * Checks whether the next bytes of a source read as text, without consuming them.
 */
package unnamed;

import java.io.EOFException;

public abstract class TextChecks {
    public static final boolean isPrintable(BufferedSource2 source, long byteCount) {
        source.getClass();
        try {
            // Lets the catch below compile; the reads may throw EOFException without declaring it
            if (false) {
                throw (EOFException) null;
            }
            // Reads from a peek so the caller's source keeps its position.
            BufferedSource2 peeked = source.peek();
            // byteCount limits the number of code points read, not bytes, so a multibyte character
            // counts once.
            for (long i = 0L; i < byteCount && !peeked.exhausted(); i++) {
                int codePoint = peeked.readUtf8CodePoint();
                // Control characters that are also whitespace, such as tab and newline, still
                // pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
