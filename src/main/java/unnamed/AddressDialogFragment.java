/*
 * Collects the first name, last name, email and phone number of the person who will pick up an
 * order. The dialog's arguments come from newInstance: an optional address to prefill, an area
 * code shown before the phone field, and a shipping method id passed back on submit.
 * onContentViewReady attaches the text watchers, focus listeners and clear buttons, and each
 * field's edits call updateSubmitButton to recolour the confirm button. onSubmit checks the same
 * rules again and hands the values to the hosting activity through PickUpUserHost, showing a
 * loader that endLoading later hides. getPhoneLength reads the phone length rule from stored area
 * config and also installs a length filter on the phone field every time it is called.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

public class AddressDialogFragment extends BaseDialogFragment<DialogSelfPickUpManBinding> {
    private static final String BUNDLE_KEY_ADDRESS = "BUNDLE_KEY_ADDRESS";
    private static final String BUNDLE_KEY_AREA_CODE = "BUNDLE_KEY_AREA_CODE";
    private static final String BUNDLE_KEY_SHIPPING_METHOD_ID = "BUNDLE_KEY_SHIPPING_METHOD_ID";

    /**
     * Shows the hint view when a field gains focus only if the field already holds text, and hides
     * it when focus is lost; each field's delete button is wired through this.
     */
    public static class FocusVisibilityListener implements View.OnFocusChangeListener {
           public final View hintView;

        public FocusVisibilityListener(View hintView) {
            this.hintView = hintView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // A view that is not a TextView leaves the hint view's visibility unchanged on
                // focus.
                if (!(v instanceof TextView)) return;
                String text = ((TextView) v).getText().toString();
                this.hintView.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            } else {
                this.hintView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the error view while the field holds text that FormatUtils.isEmail rejects; an empty
     * field hides it, so a blank email shows no error here.
     */
    public class EmailWatcher implements TextWatcher {//验证邮箱格式
           public final View hintView;

        public EmailWatcher(View hintView) {
            this.hintView = hintView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            View view = this.hintView;
            if (view == null) return;
            if (s.length() > 0) {
                boolean isEmail = FormatUtils.isEmail(s.toString());
                this.hintView.setVisibility(isEmail ? View.GONE : View.VISIBLE);
            } else {
                this.hintView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After every edit, sets the clear button's visibility, then runs onChanged, then passes the
     * text to validator; any null part is skipped.
     */
    public static class FieldWatcher implements TextWatcher {
        public final EditText inputField;
        public final View hintView;
        public final View labelView;
        public final Runnable onChanged;
        public final TextCallback validator;

        /**
         * Both view-group constructors map deleteView to hintView, inputView to inputField and
         * labelView to labelView.
         */
        public FieldWatcher(FieldViews views, Runnable onChanged, TextCallback validator) {
            this(views.deleteView, views.inputView, onChanged, validator, views.labelView);
        }

        public FieldWatcher(LegacyFieldViews views, Runnable onChanged, TextCallback validator) {
            this(views.deleteView, views.inputView, onChanged, validator, views.labelView);
        }

        public FieldWatcher(View hintView, EditText inputField, Runnable onChanged, TextCallback validator, View labelView) {
            this.hintView = hintView;
            this.inputField = inputField;
            this.onChanged = onChanged;
            this.validator = validator;
            this.labelView = labelView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.hintView != null) {
                // The clear button is visible only while this field has focus and is non-empty, so
                // text set on an unfocused field leaves it hidden.
                if (this.inputField != null && this.inputField.isFocused()) {
                    this.hintView.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    this.hintView.setVisibility(View.GONE);
                }
            }


            if (this.onChanged != null) {
                this.onChanged.run();
            }
            if (this.validator != null) {
                // A null Editable reaches the validator as an empty string.
                this.validator.onText(s == null ? "" : s.toString());
            }
        }
    }


    /**
     * Clearing an EditText through setText also runs its TextWatchers, so the clear button hides
     * and the confirm button is recoloured.
     */
    public static class ClearTextClickListener extends ClickListener {
        public final TextView target;

        public ClearTextClickListener(TextView target) {
            this.target = target;
        }

        @Override
        public void onSingleClick(View v) {
            if (this.target == null) return;
            this.target.setText("");
        }
    }

    /**
     * Channels other than Nigeria pass through untouched.
     */
    public class PhonePrefixWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Nigerian numbers are kept with a leading "0"
            if (isNigeria()) {
                // Detached while editing s, because the delete and insert below would otherwise
                // call this watcher again from inside itself.
                binding.phoneNumberEt.removeTextChangedListener(this);

                String phoneNumber = s.toString();
                if (!phoneNumber.isEmpty() && !phoneNumber.startsWith("0")) {
                    // A null length becomes -1, which skips the trimming below.
                    Integer defaultLen = getPhoneLength();
                    final int LEN_NG = defaultLen == null ? -1 : defaultLen;

                    int inputLen = phoneNumber.length();
                    // Drops the last digit when the text already fills the configured length, so
                    // the added 0 stays within it: with a length of 11, pasting 80312345678 gives
                    // 8031234567, then 08031234567.
                    if (LEN_NG != -1 && inputLen >= LEN_NG) {
                        s.delete(inputLen - 1, inputLen);
                    }
                    s.insert(0, "0");
                }

                // Re-attached so the next edit is handled again.
                binding.phoneNumberEt.addTextChangedListener(this);
            }
        }
    }


    /**
     * Shows the length hint while the phone field is non-empty and shorter than getPhoneLength;
     * with no configured length, or an empty field, the hint stays hidden.
     */
    public class PhoneLengthWatcher implements TextWatcher {
        public final View hintView;

        public PhoneLengthWatcher(View hintView) {
            this.hintView = hintView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            View view = this.hintView;
            if (view == null) return;
            if (s.length() <= 0) {
                hintView.setVisibility(View.GONE);
                return;
            }
            Integer minLength = getPhoneLength();
            if (minLength != null && s.length() < minLength) {
                hintView.setVisibility(View.VISIBLE);
            } else {
                hintView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores only values that are present: a null address or shipping id, or an empty area code,
     * leaves its key out of the Bundle, and the getters below then treat it as absent.
     */
    public static AddressDialogFragment newInstance(AddressEntity address, String areaCode, Long shippingMethodId) {
        AddressDialogFragment fragment = new AddressDialogFragment();
        Bundle bundle = new Bundle();
        if (address != null) {
            bundle.putSerializable(BUNDLE_KEY_ADDRESS, address);
        }

        if (StringUtils.isNotEmpty(areaCode)) {
            bundle.putString(BUNDLE_KEY_AREA_CODE, areaCode);
        }

        if (shippingMethodId != null) {
            bundle.putLong(BUNDLE_KEY_SHIPPING_METHOD_ID, shippingMethodId);
        }

        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Checks in a fixed order and shows the same please-fill-in toast on the first failure: empty
     * first name, empty last name, empty or malformed email, empty phone, or a phone shorter than
     * the configured length.
     */
    private void onSubmit(View view) {
        String firstName = getFirstName();
        String lastName = getLastName();
        String email = getEmail();
        String phoneNumber = getPhoneNumber();
        if (StringUtils.isEmpty(firstName)) {
            ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_fill_in_all));
        } else if (StringUtils.isEmpty(lastName)) {
            ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_fill_in_all));
        } else if (!StringUtils.isEmpty(email) && FormatUtils.isEmail(email)) {
            if (StringUtils.isEmpty(phoneNumber)) {
                ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_fill_in_all));
            } else {
                Integer phoneLength = getPhoneLength();
                // A null length skips the check; with a configured length of 11, a 10-digit number
                // is rejected and an 11-digit one passes.
                if (phoneLength == null || phoneNumber.length() >= phoneLength) {
                    PickUpUserHost act = getCheckoutActivity();
                    // Nothing happens when the activity is not a PickUpUserHost; the loader
                    // appears only when the host returns true.
                    if (act != null && act.onSelectPickUpUser(firstName, lastName, email, phoneNumber, getShippingMethodId())) {
                        binding.loading.show();
                    }

                } else {
                    ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_fill_in_all));
                }
            }
        } else {
            ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_fill_in_all));
        }
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean enabled) {
        // Base styling runs first, then the padding reset and the height ratio are applied on top
        // of it.
        super.applyBottomSheetStyle(view, enabled);
        this.resetPadding();
        this.setHeightRatio(0.8F);
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        this.binding.dialogTitle.titleView.setText(ResourceUtils.getString(this.getContext(), StringResources.self_pick_up_user));
        this.binding.confirm.setOnClickListener(AddressDialogFragment.this::onSubmit);
        String areaCode = getAreaCode();
        // The area code gets a + prefix unless it already contains one: 234 shows as +234 and +234
        // stays as is; an empty code leaves the view untouched.
        if (StringUtils.isNotEmpty(areaCode)) {
            if (areaCode.contains("+")) {
                binding.areaCode.setText(areaCode);
            } else {
                binding.areaCode.setText(String.format("+%s", areaCode));
            }
        }

        // Shared by all four FieldWatchers so an edit in any field recolours the confirm button.
        Runnable onWatch = new Runnable() {
            @Override
            public void run() {
                updateSubmitButton();
            }
        };
        this.binding.firstName.firstNameEt.addTextChangedListener(new FieldWatcher(binding.firstName.firstNameDelete,
                binding.firstName.firstNameEt, onWatch , null , null));
        binding.lastName.firstNameEt.addTextChangedListener(new FieldWatcher(binding.lastName.firstNameDelete,
                binding.lastName.firstNameEt, onWatch , null , null));
        this.binding.email.firstNameEt.addTextChangedListener(new FieldWatcher(binding.email.firstNameDelete,
                binding.email.firstNameEt, onWatch , null , null));
        // The email field carries this format check in addition to its FieldWatcher.
        this.binding.email.firstNameEt.addTextChangedListener(new EmailWatcher(binding.email.error));
        this.binding.phoneNumberEt.addTextChangedListener(new FieldWatcher(binding.phoneNumberDelete,
                binding.phoneNumberEt, onWatch , null , null));
        // Registered before the length watcher, which reads the same Editable afterwards, so the
        // length hint counts any 0 this watcher prefixed.
        this.binding.phoneNumberEt.addTextChangedListener(new PhonePrefixWatcher());
        this.binding.phoneNumberEt.addTextChangedListener(new PhoneLengthWatcher(this.binding.phoneNumberError));
        this.binding.firstName.firstNameEt.setOnFocusChangeListener(new FocusVisibilityListener(binding.firstName.firstNameDelete));
        this.binding.lastName.firstNameEt.setOnFocusChangeListener(new FocusVisibilityListener(binding.lastName.firstNameDelete));
        this.binding.email.firstNameEt.setOnFocusChangeListener(new FocusVisibilityListener(binding.email.firstNameDelete));
        this.binding.phoneNumberEt.setOnFocusChangeListener(new FocusVisibilityListener(binding.phoneNumberDelete));
        this.binding.firstName.firstNameDelete.setOnClickListener(new ClearTextClickListener(binding.firstName.firstNameEt));
        this.binding.lastName.firstNameDelete.setOnClickListener(new ClearTextClickListener(binding.lastName.firstNameEt));
        this.binding.email.firstNameDelete.setOnClickListener(new ClearTextClickListener(binding.email.firstNameEt));
        this.binding.phoneNumberDelete.setOnClickListener(new ClearTextClickListener(binding.phoneNumberEt));
        // Each label is its resource text followed by a * in a second colour, marking all four
        // fields as required.
        SpannableString firstNameLabelText = SpanUtils.buildColoredText(new String[]{ResourceUtils.getString(this.getContext(), StringResources.first_name), "*"}, new int[]{
                ResourceUtils.getColor(this.getContext(), ColorRes.black),
                ResourceUtils.getColor(this.getContext(), ColorRes.orange_fa3c00)});
        SpannableString lastNameLabelText = SpanUtils.buildColoredText(new String[]{ResourceUtils.getString(this.getContext(), StringResources.last_name), "*"}, new int[]{
                ResourceUtils.getColor(this.getContext(), ColorRes.black),
                ResourceUtils.getColor(this.getContext(), ColorRes.orange_fa3c00)});
        SpannableString emailLabelText = SpanUtils.buildColoredText(new String[]{ResourceUtils.getString(this.getContext(), StringResources.email_address), "*"}, new int[]{
                ResourceUtils.getColor(this.getContext(), ColorRes.black),
                ResourceUtils.getColor(this.getContext(), ColorRes.orange_fa3c00)});
        SpannableString phoneLabelText = SpanUtils.buildColoredText(new String[]{ResourceUtils.getString(this.getContext(), StringResources.contact_number), "*"}, new int[]{
                ResourceUtils.getColor(this.getContext(), ColorRes.black),
                ResourceUtils.getColor(this.getContext(), ColorRes.orange_fa3c00)});
        this.binding.firstName.firstNameLabel.setText(firstNameLabelText);
        this.binding.lastName.firstNameLabel.setText(lastNameLabelText);
        this.binding.email.firstNameLabel.setText(emailLabelText);
        this.binding.phoneNumberLabel.setText(phoneLabelText);
        this.binding.firstName.firstNameEt.setHint(ResourceUtils.getString(this.getContext(), StringResources.pls_input_first_name));
        this.binding.lastName.firstNameEt.setHint(ResourceUtils.getString(this.getContext(), StringResources.pls_input_last_name));
        this.binding.email.firstNameEt.setHint(ResourceUtils.getString(this.getContext(), StringResources.psl_input_email));
        this.binding.phoneNumberEt.setHint(ResourceUtils.getString(this.getContext(), StringResources.pls_input_contact_number));
        this.binding.email.error.setText(ResourceUtils.getString(this.getContext(), StringResources.email_format_error));
        // This call also installs the phone length filter before any prefilled number is set
        // below; with no configured length the error text is not set here.
        Integer phoneLength = this.getPhoneLength();
        if (phoneLength != null) {
            this.binding.phoneNumberError.setText(String.format(ResourceUtils.getString(this.getContext(), StringResources.please_enter_the_xxx_digit), phoneLength));
        }

        this.binding.dialogTitle.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        AddressEntity address = this.getAddressArgument();
        // Prefill runs after the watchers are attached, so each setText passes through them, and a
        // Nigerian number without a leading 0 gets one; with no address, the explicit call below
        // still sets the initial button colour.
        if (address != null) {
            this.binding.firstName.firstNameEt.setText(address.first_name);
            this.binding.lastName.firstNameEt.setText(address.last_name);
            this.binding.email.firstNameEt.setText(address.email);
            this.binding.phoneNumberEt.setText(address.phone_number);
        }

        this.updateSubmitButton();
    }

    /**
     * Returns null when there are no arguments, no address key, or a stored value of another type.
     */
    private AddressEntity getAddressArgument() {
        Bundle args = this.getArguments();
        if (args == null) return null;
        Serializable data = args.getSerializable(BUNDLE_KEY_ADDRESS);
        if (data instanceof AddressEntity) return (AddressEntity) data;
        return null;
    }

    public final String getAreaCode() {
        Bundle args = this.getArguments();
        // Without arguments this is an empty string; with arguments but no area code key,
        // Bundle.getString gives null.
        return args == null ? "" : args.getString(BUNDLE_KEY_AREA_CODE);
    }

    private Long getShippingMethodId() {
        Bundle args = this.getArguments();
        if (args == null) return null;
        // containsKey keeps a missing id as null rather than the 0 that getLong returns for an
        // absent key.
        return args.containsKey(BUNDLE_KEY_SHIPPING_METHOD_ID)
                ? args.getLong(BUNDLE_KEY_SHIPPING_METHOD_ID)
                : null;
    }


    private PickUpUserHost getCheckoutActivity() {
        // Resolves the activity from the context; the result is null unless that activity
        // implements PickUpUserHost.
        Activity activity = ActivityUtils.findActivity(this.getContext());
        PickUpUserHost act = activity instanceof PickUpUserHost ? (PickUpUserHost) activity : null;
        return act;
    }

    /** The checkout screen (CheckoutActivity) as this dialog sees it; keeps the dialog off the cart module. */
    public interface PickUpUserHost {
        /**
         * Returning true makes onSubmit show the loading view, which stays until endLoading is
         * called.
         */
        boolean onSelectPickUpUser(String firstName, String lastName, String email, String phone, Long pendingSelectedShippingMethodId);
    }

    public final String getFirstName() {
        // The field getters return an empty string when the binding is null.
        return this.binding == null ? "" : this.binding.firstName.firstNameEt.getText().toString();
    }

    public final String getLastName() {
        return this.binding == null ? "" : this.binding.lastName.firstNameEt.getText().toString();
    }

    private String getEmail() {
        return this.binding == null ? "" : this.binding.email.firstNameEt.getText().toString();
    }

    public final String getPhoneNumber() {
        return this.binding == null ? "" : this.binding.phoneNumberEt.getText().toString();
    }

    /**
     * True only when channel info exists and its country code is ng in any letter case.
     */
    public final boolean isNigeria() {
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        if (channelInfo == null) {
            return false;
        }
        return "ng".equalsIgnoreCase(channelInfo.country_code);
    }

    // Also limits the phone input to the configured length
    public final Integer getPhoneLength() {
        // Returns null when there is no area config or no phone rule; zero or a negative length is
        // returned without a filter, and the minimum-length checks then pass for any text.
        AreaConfigEntity areaConfig = SPManager.getAreaConfig();
        if (areaConfig == null) {
            return null;
        }
        AreaConfigEntity.PhoneNumber rule = areaConfig.phone_number;
        if (rule == null) {
            return null;
        }
        int maxLen = rule.length;
        if (maxLen > 0) {
            // setFilters replaces any filters already on the phone field with this single length
            // limit.
            this.binding.phoneNumberEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }
        return maxLen;
    }

    @Override
    public DialogSelfPickUpManBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return DialogSelfPickUpManBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Hides the loader shown by onSubmit; does nothing when the binding is null.
     */
    public void endLoading() {
        if (this.binding == null) return;
        this.binding.loading.hide();
    }

    /**
     * Only recolours the confirm button, dark when every rule onSubmit checks would pass and gray
     * otherwise; the click listener is set regardless, and onSubmit repeats the checks.
     */
    public final void updateSubmitButton() {
        String firstName = this.binding.firstName.firstNameEt.getText().toString();
        String lastName = this.binding.lastName.firstNameEt.getText().toString();
        String email = this.binding.email.firstNameEt.getText().toString();
        String phoneNumber = this.binding.phoneNumberEt.getText().toString();
        Integer phoneLength = this.getPhoneLength();
        // Same rule as onSubmit: with a length of 11, 10 digits fail and 11 pass; no configured
        // length always passes.
        boolean lengthValid = phoneLength == null || phoneNumber.length() >= phoneLength;

        if (StringUtils.isNotEmpty(firstName) && StringUtils.isNotEmpty(lastName) && StringUtils.isNotEmpty(email)
                && FormatUtils.isEmail(email) && StringUtils.isNotEmpty(phoneNumber) && lengthValid) {
            this.binding.confirm.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColor(ResourceUtils.getColor(this.getContext(), ColorRes.day_black_night_green)));
        } else {
            this.binding.confirm.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColor(ResourceUtils.getColor(this.getContext(), ColorRes.day_night_same_gray_cccccc)));
        }

    }
}
