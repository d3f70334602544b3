package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text: drawn in its own colour, underlined or not, and calling the listener when
 * tapped.
 */
public class ColoredClickSpan extends ClickableSpan {
    public final int color;
    public final View.OnClickListener listener;
    public final boolean underline;

    public ColoredClickSpan(int color, View.OnClickListener listener, boolean underline) {
        this.color = color;
        this.listener = listener;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(underline);
    }
}
