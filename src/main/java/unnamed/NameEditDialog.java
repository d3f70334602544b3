/*
 * Centered dialog where the user edits a first and last name. On view setup it applies shared name
 * input filters and shows each clear button only while its field holds non-blank text. It also
 * prefills both fields from the stored user info and wires the cancel and confirm buttons. Confirm
 * trims both names; when neither is empty, it passes them to the optional listener and dismisses,
 * otherwise it shows a toast and stays open. Callers create the dialog through newInstance and
 * attach a listener with setListener, which returns the dialog for chaining.
 */
package unnamed;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.java_data.UserInfo;

public class NameEditDialog extends BaseBindingDialog<DialogNameEditBinding> {
    /**
     * Optional; when it is null, confirm still dismisses but reports the names nowhere.
     */
    public NameEditListener listener;

    public static NameEditDialog newInstance(boolean cancelable) {
        NameEditDialog dialog = new NameEditDialog();
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public interface NameEditListener {
        void onNameConfirmed(String firstName, String lastName);
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public void applyBottomSheetStyle(View root, boolean isLound) {
        super.applyBottomSheetStyle(root, isLound);
        // The window exists only once the dialog is created. Without this guard, the padding and
        // layout changes below would hit a null window.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // About 17.5dp of side padding on the decor view, combined with MATCH_PARENT width and
        // CENTER gravity, gives a full-width dialog inset from the screen edges and centered on
        // screen.
        window.getDecorView().setPadding(DensityUtils.dpToPx(17.5f), 0, DensityUtils.dpToPx(17.5f), 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewInitialized(View root) {
        super.onViewInitialized(root);
        this.binding.buttonBar.cancelButton.setText(StringRes.cancel);
        this.binding.buttonBar.confirmButton.setText(StringRes.confirm);
        // One filter array is shared by both fields, so both follow the same input rules.
        InputFilter[] filters = InputFilters.nameFilters();
        this.binding.firstNameInput.setFilters(filters);
        this.binding.lastNameInput.setFilters(filters);
        this.binding.firstNameInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(String inputText) {
                super.onTextChanged(inputText);
                // Text callbacks can arrive while the dialog is not showing or its binding is
                // gone, so they are ignored then. Trimming means whitespace-only text hides the
                // clear button.
                if (NameEditDialog.this.isShowing() && NameEditDialog.this.binding != null) {
                    boolean isEmpty = TextUtils.isEmpty(inputText.trim());
                    NameEditDialog.this.binding.clearFirstNameButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
            }
        });
        this.binding.lastNameInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(String inputText) {
                super.onTextChanged(inputText);
                if (NameEditDialog.this.isShowing() && NameEditDialog.this.binding != null) {
                    boolean isEmpty = TextUtils.isEmpty(inputText.trim());
                    NameEditDialog.this.binding.clearLastNameButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                }
            }
        });
        this.binding.clearFirstNameButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Clearing the text fires the watcher above, which can hide this clear button
                // again.
                NameEditDialog.this.binding.firstNameInput.setText((CharSequence) null);
            }
        });
        this.binding.clearLastNameButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                NameEditDialog.this.binding.lastNameInput.setText((CharSequence) null);
            }
        });
        this.binding.buttonBar.cancelButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                NameEditDialog.this.dismissAllowingStateLoss();
            }
        });
        this.binding.buttonBar.confirmButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Returns quietly, with no toast, if either Editable is null.
                if (NameEditDialog.this.binding.firstNameInput.getText() == null || NameEditDialog.this.binding.lastNameInput.getText() == null) {
                    return;
                }
                String firstName = NameEditDialog.this.binding.firstNameInput.getText().toString().trim();
                String lastName = NameEditDialog.this.binding.lastNameInput.getText().toString().trim();
                // Both trimmed names must be non-empty. For example, first "Ann" with last "  "
                // fails and shows the empty-name tip.
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    if (NameEditDialog.this.listener != null) {
                        NameEditDialog.this.listener.onNameConfirmed(firstName, lastName);
                    }
                    NameEditDialog.this.dismissAllowingStateLoss();
                    return;
                }
                ToastUtil.show(NameEditDialog.this.getString(StringRes.name_empty_tips));
            }
        });
        // Prefill runs after the watchers are attached, so these setText calls reach them. Nothing
        // is filled when no user info is stored.
        UserInfo mData = SPManager.getUserInfo();
        if (mData != null) {
            this.binding.firstNameInput.setText(mData.first_name);
            this.binding.lastNameInput.setText(mData.last_name);
        }
    }

    @Override
    public DialogNameEditBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogNameEditBinding.inflate(inflater, container, attachToRoot);
    }

    public NameEditDialog setListener(NameEditListener listener) {
        this.listener = listener;
        return this;
    }
}
