/*
 * Builds a Spannable of the text plus two spaces and puts an icon on the second space. The first
 * space leaves a gap between the text and the icon. A tap on the icon is passed to the listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

/**
 * Text followed by a small icon that can be tapped.
 */
public final class IconSpanUtils {
    private IconSpanUtils() {
    }

    public static Spannable withClickableIcon(String text, Drawable icon, int width, int height, View.OnClickListener listener) {
        String base = text == null ? "" : text;
        SpannableString spannable = new SpannableString(base + "  ");
        // Without an icon the result is just the text with its two trailing spaces, and nothing
        // can be tapped.
        if (icon == null) {
            return spannable;
        }
        icon.setBounds(0, 0, width, height);
        // start skips the text and the gap space. For "Buy" the string is 5 characters long and
        // start is 4, so both spans cover only its last character.
        int start = base.length() + 1;
        spannable.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable span covers the same character as the image, so a tap on the icon reaches
        // this callback. A null listener makes the tap do nothing.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        }, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
