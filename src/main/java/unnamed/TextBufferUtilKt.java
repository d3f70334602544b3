/*
 * Guesses whether a buffer holds text by looking at no more than its first 64 bytes and up to 16
 * UTF-8 code points in them.
 */
package unnamed;

import java.io.EOFException;

public abstract class TextBufferUtilKt {

    public static final boolean isProbablyText(Buffer2 buffer2) {
        try {
            // Lets the checked EOFException be caught below.
            if (false) {
                throw (EOFException) null;
            }
            Buffer2 prefix = new Buffer2();
            long textCheckCount = MathHelper.coerceAtMost(buffer2.size(), 64L);

            buffer2.copyTo(prefix, 0L, textCheckCount);

            // Running out of prefix before 16 code points counts as text, and so does passing all
            // 16.
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    return true;
                }

                int codePoint = prefix.readUtf8CodePoint();
                // Tab and newline are control characters but also whitespace, so they pass; a NUL
                // code point fails.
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
