package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.garvevio.java_data.listener.Callback;

/**
 * Ties a button to a text field: the callback gets the field's state (a Boolean[] holding whether
 * it has text) now and after every edit, and updates the button from it.
 */
public final class ViewCombiner {
    private ViewCombiner() {
    }

    public static void combine(TextView input, View button, Callback callback) {
        callback.onCall((Object[]) new Boolean[]{input.getText().length() > 0});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callback.onCall((Object[]) new Boolean[]{s.length() > 0});
            }
        });
    }
}
