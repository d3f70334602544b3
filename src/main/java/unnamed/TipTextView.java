/*
 * A text view whose setTipText only passes the string to setText. Both constructors defer to
 * AppCompatTextView; the one that takes attributes is used when inflating from XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line tip (the check-in card's extra-reward tip).
 */
public class TipTextView extends AppCompatTextView {
    public TipTextView(Context context) {
        super(context);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTipText(String text) {
        setText(text);
    }
}
