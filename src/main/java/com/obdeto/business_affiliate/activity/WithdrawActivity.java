/*
 * Runs the withdrawal form. On start it asks the view model for the balance and the bank list, and
 * a counter keeps the loading view up until both have answered through LiveData. Tapping the bank
 * field opens a dropdown popup; the chosen bank comes back as an event-bus event. On submit, the
 * fields are checked in order and a Withdraw request goes to the view model. A success result
 * clears the form, closes this screen and opens the submitted screen.
 */
package com.obdeto.business_affiliate.activity;

import kotlin.collections.ArraysKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.request.Withdraw;
import com.garvevio.java_data.entity.response.AffiliateBalance;
import com.garvevio.java_data.entity.response.AffiliateBank;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.skin.SkinEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BankSelectPopup;
import unnamed.ColorRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableIds2;
import unnamed.LiveDataMessage;
import unnamed.PeSaNumberDialog;
import unnamed.ResourceUtils;
import unnamed.SpanUtils;
import unnamed.StringResources;
import unnamed.ToastUtil;
import kotlin.Unit;
import unnamed.WithdrawBinding;
import unnamed.ClickListener;

public final class WithdrawActivity extends BaseTitleActivity<AffiliateViewModel, WithdrawBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the banks for the popup. Its contents are replaced in place on each successful
     * bank-list result and kept unchanged on failure.
     */
    private final ArrayList<AffiliateBank> bankList = new ArrayList<>();

    /**
     * A new popup is created on every open, and the previous one is dismissed first when still
     * showing.
     */
    private BankSelectPopup bankDialog;

    /**
     * Counts the balance and bank-list requests still pending. It does not count withdraw
     * submissions, which hide the loading view directly.
     */
    private final AtomicInteger requestingCount = new AtomicInteger(0);

    /**
     * Set from the bank-selected event and used by submit for bank_id. It is cleared after a
     * successful withdrawal.
     */
    private AffiliateBank selectedBankEntity;
    /**
     * True while a bank-list request is pending, so that repeated taps do not send duplicate
     * requests.
     */
    private boolean bankListRequesting;

    /**
     * The watcher only clears an error once text is present. Emptying a field again shows no error
     * until checkEt runs on submit.
     */
    private final void addTextWatcher(final SkinEditText input, final View errorView) {
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (StringUtils.isNotEmpty(String.valueOf(s))) {
                        refreshEtStatus(input, errorView, false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    private final void checkEndLoading() {
        // For example, the two start-up requests set the count to 2: the first result takes it to
        // 1 and leaves loading shown, and the second takes it to 0 and hides it. Using <= also
        // hides the view if the count goes below zero.
        if (this.requestingCount.decrementAndGet() <= 0) {
            endLoading();
        }
    }

    /**
     * Returns the field text, or "" when it is empty, in which case the error is shown. A null
     * field returns "" without marking anything, and submit treats that as a failure.
     */
    private final String checkEt(SkinEditText editText, View errorView) {
        if (editText == null) {
            return "";
        }
        String value = String.valueOf(editText.getText());
        if (StringUtils.isEmpty(value)) {
            refreshEtStatus(editText, errorView, true);
            return "";
        }
        return value;
    }

    private final void endLoading() {
        mContentViewBinding.loadingView.hide();
    }

    public static final void launch(Activity activity) {
        Companion.launch(activity);
    }

    @Override
    public WithdrawBinding getContentViewBinding() {
        return WithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        if (event != null) {
            int eventType = event.type;
            // A bank chosen in the popup arrives here. The popup is dismissed if it is still
            // showing.
            if (eventType == EventType.Affiliate_bank_selected.val) {
                PopupWindow bd = this.bankDialog;
                boolean showing = true;
                if (bd == null || !bd.isShowing()) {
                    showing = false;
                }
                if (showing) {
                    PopupWindow bd2 = this.bankDialog;
                    if (bd2 != null) {
                        bd2.dismiss();
                    }
                }
                Object bank = event.data;
                // Data that is not an AffiliateBank keeps the previous selection and text.
                if (!(bank instanceof AffiliateBank)) {
                    bank = null;
                }
                if (bank != null) {
                    this.selectedBankEntity = (AffiliateBank) bank;
                    mContentViewBinding.formContent.bankInput.setText(((AffiliateBank) bank).bank_name);
                }
                SkinEditText et = mContentViewBinding.formContent.bankInput;

                TextView error = mContentViewBinding.formContent.bankError;
                // The bank error is cleared even when the event carried no usable bank. The bank
                // field has no text watcher to do this.
                refreshEtStatus(et, error, false);
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Every view model result for this screen is routed to handleResult$lambda$12.
        mViewModel.getLiveData().observe(this, new FunctionObserver(data -> handleResult$lambda$12(this, (LiveDataMessage) data)));
        // The flag and both counter increments are set before either request starts. This keeps an
        // early result from taking the count to zero and hiding the loading view too soon.
        this.bankListRequesting = true;
        startLoading();
        this.requestingCount.incrementAndGet();
        this.requestingCount.incrementAndGet();
        mViewModel.affiliateWithdrawBalance();
        mViewModel.affiliateBankList();
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        refreshTitleRightIcon();
        this.mViewBinding.titleBar.titleText.setText(StringResources.affiliate_withdraw);
        // Each required field label gets its own text plus an asterisk, with black and theme_green
        // passed in that order.
        this.mContentViewBinding.formContent.amountLabel.setText(SpanUtils.buildColoredText(new String[]{
                getString(StringResources.affiliate_withdraw_amount), "*"
        }, ArraysKt.toIntArray(new Integer[]{Integer.valueOf(ResourceUtils.getColor(this, ColorRes.black)), Integer.valueOf(ResourceUtils.getColor(this, ColorRes.theme_green))})));
        this.mContentViewBinding.formContent.bankLabel.setText(SpanUtils.buildColoredText(new String[]{
                getString(StringResources.affiliate_withdraw_bank_name), "*"
        }, ArraysKt.toIntArray(new Integer[]{Integer.valueOf(ResourceUtils.getColor(this, ColorRes.black)), Integer.valueOf(ResourceUtils.getColor(this, ColorRes.theme_green))})));
        this.mContentViewBinding.formContent.accountLabel.setText(SpanUtils.buildColoredText(new String[]{
                getString(StringResources.affiliate_withdraw_account_number), "*"
        }, ArraysKt.toIntArray(new Integer[]{Integer.valueOf(ResourceUtils.getColor(this, ColorRes.black)), Integer.valueOf(ResourceUtils.getColor(this, ColorRes.theme_green))})));
        this.mContentViewBinding.formContent.nameLabel.setText(SpanUtils.buildColoredText(new String[]{
                getString(StringResources.affiliate_withdraw_name), "*"
        }, ArraysKt.toIntArray(new Integer[]{Integer.valueOf(ResourceUtils.getColor(this, ColorRes.black)), Integer.valueOf(ResourceUtils.getColor(this, ColorRes.theme_green))})));
        // Only the three typed fields get watchers. The bank field's error is cleared in
        // handleEvent instead.
        addTextWatcher(this.mContentViewBinding.formContent.amountInput, this.mContentViewBinding.formContent.amountError);
        addTextWatcher(this.mContentViewBinding.formContent.accountInput, this.mContentViewBinding.formContent.accountError);
        addTextWatcher(this.mContentViewBinding.formContent.nameInput, this.mContentViewBinding.formContent.nameError);


        // The bank input and the selector share this listener, so both open the same popup.
        View.OnClickListener bankClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no banks loaded, a tap starts a new request unless one is already pending,
                // and returns without a popup. The user has to tap again once the list arrives.
                if (WithdrawActivity.this.bankList.isEmpty()) {
                    if (!WithdrawActivity.this.bankListRequesting) {
                        WithdrawActivity.this.bankListRequesting = true;
                        WithdrawActivity.this.startLoading();
                        WithdrawActivity.this.requestingCount.incrementAndGet();
                        WithdrawActivity.this.mViewModel.affiliateBankList();
                    }
                    return;
                }
                boolean showing = true;
                if (WithdrawActivity.this.bankDialog != null) {
                    PopupWindow popupWindow = WithdrawActivity.this.bankDialog;

                    if (popupWindow == null || !popupWindow.isShowing()) {
                        showing = false;
                    }
                    if (showing) {
                        PopupWindow popupWindow2 = WithdrawActivity.this.bankDialog;
                        if (popupWindow2 != null) {
                            popupWindow2.dismiss();
                        }
                    }
                }
                // The popup matches the bank input's width and drops down under it.
                WithdrawActivity.this.bankDialog = new BankSelectPopup(WithdrawActivity.this, WithdrawActivity.this.mContentViewBinding.formContent.bankInput.getWidth());
                BankSelectPopup bankSelectPopup = WithdrawActivity.this.bankDialog;
                bankSelectPopup.showAsDropDown(WithdrawActivity.this.mContentViewBinding.formContent.bankInput);
                // All selection flags are reset first, then set only on banks whose id equals the
                // current selection. Without the reset, a flag left from an earlier choice would
                // stay marked.
                for (AffiliateBank bank : WithdrawActivity.this.bankList) {
                    if (bank != null) {
                        bank.frontendSelected = false;
                    }
                }
                AffiliateBank selectedBank = WithdrawActivity.this.selectedBankEntity;
                if (selectedBank != null) {

                    ArrayList<AffiliateBank> banks = WithdrawActivity.this.bankList;
                    ArrayList<AffiliateBank> matchingBanks = new ArrayList<>();
                    for (AffiliateBank bank : banks) {
                        if (bank != null && selectedBank.id == bank.id) {
                            matchingBanks.add(bank);
                        }
                    }

                    for (AffiliateBank matchingBank : matchingBanks) {
                        if (matchingBank != null) {
                            matchingBank.frontendSelected = true;
                        }
                    }
                }

                BankSelectPopup bankSelectPopup2 = WithdrawActivity.this.bankDialog;
                if (bankSelectPopup2 != null) {
                    // The list is handed over only after the flags are set, so the popup receives
                    // the current selection.
                    bankSelectPopup2.setBankList(WithdrawActivity.this.bankList);

                }
            }
        };
        this.mContentViewBinding.formContent.bankInput.setOnClickListener(bankClickListener);
        this.mContentViewBinding.formContent.bankSelector.setOnClickListener(bankClickListener);
        this.mContentViewBinding.formContent.submitButton.setOnClickListener((v) -> submit$lambda$9(this, v));
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    public final void refreshAccountInfo(AffiliateBalance bankAccount) {

        this.mContentViewBinding.formContent.totalAmountText.setText(String.format("%s", Arrays.copyOf(new Object[]{bankAccount.total_amount}, 1)));
        this.mContentViewBinding.formContent.availableText.setText(String.format("%s", Arrays.copyOf(new Object[]{bankAccount.balance}, 1)));
        this.mContentViewBinding.formContent.minWithdrawText.setText(String.format("%s", Arrays.copyOf(new Object[]{bankAccount.min_withdraw_amount}, 1)));
    }

    /**
     * When show is true, the field background turns theme_green, the error becomes visible and
     * shakes. Otherwise the error is set to View.GONE. errorView must not be null.
     */
    private final void refreshEtStatus(SkinEditText editText, View errorView, boolean show) {
        if (editText != null) {
            // Only the first color depends on show: theme_green when showing an error, background
            // when not. The second color is always background.
            editText.applyBackground(ResourceUtils.getColor(this, show ? ColorRes.theme_green : ColorRes.background), ResourceUtils.getColor(this, ColorRes.background));

        }
        if (show) {
            errorView.setVisibility(View.VISIBLE);
            PeSaNumberDialog.shakeView(errorView);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * The right title icon opens the withdrawal history screen.
     */
    public final void refreshTitleRightIcon() {
        setRightIcon(DrawableIds2.icon_24x24_history);
        setRightIconClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawHistoryActivity.Companion.start(WithdrawActivity.this);
            }
        });
    }

    private final void startLoading() {
        mContentViewBinding.loadingView.show();
    }

    /**
     * Balance and bank-list results, whether success or failure, each decrement the shared counter
     * once. Add results call endLoading directly because submit never incremented the counter.
     */
    public static Unit handleResult$lambda$12(WithdrawActivity activity, LiveDataMessage message) {
        if (message == null) {
            return Unit.INSTANCE;
        }
        LiveDataType dataType = message.dataType;
        // Messages without a type are ignored
        if (dataType == null) {
            return Unit.INSTANCE;
        }
        switch (dataType) {
            case Affiliate_withdraw_balance_success:
                activity.checkEndLoading();
                Object object = message.value;
                // A value that is not an AffiliateBalance still ends loading but leaves the
                // displayed amounts unchanged.
                if (!(object instanceof AffiliateBalance)) {
                    object = null;
                }
                if (object != null) {
                    activity.refreshAccountInfo((AffiliateBalance) object);
                    break;
                }
                break;
            case Affiliate_withdraw_balance_failed:
                activity.checkEndLoading();
                break;
            case Affiliate_bank_list_success:
                // The flag is cleared on success and on failure alike, so a later tap on the bank
                // field can request the list again.
                activity.bankListRequesting = false;
                activity.checkEndLoading();
                Object object2 = message.value;
                // A value that is not an ArrayList keeps the old bank list.
                if (!(object2 instanceof ArrayList)) {
                    object2 = null;
                }
                ArrayList<AffiliateBank> banks = (ArrayList) object2;
                if (banks != null) {
                    activity.bankList.clear();
                    activity.bankList.addAll(banks);
                    break;
                }
                break;
            case Affiliate_bank_list_failed:
                activity.bankListRequesting = false;
                activity.checkEndLoading();
                break;
            case Affiliate_withdraw_add_success:
                activity.endLoading();
                ToastUtil.show(activity.getString(StringResources.affiliate_wishdraw_success));
                // Clearing the fields fires the watchers, but empty text makes them do nothing.
                // The selection is also reset before the screen closes and the submitted screen
                // starts with an empty argument.
                activity.mContentViewBinding.formContent.amountInput.setText("");
                activity.mContentViewBinding.formContent.bankInput.setText("");
                activity.mContentViewBinding.formContent.accountInput.setText("");
                activity.mContentViewBinding.formContent.nameInput.setText("");
                activity.selectedBankEntity = null;
                activity.finishAfterTransition();
                WithdrawSubmittedActivity.Companion.start(activity, "");
                break;
            case Affiliate_withdraw_add_failed:
                activity.endLoading();
                String errorMessage = message.key;
                // With a null key no toast is shown, and only the loading view is hidden.
                if (!Objects.nonNull(errorMessage)) {
                    errorMessage = null;
                }
                if (errorMessage != null) {
                    ToastUtil.show(errorMessage);
                    break;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fields are checked in order (amount, bank, account, name), and checking stops at the first
     * failure, so only that field shows an error. For example, an empty amount returns at once and
     * leaves the other fields unmarked.
     */
    public static void submit$lambda$9(WithdrawActivity withdrawActivity, View view) {
        Withdraw withdraw = new Withdraw();
        String amount = withdrawActivity.checkEt(withdrawActivity.mContentViewBinding.formContent.amountInput, withdrawActivity.mContentViewBinding.formContent.amountError);
        if (StringUtils.isEmpty(amount)) {
            return;
        }
        // Only marks the bank field; the selected bank entity decides below
        withdrawActivity.checkEt(withdrawActivity.mContentViewBinding.formContent.bankInput, withdrawActivity.mContentViewBinding.formContent.bankError);
        // Bank text that is present without a selected bank entity still stops the submit
        // silently, because bank_id comes only from the entity.
        if (withdrawActivity.selectedBankEntity == null) {
            return;
        }
        String cardNumber = withdrawActivity.checkEt(withdrawActivity.mContentViewBinding.formContent.accountInput, withdrawActivity.mContentViewBinding.formContent.accountError);
        if (StringUtils.isEmpty(cardNumber)) {
            return;
        }
        String cardName = withdrawActivity.checkEt(withdrawActivity.mContentViewBinding.formContent.nameInput, withdrawActivity.mContentViewBinding.formContent.nameError);
        if (StringUtils.isEmpty(cardName)) {
            return;
        }
        withdraw.amount = amount;
        AffiliateBank selectedBankEntity = withdrawActivity.selectedBankEntity;

        withdraw.bank_id = selectedBankEntity.id;
        withdraw.card_number = cardNumber;
        withdraw.card_name = cardName;
        // Loading starts without touching the counter. Only the add success and failure results
        // hide it.
        withdrawActivity.startLoading();
        withdrawActivity.mViewModel.affiliateWithdrawAdd(withdraw);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts the withdrawal screen with no extras, and all data is loaded in initEvent.
         */
        public final void launch(Activity fromActivity) {
            fromActivity.startActivity(new Intent(fromActivity, WithdrawActivity.class));
        }
    }
}
