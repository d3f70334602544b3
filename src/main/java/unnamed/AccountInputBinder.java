/*
 * Binds an email input layout to validation, address suggestions and a submit action. Each text
 * change is checked against an address pattern; the error text is shown or hidden to match, and
 * the text is reported with a pass or fail flag to inputReadyListener. In an Activity context, the
 * same change lazily creates suggestionPopup and shows it under the input container; losing focus
 * dismisses it. The keyboard's done action hides the keyboard and hands the raw text to
 * onSubmitListener. showLoading and resetState switch the field between a disabled, loading look
 * and an enabled one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvevio.java_data.listener.IInputReady;
import com.garvevio.widget.AccountInput;
import com.garvevio.widget.LoadingButton;

import java.util.regex.Pattern;

public class AccountInputBinder {

    /**
     * Both showLoading and resetState toggle the enabled state of this field.
     */
    public final EditText emailField;
    public final ImageView[] errorIcons;
    public final ProgressBar progressBar;
    public final ImageView trailingIcon;
    public IInputReady inputReadyListener;
    public SubmitListener onSubmitListener;
    public EmailSuggestionPopup suggestionPopup;

    public AccountInputBinder(AccountInput view, AccountLayoutBinding layout, LoadingButton button) {
        emailField = layout.emailInput;
        // All three icons are hidden together by showLoading and resetState; neither method ever
        // makes them visible.
        errorIcons = new ImageView[]{layout.errorIcon, layout.statusIcon, layout.hintIcon};
        progressBar = layout.loadingBar;
        trailingIcon = layout.trailingIcon;
        view.addFocusListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The popup is null until the first text change in an Activity context, so focus
                // loss before then does nothing.
                if (!hasFocus && suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
            }
        });
        // Setting the done action makes the editor action listener below receive IME_ACTION_DONE.
        layout.emailInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        layout.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e(AccountInputBinder.class.getSimpleName(), String.format("beforeTextChanged charSequence: %s | i: %s | i1: %s | i2: %s", charSequence, i, i1, i2));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e(AccountInputBinder.class.getSimpleName(), String.format("onTextChanged charSequence: %s | i: %s | i1: %s | i2: %s", charSequence, i, i1, i2));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                Log.e(AccountInputBinder.class.getSimpleName(), String.format("afterTextChanged text: %s", text));

                String emailReg = "^\\S+@\\S+\\.\\S{2,}$";
                if (!Pattern.matches(emailReg, text)) {
                    layout.errorText.setText(layout.getRoot().getContext().getString(
                            R.string.please_enter_a_correct
                    ));
                    layout.errorText.setVisibility(View.VISIBLE);
                    // The listener is told of every change, so clearing the field reports an empty
                    // string with false.
                    if (inputReadyListener != null) inputReadyListener.onReady(text, false);
                } else {
                    layout.errorText.setVisibility(View.GONE);
                    if (inputReadyListener != null) inputReadyListener.onReady(text, true);
                }

                Context context = layout.getRoot().getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // Validation has already run; only popup creation and display are skipped for
                    // a finishing or destroyed activity.
                    if (activity.isDestroyed() || activity.isFinishing()) return;
                    if (suggestionPopup == null) {
                        // The popup is built once with the text of that first change and reused;
                        // later texts go only through hasSuggestions.
                        suggestionPopup = new EmailSuggestionPopup(activity, text);
                        suggestionPopup.setOnSuggestionSelected(new SelectionCallback() {
                            @Override
                            public void onSelected(EmailSuggestionPopup.Suggestion suggestion) {
                                if (suggestion == null) return;
                                // setText fires afterTextChanged again, so the chosen address is
                                // validated and reported like typed text.
                                emailField.setText(suggestion.email);
                                // Puts the cursor after the inserted address instead of where
                                // setText leaves it.
                                emailField.setSelection(emailField.getText().length());
                            }
                        });
                    }
                    // A popup that is already showing is left as it is; its width is set to the
                    // container's current width before each show.
                    if (suggestionPopup.hasSuggestions(text) && !suggestionPopup.isShowing()) {
                        suggestionPopup.setWidth(layout.inputContainer.getWidth());
                        // Anchoring the drop-down needs the input in a window, so the show is
                        // skipped until it is attached.
                        if (layout.emailInput.isAttachedToWindow()) {
                            suggestionPopup.showAsDropDown(layout.inputContainer);
                        }
                    }
                }
            }
        });

        layout.emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideKeyboard(textView, true);
                    if (onSubmitListener != null) {
                        // The text goes out unvalidated, with null as the first argument.
                        // Returning true consumes done; other actions return false for default
                        // handling.
                        onSubmitListener.onSubmit(null, textView.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public static EmailSuggestionPopup getSuggestionPopup(AccountInputBinder binder) {
        return binder.suggestionPopup;
    }

    /**
     * Returns the popup it stored, so the call can be used as an expression.
     */
    public static EmailSuggestionPopup setSuggestionPopup(AccountInputBinder binder, EmailSuggestionPopup popup) {
        binder.suggestionPopup = popup;
        return popup;
    }

    /**
     * Disables the input and shows the progress bar
     */
    public void showLoading() {
        emailField.setEnabled(false);
        trailingIcon.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        for (ImageView errorIcon : errorIcons) {
            errorIcon.setVisibility(View.GONE);
        }
    }

    public boolean isEmailValid() {
        // Same pattern as the text watcher, applied to the current text with a whole-string match.
        return emailField.getText().toString().matches("^\\S+@\\S+\\.\\S{2,}$");
    }

    /**
     * Hides the progress bar and the validation icons and enables the input
     */
    public void resetState() {
        // The trailing icon is not restored here, so after showLoading it stays hidden until
        // setTrailingIconVisible(true).
        emailField.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        for (ImageView errorIcon : errorIcons) {
            errorIcon.setVisibility(View.GONE);
        }
    }

    public void setTrailingIconVisible(boolean show) {
        trailingIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setInputReadyListener(IInputReady inputReadyListener) {
        this.inputReadyListener = inputReadyListener;
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.onSubmitListener = submitListener;
    }
}
