/*
 * A character span that sets the paint's underline and strikethrough flags from two fixed
 * booleans.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underlined;
    public final boolean strikethrough;

    public UnderlineStrikeStyle(boolean underlined, boolean strikethrough) {
        this.underlined = underlined;
        this.strikethrough = strikethrough;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Both flags are set on every call, so a false value turns that decoration off for this
        // span's text.
        tp.setUnderlineText(underlined);
        tp.setStrikeThruText(strikethrough);
    }
}
