package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands the text, as a String, to one hook after each change. Screens override
 * onTextChange or onTextChanged (both are called); a null Editable gives "".
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        onTextChange(text);
        onTextChanged(text);
    }

    public void onTextChange(String text) {
    }

    public void onTextChanged(String text) {
    }
}
