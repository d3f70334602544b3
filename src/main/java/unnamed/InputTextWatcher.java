/*
 * Only afterTextChanged acts. Until the first edit the send button keeps whatever state it had.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** The chat's send button is enabled while the input holds text. */
public final class InputTextWatcher implements TextWatcher {
    public final ListBinding binding;

    public InputTextWatcher(ListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any character counts, so a single space enables send, and clearing the input disables
        // it.
        binding.send.setEnabled(s != null && s.length() > 0);
    }
}
