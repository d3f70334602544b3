/*
 * Lets the user create or edit one invoice record. The entity comes from the "key_invoice"
 * argument or starts empty, and its fields fill three text inputs and a checkbox. The save button
 * writes the edited inputs back onto that same object and passes it to the view model's
 * saveInvoice. Save and delete results arrive through the view model's live data, which hides the
 * loading view and then either calls the registered listener or shows a toast. Save stays disabled
 * until both title and address hold non-blank text; the number field is optional.
 */
package com.transsion.oraimostore.module.mine.view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevio.java_data.entity.InvoiceEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

import unnamed.BaseNetworkFragment;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.ConfirmDialogFragment;
import unnamed.FontUtils;
import unnamed.FragmentInvoiceEditBinding;
import unnamed.InputFilters;
import unnamed.InvoicePresenter;
import unnamed.LiveDataMessage;
import unnamed.RoundCornerDrawableFactory;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.TextChangedWatcher;
import unnamed.ToastUtil;

public class InvoiceEditFragment extends BaseNetworkFragment<InvoicePresenter, FragmentInvoiceEditBinding> {

    /**
     * Callbacks to the host: onSaved receives the entity carried in the success message, and
     * onDeleted fires once a delete succeeds.
     */
    public interface InvoiceEditListener {
        /**
         * 成功添加或编辑
         */
        void onSaved(InvoiceEntity entity, boolean isEdit);

        /**
         * 成功删除
         */
        void onDeleted(boolean isSetDefault);
    }

    public InvoiceEditListener listener;
    /**
     * Set from the arguments in initEvent, or created empty; the save click writes input values
     * into this same object before sending it.
     */
    public InvoiceEntity invoice;

