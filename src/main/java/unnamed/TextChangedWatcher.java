package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * A TextWatcher that hands over the new text as a String once it has changed. The optional view
 * is the field being watched, for subclasses that act on it.
 */
public abstract class TextChangedWatcher implements TextWatcher {
    protected final TextView view;

    public TextChangedWatcher() {
        this(null);
    }

    public TextChangedWatcher(TextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged(s == null ? "" : s.toString());
    }

    public void onTextChanged(String s) {
    }
}
