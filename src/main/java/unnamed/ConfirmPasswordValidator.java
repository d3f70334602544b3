/*
 * Checks a password confirmation field as the user types. After each edit of the again field it
 * compares that text with the first field, shows or hides the mismatch error, and passes the text
 * and the result to the listener if one is set. isValid performs the same comparison on demand.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garvevio.java_data.listener.IInputReady;
import com.garvevio.widget.AccountInput;

/**
 * Watches the "again" field of a new password: valid when it is not empty and equals the first
 * field; otherwise it shows that the two entries differ.
 */
public class ConfirmPasswordValidator {
    public final AccountInput first;
    public final AccountLayoutBinding again;
    /**
     * This listener is optional. It stays null until setInputReadyListener is called, and edits
     * made before that only update the error line.
     */
    public IInputReady inputReadyListener;

    public ConfirmPasswordValidator(AccountInput first, AccountLayoutBinding again) {
        this.first = first;
        this.again = again;
        // Only edits to the again field run this check. isValid reads the first field's current
        // value at that moment.
        again.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                boolean valid = isValid();
                // An empty field hides the error, so a cleared box shows no complaint while the
                // listener still receives false.
                if (valid || text.isEmpty()) {
                    again.errorText.setVisibility(View.GONE);
                } else {
                    again.errorText.setText(StringResources.the_passwords_entered_twice);
                    again.errorText.setVisibility(View.VISIBLE);
                }
                if (inputReadyListener != null) {
                    inputReadyListener.onReady(text, valid);
                }
            }
        });
    }

    public boolean isValid() {
        String text = again.input.getText().toString();
        // For example, if first.getText() yields abc1, then again holding abc1 gives true and abc
        // gives false. An empty again field gives false before any comparison.
        return !text.isEmpty() && text.equals(first.getText());
    }

    public void setInputReadyListener(IInputReady listener) {
        this.inputReadyListener = listener;
    }
}