    @Override
    public FragmentInvoiceEditBinding getViewBinding(LayoutInflater inflaterIn, ViewGroup container, boolean attachToParent) {
        return FragmentInvoiceEditBinding.inflate(getLayoutInflater(), container, attachToParent);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        if (getArguments() != null) {
            // A missing entry or a value of another type leaves invoice unchanged, and the null
            // check below then replaces it with an empty entity.
            Serializable serializable = getArguments().getSerializable("key_invoice");
            if (serializable instanceof InvoiceEntity) {
                invoice = (InvoiceEntity) serializable;
            }
        }
        if (invoice == null) {
            invoice = new InvoiceEntity();
        }
        mViewModel.getLiveData().observe(
            this,
            this::onLiveDataChanged);
        mViewBinding.saveButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The visible loading view works as an in-flight flag, so a second tap during a
                // pending save or delete does nothing; only onLiveDataChanged hides it again.
                if (mViewBinding.loadingView.isShown()) {
                    return;
                }
                mViewBinding.loadingView.setVisibility(View.VISIBLE);
                // An empty title or address keeps the entity's previous value, e.g. "Acme" cleared
                // to "" is still saved as "Acme". The number is copied whenever its Editable is
                // non-null, so clearing it stores an empty string.
                if (!TextUtils.isEmpty(mViewBinding.titleInput.getText())) {
                    invoice.invoice_title = mViewBinding.titleInput.getText().toString().trim();
                }
                if (mViewBinding.numberInput.getText() != null) {
                    invoice.invoice_number = mViewBinding.numberInput.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(mViewBinding.addressInput.getText())) {
                    invoice.invoice_address = mViewBinding.addressInput.getText().toString().trim();
                }
                invoice.setIsDefault(mViewBinding.defaultCheckBox.isChecked());
                mViewModel.saveInvoice(invoice);
            }
        });
        fillFields();
    }

    /**
     * Every non-null message hides the loading view. Any type other than the two success types
     * counts as a failure and shows msg.key, or the generic retry text when the key is empty.
     */
    private void onLiveDataChanged(Object value) {
        LiveDataMessage msg = (LiveDataMessage) value;
        if (msg == null) return;
        mViewBinding.loadingView.setVisibility(View.GONE);
        if (msg.dataType == LiveDataType.add_invoice_success) {
            ToastUtil.show(getString(StringResources.save_success));
            if (listener != null) {
                listener.onSaved((InvoiceEntity) msg.value, true);
            }
        } else if (msg.dataType == LiveDataType.delete_invoice_success) {
            if (listener != null) {
                listener.onDeleted(true);
            }
        } else {
            ToastUtil.show(StringUtils.isNotEmpty(msg.key) ? msg.key : getString(StringResources.operation_failed_retry));
        }
    }

    @Override
    public void initView() {
        super.initView();
        mViewBinding.titleInput.setFilters(InputFilters.maxLength(300));
        mViewBinding.numberInput.setFilters(InputFilters.maxLength(100));
        mViewBinding.addressInput.setFilters(InputFilters.maxLength(300));
        // Starts disabled; the shared watcher below decides when to enable it.
        setSaveEnabled(false);

        // 创建一个 TextWatcher 来处理输入变化
        TextChangedWatcher localTextWatcher = new TextChangedWatcher() {
            @Override
            public void onTextChanged(String s) {
                super.onTextChanged(s);
                // Watchers can fire after the fragment has left its activity; returning early
                // keeps them from touching views or resources then.
                if (!isAdded() || isDetached() || isRemoving() || getActivity() == null) {
                    return;
                }

                // Trimmed title and address must both be non-empty, e.g. title "  " with address
                // "X" keeps save disabled. Edits to the number field rerun this check but never
                // change its result.
                boolean isEnabled = mViewBinding.titleInput.getText() != null && !TextUtils.isEmpty(mViewBinding.titleInput.getText().toString().trim())
                    && mViewBinding.addressInput.getText() != null && !TextUtils.isEmpty(mViewBinding.addressInput.getText().toString().trim());

                setSaveEnabled(isEnabled);
            }
        };

        // 为 3 个 EditText 添加监听器
        mViewBinding.titleInput.addTextChangedListener(localTextWatcher);
        // Each input shares the enablement watcher and gets its own typeface watcher bound to that
        // view.
        mViewBinding.titleInput.addTextChangedListener(createTypefaceWatcher(mViewBinding.titleInput));

        mViewBinding.numberInput.addTextChangedListener(localTextWatcher);
        mViewBinding.numberInput.addTextChangedListener(createTypefaceWatcher(mViewBinding.numberInput));

        mViewBinding.addressInput.addTextChangedListener(localTextWatcher);
        mViewBinding.addressInput.addTextChangedListener(createTypefaceWatcher(mViewBinding.addressInput));
    }

    /**
     * Switches the bound view to the hint typeface when empty and to the text typeface otherwise.
     * The text is not trimmed, so a single space already counts as content.
     */
    public final TextChangedWatcher createTypefaceWatcher(TextView textView) {
        return new TextChangedWatcher(textView) {
            @Override
            public void onTextChanged(String text) {
                super.onTextChanged(text);
                if (!isAdded() || isDetached() || isRemoving() || getActivity() == null) {
                    return;
                }
                Typeface typeface;
                if (TextUtils.isEmpty(text)) {
                    typeface = FontUtils.getHintTypeface(getContext());
                } else {
                    typeface = FontUtils.getTextTypeface(getContext());
                }
                textView.setTypeface(typeface);
            }
        };
    }

    /**
     * Ignored once the binding is gone. Enabled uses the black/green colour and disabled uses
     * grey, and the rounded background is rebuilt on every call.
     */
    public final void setSaveEnabled(boolean isEnabled) {
        if (mViewBinding == null) return;
        mViewBinding.saveButton.setEnabled(isEnabled);
        mViewBinding.saveButton.applyBackgroundResource(
            new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(ResourceUtils.getColor(getContext(), isEnabled ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc))
        );
    }

    /**
     * If the watchers from initView are already attached, setting text here fires them, so an
     * entity that already has a title and address enables save at once.
     */
    public final void fillFields() {
        mViewBinding.titleInput.setText(invoice.invoice_title);
        mViewBinding.numberInput.setText(invoice.invoice_number);
        mViewBinding.addressInput.setText(invoice.invoice_address);
        mViewBinding.defaultCheckBox.setChecked(invoice.isDefault());
    }

    /**
     * Only the confirming (right) button deletes: it shows the loading view and sends invoice.id.
     * The outcome comes back through onLiveDataChanged. The null checks cover a click that arrives
     * after the view or view model is gone.
     */
    public void confirmDelete() {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(StringResources.confirm_delete_this_invoice), getString(StringResources.cancel), getString(StringResources.confirm_delete));
        dialog.setRightClickListener(v -> {
            if (mViewBinding == null || mViewModel == null) return;
            mViewBinding.loadingView.setVisibility(View.VISIBLE);
            mViewModel.deleteInvoice(invoice.id);
        }).showSafely(getChildFragmentManager());
    }

    public void setListener(InvoiceEditListener listener) {
        this.listener = listener;
    }
}
