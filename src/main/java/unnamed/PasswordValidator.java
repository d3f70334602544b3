package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garvevio.java_data.listener.IInputReady;

/**
 * Watches a password field (an AccountInput's layout): a password of at least MIN_LENGTH
 * characters is valid, a shorter one shows the format tip. The listener hears every change.
 */
public class PasswordValidator {
    public static final int MIN_LENGTH = 6;

    public final AccountLayoutBinding layout;
    public IInputReady inputReadyListener;

    public PasswordValidator(AccountLayoutBinding layout) {
        this.layout = layout;
        layout.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                boolean valid = isValid(text);
                if (valid || text.isEmpty()) {
                    layout.errorText.setVisibility(View.GONE);
                } else {
                    layout.errorText.setText(StringResources.psw_format_tips);
                    layout.errorText.setVisibility(View.VISIBLE);
                }
                if (inputReadyListener != null) {
                    inputReadyListener.onReady(text, valid);
                }
            }
        });
    }

    public static boolean isValid(String password) {
        return password != null && password.length() >= MIN_LENGTH;
    }

    public boolean isValid() {
        return isValid(layout.input.getText().toString());
    }

    /** Hides the error and tells the listener the state of the text now in the field. */
    public void reset() {
        layout.errorText.setVisibility(View.GONE);
        if (inputReadyListener != null) {
            String text = layout.input.getText().toString();
            inputReadyListener.onReady(text, isValid(text));
        }
    }

    public void setInputReadyListener(IInputReady listener) {
        this.inputReadyListener = listener;
    }
}
