/*
 * Keeps the discount-code field's buttons in step with its text. Every text change runs refresh,
 * which enables the apply button and shows the clear button only when the trimmed code is
 * non-empty. Clearing sets the text to "", which goes through the same watcher. Applying first
 * runs the optional callback, then hides the keyboard and posts the event.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garvevio.java_data.event.ApplyDiscountCode;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * The discount-code field of the coupon dialog: the clear button shows while there is text, the
 * apply button works only with a code, and applying sends the typed code (type 2) to the checkout
 * through the event bus after telling the dialog to show its loading.
 */
public class CodeInputController {
    public final SkinConstraintLayout background;
    public final EditText editText;
    public final SkinImageView deleteButton;
    public final SkinTextView applyButton;
    public Callback onApplyCallback;

    public CodeInputController(SkinConstraintLayout background, EditText editText, SkinImageView deleteButton, SkinTextView applyButton) {
        this.background = background;
        this.editText = editText;
        this.deleteButton = deleteButton;
        this.applyButton = applyButton;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        deleteButton.setOnClickListener(v -> editText.setText(""));
        applyButton.setOnClickListener(v -> apply());
        // Run once at construction so the buttons match any text already present before the first
        // edit.
        refresh();
    }

    public void setOnApplyCallback(Callback callback) {
        this.onApplyCallback = callback;
    }

    private String code() {
        // Trimming means a field holding only spaces counts as empty, and only the trimmed code is
        // ever posted.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void refresh() {
        boolean hasCode = !code().isEmpty();
        deleteButton.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        applyButton.setEnabled(hasCode);
        // Besides being disabled, the apply button is drawn at half opacity while there is no
        // code.
        applyButton.setAlpha(hasCode ? 1f : 0.5f);
    }

    private void apply() {
        String code = code();
        // Repeated here because apply can be reached while the button state is out of date.
        if (code.isEmpty()) {
            return;
        }
        if (onApplyCallback != null) {
            // The callback runs before the event is posted; it receives an empty array and no
            // code.
            onApplyCallback.onCall(new Byte[0]);
        }
        InputMethodUtils.hideSoftInput(editText, true);
        // The event goes to the default bus, so whatever handles it must be registered there.
        EventBus.getDefault().post(new BaseEvent<>(new ApplyDiscountCode(code, false, true, 2)));
    }
}
