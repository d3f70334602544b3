/*
 * Adds or edits an address: with no "key_address" extra it fills a new entity, otherwise it edits
 * the one passed in and offers deletion. At start it loads the area list and the area config. The
 * config decides which fields show, which are required and their hints, and the form appears only
 * once both loads succeed. Text changes re-run enterCompleted to tint the save button. Saving
 * copies the fields into mAddress, checks the phone length and hands the entity to the view model,
 * whose LiveData reply closes the screen or shows a toast. Area picking runs through
 * AreaSelectDialog, which calls back onAreaSelected.
 */
package com.transsion.oraimostore.module.mine.view;

import unnamed.ChannelRegistry;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.BaseData;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AddressHandleType;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AddressDialogFragment;
import unnamed.AddressEditBinding;
import unnamed.AreaConfigStorage;
import unnamed.AreaSelectDialog;
import unnamed.AreaViewModel;
import unnamed.Assertions;
import unnamed.BaseNetCallback;
import unnamed.CheckoutTracker;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.FormatUtils;
import unnamed.HomeLayoutIds;
import unnamed.InputFilters;
import unnamed.LeaveConfirmUtils;
import unnamed.LiveDataMessage;
import unnamed.NetworkUtils;
import unnamed.PeSaNumberDialog;
import unnamed.PhoneEditController;
import unnamed.ResourceUtils;
import unnamed.RoundCornerDrawableFactory;
import unnamed.TextChangedWatcher;
import unnamed.SpanUtils;
import unnamed.StringResources;
import unnamed.TextCallback;
import unnamed.ToastUtil;
import unnamed.UserStorage;

public class AddressEditActivity extends BaseTitleActivity<AreaViewModel, AddressEditBinding> implements AreaSelectDialog.AreaHost {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Child area lists keyed by parent area id, filled through putAreaList and read through
     * getAreaList. Empty or null lists are never stored, so such a parent always misses the cache.
     */
    private final Map<Long, List<BaseCategoryEntity>> ziTiAreaListCache = new HashMap<>();

    private PhoneEditController phoneEtController;

    /**
     * Result of enterCompleted: leak_phone means every required field is filled but the phone is
     * shorter than the configured length; leak_others covers any other missing input or an
     * unusable screen.
     */
    public enum EnterState {
        ok,
        leak_phone,
        leak_others,
        ;
    }

    /**
     * Counts successful start-up loads, one from each of the two callbacks in initEvent. It is
     * never reset, so the form is bound only once, on the second success.
     */
    private final AtomicInteger entryApiCondition = new AtomicInteger(0);
    // the area list and the area config must both load before the content is shown
    private final int API_CONDITION_COUNT = 2;

    /**
     * Set only by a successful area-config load. While it is null, enterCompleted reports
     * leak_others, so the save button stays gray and saving is refused.
     */
    private AreaConfigEntity mConfig;

    @Override
    public AddressEditBinding getContentViewBinding() {
        return AddressEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public AreaViewModel getVM() {
        return mViewModel;
    }

    AddressEntity mAddress;
    private AddressHandleType mAddressHandleType;

    /**
     * Sets up the mode from the intent, fills defaults and fires both start-up loads. The loading
     * view is shown before the requests and hidden by showEntryContent when they end.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        mAddress = (AddressEntity) getIntent().getSerializableExtra("key_address");
        // The right-hand title text is only set in edit mode, so the delete action exists only for
        // an address that came in with the intent.
        initTitle(mAddress == null ? StringResources.add_address : StringResources.edit_address).setRightText(mAddress == null ? null : getString(StringResources.delete));
        mAddressHandleType = mAddress == null ? AddressHandleType.add : AddressHandleType.edit;

        // Add mode: start from an empty entity and prefill the email from the stored user, if one
        // exists and has an email.
        if (mAddress == null) {
            mAddress = new AddressEntity();
            UserInfo userInfo = UserStorage.getUserInfo();
            if (userInfo != null) {
                String email = userInfo.email;
                if (StringUtils.isNotEmpty(email)) {
                    mAddress.email = email;
                }
            }
        }
        // Applies to both modes: an address without a dialing code takes the one from the stored
        // channel info, and bindDefault2View later shows it as "+<code>".
        if (TextUtils.isEmpty(mAddress.area_number)) {
            ChannelInfo channelInfo = SPManager.getChannelInfo();
            if (channelInfo != null) {
                mAddress.area_number = channelInfo.area_number;
            }

        }
        mViewBinding.titleBar.tvRight.setTextColor(getColor(ColorRes.red_error));

        initListener();

        mContentViewBinding.loading.setVisibility(View.VISIBLE);
        mViewModel.loadAreaList(0L, new BaseNetCallback<List<BaseCategoryEntity>>() {
            @Override
            public void onSuccess(List<BaseCategoryEntity> data) {
                // Either load may finish first; only the second success passes this check. For
                // example, if the config arrives first the count goes to 1 and returns, and this
                // success then makes it 2 and shows the form.
                if (entryApiCondition.incrementAndGet() < API_CONDITION_COUNT) return;

                showEntryContent(true);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                // A single failure shows the network-unavailable view. A later success of the
                // other load only lifts the count to 1 and returns, so the error view stays.
                showEntryContent(false);
            }
        });
        mViewModel.loadAreaConfig(new BaseNetCallback<AreaConfigEntity>() {
            @Override
            public void onSuccess(AreaConfigEntity data) {
                // The config is applied before the count check, so labels and hints are ready even
                // when this load finishes first.
                mConfig = data;
                initByConfig(data);
                if (entryApiCondition.incrementAndGet() < API_CONDITION_COUNT) return;
                showEntryContent(true);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                showEntryContent(false);
            }
        });
    }

    /**
     * Applies the area config to the eight input blocks: is_show == 1 makes a block visible, and
     * is_required == 1 appends an orange "*" to its label. The placeholder becomes the hint. Each
     * field's config is stored as a view tag under HomeLayoutIds.input_config, which
     * FieldErrorHandler reads later. A missing entry hides the block and leaves an empty label and
     * hint.
     */
    private void initByConfig(AreaConfigEntity data) {
        if (data == null || mContentViewBinding == null) return;

        mContentViewBinding.includeEmail.getRoot().setVisibility(data.email != null && data.email.is_show == 1 ? View.VISIBLE : View.GONE);
        mContentViewBinding.includeFirstName.getRoot().setVisibility(data.first_name != null && data.first_name.is_show == 1 ? View.VISIBLE : View.GONE);
        mContentViewBinding.includeLastName.getRoot().setVisibility(data.last_name != null && data.last_name.is_show == 1 ? View.VISIBLE : View.GONE);
        mContentViewBinding.includeStreetAddress.getRoot().setVisibility(data.street_address != null && data.street_address.is_show == 1 ? View.VISIBLE : View.GONE);
        mContentViewBinding.includeStreetAddressPlus.getRoot().setVisibility(data.street_address_plus != null && data.street_address_plus.is_show == 1 ? View.VISIBLE : View.GONE);
        mContentViewBinding.includePhone.getRoot().setVisibility(data.phone_number != null && data.phone_number.is_show == 1 ? View.VISIBLE : View.GONE);
        mContentViewBinding.includeZipcode.getRoot().setVisibility(data.zipcode != null && data.zipcode.is_show == 1 ? View.VISIBLE : View.GONE);
        mContentViewBinding.includeWhatsApp.getRoot().setVisibility(data.whats_app_number != null && data.whats_app_number.is_show == 1 ? View.VISIBLE : View.GONE);

        final boolean emailRequired = data.email != null && data.email.is_required == 1;
        final boolean firstNameRequired = data.first_name != null && data.first_name.is_required == 1;
        final boolean lastNameRequired = data.last_name != null && data.last_name.is_required == 1;
        final boolean streetAddressRequired = data.street_address != null && data.street_address.is_required == 1;
        final boolean streetAddressPlusRequired = data.street_address_plus != null && data.street_address_plus.is_required == 1;
        final boolean phoneRequired = data.phone_number != null && data.phone_number.is_required == 1;
        final boolean zipcodeRequired = data.zipcode != null && data.zipcode.is_required == 1;
        final boolean whatsAppRequired = data.whats_app_number != null && data.whats_app_number.is_required == 1;

        // Required label example: name "Email" with is_required 1 becomes "Email" in black
        // followed by "*" in orange; with is_required 0 it is the plain name.
        CharSequence email = emailRequired ? SpanUtils.buildColoredText(new String[]{data.email == null ? "" : data.email.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.email == null ? "" : data.email.name);
        CharSequence firstName = firstNameRequired ? SpanUtils.buildColoredText(new String[]{data.first_name == null ? "" : data.first_name.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.first_name == null ? "" : data.first_name.name);
        CharSequence lastName = lastNameRequired ? SpanUtils.buildColoredText(new String[]{data.last_name == null ? "" : data.last_name.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.last_name == null ? "" : data.last_name.name);
        CharSequence streetAddress = streetAddressRequired ? SpanUtils.buildColoredText(new String[]{data.street_address == null ? "" : data.street_address.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.street_address == null ? "" : data.street_address.name);
        CharSequence streetAddressPlus = streetAddressPlusRequired ? SpanUtils.buildColoredText(new String[]{data.street_address_plus == null ? "" : data.street_address_plus.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.street_address_plus == null ? "" : data.street_address_plus.name);
        CharSequence phone = phoneRequired ? SpanUtils.buildColoredText(new String[]{data.phone_number == null ? "" : data.phone_number.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.phone_number == null ? "" : data.phone_number.name);
        CharSequence zipcode = zipcodeRequired ? SpanUtils.buildColoredText(new String[]{data.zipcode == null ? "" : data.zipcode.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.zipcode == null ? "" : data.zipcode.name);
        CharSequence whatsApp = whatsAppRequired ? SpanUtils.buildColoredText(new String[]{data.whats_app_number == null ? "" : data.whats_app_number.name, "*"},
                new int[]{ResourceUtils.getColor(this, ColorRes.black), ResourceUtils.getColor(this, ColorRes.orange_fa3c00)}) : (data.whats_app_number == null ? "" : data.whats_app_number.name);

        mContentViewBinding.includeEmail.labelView.setText(email);
        mContentViewBinding.includeFirstName.labelView.setText(firstName);
        mContentViewBinding.includeLastName.labelView.setText(lastName);
        mContentViewBinding.includeStreetAddress.labelView.setText(streetAddress);
        mContentViewBinding.includeStreetAddressPlus.labelView.setText(streetAddressPlus);
        mContentViewBinding.includePhone.labelView.setText(phone);
        mContentViewBinding.includeZipcode.labelView.setText(zipcode);
        mContentViewBinding.includeWhatsApp.labelView.setText(whatsApp);

        mContentViewBinding.includeEmail.firstNameEt.setHint(data.email == null ? "" : data.email.placeholder);
        mContentViewBinding.includeFirstName.firstNameEt.setHint(data.first_name == null ? "" : data.first_name.placeholder);
        mContentViewBinding.includeLastName.firstNameEt.setHint(data.last_name == null ? "" : data.last_name.placeholder);
        mContentViewBinding.includeStreetAddress.firstNameEt.setHint(data.street_address == null ? "" : data.street_address.placeholder);
        mContentViewBinding.includeStreetAddressPlus.firstNameEt.setHint(data.street_address_plus == null ? "" : data.street_address_plus.placeholder);
        mContentViewBinding.includePhone.phoneEditText.setHint(data.phone_number == null ? "" : data.phone_number.placeholder);
        mContentViewBinding.includeZipcode.firstNameEt.setHint(data.zipcode == null ? "" : data.zipcode.placeholder);
        mContentViewBinding.includeWhatsApp.firstNameEt.setHint(data.whats_app_number == null ? "" : data.whats_app_number.placeholder);

        // These tags let FieldErrorHandler.onText find the required flag of the field it watches.
        // Until this runs the tag is absent and no required error is shown.
        mContentViewBinding.includeEmail.firstNameEt.setTag(HomeLayoutIds.input_config, data.email);
        mContentViewBinding.includeFirstName.firstNameEt.setTag(HomeLayoutIds.input_config, data.first_name);
        mContentViewBinding.includeLastName.firstNameEt.setTag(HomeLayoutIds.input_config, data.last_name);
        mContentViewBinding.includeStreetAddress.firstNameEt.setTag(HomeLayoutIds.input_config, data.street_address);
        mContentViewBinding.includeStreetAddressPlus.firstNameEt.setTag(HomeLayoutIds.input_config, data.street_address_plus);
        mContentViewBinding.includePhone.phoneEditText.setTag(HomeLayoutIds.input_config, data.phone_number);
        mContentViewBinding.includeZipcode.firstNameEt.setTag(HomeLayoutIds.input_config, data.zipcode);
        mContentViewBinding.includeWhatsApp.firstNameEt.setTag(HomeLayoutIds.input_config, data.whats_app_number);

        // A new controller is built on each call, so it only exists after the config has loaded.
        // The area-code part of the phone block is shown only when area_number.is_show == 1.
        phoneEtController = new PhoneEditController(mContentViewBinding.includePhone);
        phoneEtController.setAreaNumberVisible(data.area_number != null && data.area_number.is_show == 1 ? true : false);
    }

    /**
     * Wires the view-model replies, the delete action, the area picker and the save button. It
     * runs in initEvent before the loads start, so no reply can be missed.
     */
    private void initListener() {
        mViewModel.getLiveData().observe(this, liveData -> {
            LiveDataMessage message = (LiveDataMessage) liveData;
            if (message == null) return;

            // Every reply ends the loading state that the save or delete click started.
            mContentViewBinding.loading.setVisibility(View.GONE);
            // Deletion is handled first: it broadcasts Address_deleted with the id, or null if the
            // value is not a Long, and closes with result -1, the value of RESULT_OK.
            if (message.dataType == LiveDataType.Address_delete_success) {
                Object value = message.value;
                Long id = null;
                if (value instanceof Long) {
                    id = (Long) value;
                }
                EventBus.getDefault().post(new BaseEvent<>(EventType.Address_deleted, id));
                setResult(-1);
                finishAfterTransition();
                return;
            }
            // Any other reply with type 0 is a successful save. The saved entity goes back to the
            // caller under the same "key_address" key this screen reads on entry.
            if (message.type == 0) {
                ToastUtil.show(getString(StringResources.save_success));
                setResult(RESULT_OK, new Intent().putExtra("key_address", (AddressEntity) message.value));
                finishAfterTransition();
            } else {
                // The reply's key is used as the failure text when present; otherwise a generic
                // retry message is shown.
                ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
            }
        });
        mViewBinding.titleBar.tvRight.setOnClickListener(new ConfirmDeleteListener(this));
        mContentViewBinding.layoutArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Clicks are ignored while loading is visible, which covers both start-up and an
                // ongoing save or delete.
                if (mContentViewBinding.loading.isShown()) {
                    return;
                }
                if (!NetworkUtils.isConnected(AddressEditActivity.this)) {
                    ToastUtil.show(getString(StringResources.network_unavailable));
                    return;
                }

                // The area levels come from the stored config, not from mConfig. If nothing is
                // stored, getCengJi starts a new config request and the dialog does not open.
                ArrayList<AreaConfigEntity.ConfigAttrs> list = getCengJi();
                if (list == null || list.isEmpty()) return;
                AreaSelectDialog.newInstance(list)
                        .show(getSupportFragmentManager(), AreaSelectDialog.class.getSimpleName());
            }
        });

        mContentViewBinding.tvSave.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Save flow: ignore clicks while busy, check required fields, copy the fields into
                // mAddress and check the phone, then show loading and send. Loading is cleared
                // again by the LiveData observer or onNetError.
                if (mContentViewBinding.loading.isShown()) {
                    return;
                }
                EnterState enterState = enterCompleted();
                // The button is only tinted by refreshSaveButton and stays clickable, so the same
                // check runs again here and reports what is missing.
                if (enterState != EnterState.ok) {
                    if (enterState == EnterState.leak_phone) {
                        ToastUtil.show(getPhoneErrorMsg());
                    } else {
                        ToastUtil.show(ResourceUtils.getString(AddressEditActivity.this, StringResources.please_fill_in_all));
                    }
                    return;
                }
                // createAddress returns false only when the phone length check fails. By then it
                // has already shown and shaken the phone error, so no toast is needed.
                boolean b = createAddress();
                if (!b) return;
                mContentViewBinding.loading.setVisibility(View.VISIBLE);

                if (mAddress != null) {
                    CheckoutTracker.trackAddressEdit(AddressEditActivity.this, mAddress, mAddressHandleType);
                }
                mViewModel.saveAddress(mAddress);
            }
        });
    }

    @Override
    public void onNetError() {
        // Clears the loading view so the form can be used again after a failed request.
        super.onNetError();
        mContentViewBinding.loading.setVisibility(View.GONE);
        ToastUtil.show(getString(StringResources.network_unavailable));
    }

    /**
     * Returns the area levels for the picker from AreaConfigStorage. With no stored config it
     * requests the config again without a callback and returns null; the caller treats null like
     * an empty list and does nothing.
     */
    private ArrayList<AreaConfigEntity.ConfigAttrs> getCengJi() {
        ArrayList<AreaConfigEntity.ConfigAttrs> list = null;
        final AreaConfigEntity areaConfig = AreaConfigStorage.loadAreaConfig();
        if (areaConfig == null) {
            // no area config yet: request it again
            mViewModel.loadAreaConfig(null);
            Assertions.failIfEnabled();
            return null;
        } else {
            list = areaConfig.getCengJi();
        }
        return list;
    }

    /**
     * Each of these checks passes when the field is not required (config entry missing or
     * is_required != 1) or the field's text is not empty. The text is not trimmed here, so a field
     * with only spaces passes.
     */
    private boolean emailOk(AreaConfigEntity data) {
        return !(data.email != null && data.email.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includeEmail.firstNameEt.getText().toString());
    }

    private boolean zipcodeOk(AreaConfigEntity data) {
        return !(data.zipcode != null && data.zipcode.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includeZipcode.firstNameEt.getText().toString());
    }

    private boolean whatsAppPhoneOk(AreaConfigEntity data) {
        return !(data.whats_app_number != null && data.whats_app_number.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includeWhatsApp.firstNameEt.getText().toString());
    }

    private boolean firstNameOk(AreaConfigEntity data) {
        return !(data.first_name != null && data.first_name.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includeFirstName.firstNameEt.getText().toString());
    }

    private boolean lastNameOk(AreaConfigEntity data) {
        return !(data.last_name != null && data.last_name.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includeLastName.firstNameEt.getText().toString());
    }

    private boolean streetAddressOk(AreaConfigEntity data) {
        return !(data.street_address != null && data.street_address.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includeStreetAddress.firstNameEt.getText().toString());
    }

    private boolean streetAddressPlusOk(AreaConfigEntity data) {
        return !(data.street_address_plus != null && data.street_address_plus.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includeStreetAddressPlus.firstNameEt.getText().toString());
    }

    private boolean phoneOk(AreaConfigEntity data) {
        return !(data.phone_number != null && data.phone_number.is_required == 1) || StringUtils.isNotEmpty(mContentViewBinding.includePhone.phoneEditText.getText().toString());
    }

    /**
     * Checks the form against mConfig. Every required field must be filled and the area text must
     * be non-blank after trimming. Only then is the phone checked: with a positive length limit, a
     * shorter phone gives leak_phone. For example, with limit 10 and "12345" typed the result is
     * leak_phone, and with the limit unset (-1) any phone passes. A finishing or destroyed screen
     * or an unbound view gives leak_others.
     */
    private EnterState enterCompleted() {
        if (mConfig == null) return EnterState.leak_others;
        AreaConfigEntity data = mConfig;
        if (isFinishing() || isDestroyed() || mContentViewBinding == null)
            return EnterState.leak_others;
        // getNumberLengthLimit is called up to three times here, and each call with a positive
        // limit reinstalls the phone field's LengthFilter.
        return (emailOk(data) && firstNameOk(data) && lastNameOk(data)
                && mContentViewBinding.tvArea.getText() != null && !TextUtils.isEmpty(mContentViewBinding.tvArea.getText().toString().trim())
                && streetAddressOk(data) && streetAddressPlusOk(data) && phoneOk(data) &&
                zipcodeOk(data) && whatsAppPhoneOk(data)
        ) ? ((getNumberLengthLimit() == null ? -1 : getNumberLengthLimit()) > 0 && mContentViewBinding.includePhone.phoneEditText.getText().length() < (getNumberLengthLimit() == null ? -1 : getNumberLengthLimit())) ? EnterState.leak_phone :
                EnterState.ok : EnterState.leak_others;
    }

    /**
     * Back asks the user to confirm leaving first; the system back handling only runs from the
     * confirm callback.
     */
    public void onBackPressed() {
        LeaveConfirmUtils.showLeaveConfirm(this, new Runnable() {
            @Override
            public void run() {
                AddressEditActivity.super.onBackPressed();
            }
        });
    }

    public final Map<String, BaseCategoryEntity> ziTiAreaKeyAreaItemMap = new HashMap<>();
    public String ziTiDialogSelectedTabKey;

    /**
     * Returns null both for a parent that was never loaded and for one whose list was empty, since
     * putAreaList skips those.
     */
    public List<BaseCategoryEntity> getAreaList(long parentId) {
        return ziTiAreaListCache.get(parentId);
    }

    public void putAreaList(long parentId, List<BaseCategoryEntity> lst) {
        if (lst == null || lst.isEmpty()) {
            return;
        }
        ziTiAreaListCache.put(parentId, lst);
    }

    /**
     * Reads "BUNDLE_KEY_REGION_INVALID" from the launching intent. It returns false when there is
     * no intent, no extras or no such key.
     */
    public boolean regionInvalid() {
        Intent intent = getIntent();
        if (intent == null) return false;
        Bundle extras = intent.getExtras();
        if (extras == null) return false;

        return extras.getBoolean("BUNDLE_KEY_REGION_INVALID", false);
    }

    /**
     * Copies mAddress into the form. Each setText fires the field watchers, so required errors and
     * the save tint update at once. The area text is only set when full_district is non-empty, so
     * one cleared by showEntryContent leaves the area blank and saving blocked.
     */
    private void bindDefault2View() {
        mContentViewBinding.includeEmail.firstNameEt.setText(mAddress.email);
        mContentViewBinding.cbSetDefault.setChecked(mAddress.isDefault());
        mContentViewBinding.includeFirstName.firstNameEt.setText(mAddress.first_name);
        mContentViewBinding.includeLastName.firstNameEt.setText(mAddress.last_name);
        String full_district = mAddress.full_district;
        if (StringUtils.isNotEmpty(full_district)) {
            mContentViewBinding.tvArea.setText(full_district);
        }
        mContentViewBinding.includeStreetAddress.firstNameEt.setText(mAddress.street_address);
        mContentViewBinding.includeStreetAddressPlus.firstNameEt.setText(mAddress.street_address_plus);
        mContentViewBinding.includeZipcode.firstNameEt.setText(mAddress.zipcode);
        // The code is shown with a "+" prefix; createAddress later pulls out the first run of
        // digits, so "+234" is read back as "234".
        mContentViewBinding.includePhone.areaCodeText.setText(String.format("+%s", mAddress.area_number));
        mContentViewBinding.includePhone.phoneEditText.setText(mAddress.phone_number);
    }

    /**
     * Installs input filters, watchers, focus listeners, clear buttons and error texts on all
     * input blocks. It starts the save button gray because nothing has been checked yet.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        applyImeInsetPadding();
        AddressEditBinding contentViewBinding = mContentViewBinding;
        InputFilter[] nameFilters = InputFilters.nameFilters();
        contentViewBinding.includeFirstName.firstNameEt.setFilters(nameFilters);
        contentViewBinding.includeLastName.firstNameEt.setFilters(nameFilters);
        InputFilter[] addressFilters = InputFilters.addressFilters();
        contentViewBinding.includeStreetAddress.firstNameEt.setFilters(addressFilters);
        contentViewBinding.includeStreetAddressPlus.firstNameEt.setFilters(addressFilters);

        setSaveButtonStyle(false);
        // The area row is a TextView with no error handler, so it gets a plain watcher that only
        // refreshes the save tint.
        TextChangedWatcher textWatcher = new TextChangedWatcher() {
            @Override
            public void onTextChanged(String s) {
                super.onTextChanged(s);
                refreshSaveButton();
            }
        };

        FieldErrorHandler emailHandler = new FieldErrorHandler(contentViewBinding.includeEmail.firstNameEt, contentViewBinding.includeEmail.errorView);
        FieldErrorHandler fNHandler = new FieldErrorHandler(contentViewBinding.includeFirstName.firstNameEt, contentViewBinding.includeFirstName.errorView);
        FieldErrorHandler lNHandler = new FieldErrorHandler(contentViewBinding.includeLastName.firstNameEt, contentViewBinding.includeLastName.errorView);
        FieldErrorHandler streetHandler = new FieldErrorHandler(contentViewBinding.includeStreetAddress.firstNameEt, contentViewBinding.includeStreetAddress.errorView);
        FieldErrorHandler streetPlusHandler = new FieldErrorHandler(contentViewBinding.includeStreetAddressPlus.firstNameEt, contentViewBinding.includeStreetAddressPlus.errorView);
        FieldErrorHandler zipcodeHandler = new FieldErrorHandler(contentViewBinding.includeZipcode.firstNameEt, contentViewBinding.includeZipcode.errorView);
        FieldErrorHandler whatsAppHandler = new FieldErrorHandler(contentViewBinding.includeWhatsApp.firstNameEt, contentViewBinding.includeWhatsApp.errorView);

        // Each FieldWatcher refreshes the save tint and passes the text to its FieldErrorHandler.
        // The phone gets a null handler because checkPhone in the phone watcher below handles its
        // error instead.
        contentViewBinding.includeEmail.firstNameEt.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includeEmail, this::refreshSaveButton, emailHandler));
        contentViewBinding.includeFirstName.firstNameEt.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includeFirstName, this::refreshSaveButton, fNHandler));
        contentViewBinding.includeLastName.firstNameEt.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includeLastName, this::refreshSaveButton, lNHandler));
        contentViewBinding.tvArea.addTextChangedListener(textWatcher);
        contentViewBinding.includeStreetAddress.firstNameEt.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includeStreetAddress, this::refreshSaveButton, streetHandler));
        contentViewBinding.includeStreetAddressPlus.firstNameEt.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includeStreetAddressPlus, this::refreshSaveButton, streetPlusHandler));
        contentViewBinding.includePhone.phoneEditText.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includePhone, this::refreshSaveButton, null));
        contentViewBinding.includeZipcode.firstNameEt.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includeZipcode, this::refreshSaveButton, zipcodeHandler));
        contentViewBinding.includeWhatsApp.firstNameEt.addTextChangedListener(new AddressDialogFragment.FieldWatcher(contentViewBinding.includeWhatsApp, this::refreshSaveButton, whatsAppHandler));

        // The clear button of each field is tied to the field's focus.
        contentViewBinding.includeEmail.firstNameEt.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includeEmail.firstNameDelete));
        contentViewBinding.includeFirstName.firstNameEt.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includeFirstName.firstNameDelete));
        contentViewBinding.includeLastName.firstNameEt.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includeLastName.firstNameDelete));
        contentViewBinding.includeStreetAddress.firstNameEt.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includeStreetAddress.firstNameDelete));
        contentViewBinding.includeStreetAddressPlus.firstNameEt.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includeStreetAddressPlus.firstNameDelete));
        contentViewBinding.includePhone.phoneEditText.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includePhone.deleteButton));
        contentViewBinding.includeZipcode.firstNameEt.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includeZipcode.firstNameDelete));
        contentViewBinding.includeWhatsApp.firstNameEt.setOnFocusChangeListener(new AddressDialogFragment.FocusVisibilityListener(contentViewBinding.includeWhatsApp.firstNameDelete));

        setDeleteListener(contentViewBinding.includeEmail.firstNameDelete, contentViewBinding.includeEmail.firstNameEt);
        setDeleteListener(contentViewBinding.includeFirstName.firstNameDelete, contentViewBinding.includeFirstName.firstNameEt);
        setDeleteListener(contentViewBinding.includeLastName.firstNameDelete, contentViewBinding.includeLastName.firstNameEt);
        setDeleteListener(contentViewBinding.includeStreetAddress.firstNameDelete, contentViewBinding.includeStreetAddress.firstNameEt);
        setDeleteListener(contentViewBinding.includeStreetAddressPlus.firstNameDelete, contentViewBinding.includeStreetAddressPlus.firstNameEt);
        setDeleteListener(contentViewBinding.includePhone.deleteButton, contentViewBinding.includePhone.phoneEditText);
        setDeleteListener(contentViewBinding.includeZipcode.firstNameDelete, contentViewBinding.includeZipcode.firstNameEt);
        setDeleteListener(contentViewBinding.includeWhatsApp.firstNameDelete, contentViewBinding.includeWhatsApp.firstNameEt);

        // Email is the only field whose error text is a format message, matching the email-only
        // format check in FieldErrorHandler. The phone error text is set later by checkPhone,
        // because it includes the digit count.
        contentViewBinding.includeEmail.errorView.setText(getString(StringResources.email_format_error));
        contentViewBinding.includeFirstName.errorView.setText(getString(StringResources.the_field_is_required));
        contentViewBinding.includeLastName.errorView.setText(getString(StringResources.the_field_is_required));
        contentViewBinding.includeStreetAddress.errorView.setText(getString(StringResources.the_field_is_required));
        contentViewBinding.includeStreetAddressPlus.errorView.setText(getString(StringResources.the_field_is_required));
        contentViewBinding.includeZipcode.errorView.setText(getString(StringResources.the_field_is_required));
        contentViewBinding.includeWhatsApp.errorView.setText(getString(StringResources.the_field_is_required));

        // A second watcher on the phone field, added after its FieldWatcher. It adds the leading 0
        // where ng() holds and then shows or hides the length error without shaking.
        contentViewBinding.includePhone.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nigerian numbers are kept with a leading 0
                if (ng()) {
                    // The watcher removes itself while it edits the text, so its own delete and
                    // insert do not call it again. It adds itself back afterwards.
                    contentViewBinding.includePhone.phoneEditText.removeTextChangedListener(this);

                    String newText = s.toString();
                    // Example with a limit of 11: "8031234567" (10 characters) becomes
                    // "08031234567". An 11-character input without a 0 first loses its last
                    // character, then gets the 0, so it stays at 11. With no limit (-1) the 0 is
                    // added without trimming.
                    if (!newText.isEmpty() && !newText.startsWith("0")) {
                        Integer maxPhoneLen=getNumberLengthLimit();
                        if (maxPhoneLen == null) maxPhoneLen = -1;
                        int len = newText.length();
                        if (maxPhoneLen != -1 && len >= maxPhoneLen) {
                            s.delete(len - 1, len);
                        }
                        s.insert(0, "0");
                    }
                    contentViewBinding.includePhone.phoneEditText.addTextChangedListener(this);
                }

                checkPhone(false);
            }
        });
    }

    /**
     * Pads the content bottom by the keyboard height minus the navigation bar height, so fields
     * stay above the keyboard. For example, a 900 px keyboard over a 120 px bar gives 780 px, and
     * a hidden keyboard gives 0. The insets are returned unchanged, so child views still receive
     * them.
     */
    private void applyImeInsetPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(mContentViewBinding.getRoot(), (view, insets) -> {
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            int navHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;

            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(0, imeHeight - navHeight));

            return insets;
        });
    }

    /**
     * Copies the trimmed field texts, the default flag and the area code digits into mAddress,
     * then runs checkPhone with the shake. Area ids are not set here; onAreaSelected writes them
     * when an area is picked.
     */
    private boolean createAddress() {
        mAddress.email = mContentViewBinding.includeEmail.firstNameEt.getText().toString().trim();
        mAddress.setIsDefault(mContentViewBinding.cbSetDefault.isChecked());

        mAddress.first_name = mContentViewBinding.includeFirstName.firstNameEt.getText().toString().trim();
        mAddress.last_name = mContentViewBinding.includeLastName.firstNameEt.getText().toString().trim();

        mAddress.street_address = mContentViewBinding.includeStreetAddress.firstNameEt.getText().toString().trim();
        mAddress.street_address_plus = mContentViewBinding.includeStreetAddressPlus.firstNameEt.getText().toString().trim();
        mAddress.zipcode = mContentViewBinding.includeZipcode.firstNameEt.getText().toString().trim();

        String areaCode = mContentViewBinding.includePhone.areaCodeText.getText().toString().trim();
        // Keeps only the first run of digits in the area-code text. For example, "+234" gives
        // "234", and a text with no digits gives "".
        String digitsRegex = "[0-9]+";
        Pattern compile = Pattern.compile(digitsRegex);
        Matcher matcher = compile.matcher(areaCode);
        String areaCodeNum = "";
        if (matcher.find()) {
            areaCodeNum = matcher.group();
        }
        mAddress.area_number = areaCodeNum;

        if (!checkPhone(true)) {
            return false;
        }

        return true;
    }

    /**
     * True when the channel's country_code equals "ng" in any case. It reads ChannelRegistry,
     * while initEvent reads SPManager for the default dialing code.
     */
    private boolean ng() {
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        if (channelInfo == null) {
            return false;
        }
        return "ng".equalsIgnoreCase(channelInfo.country_code);
    }

    /**
     * Stores the trimmed phone into mAddress, even when it then fails. With a positive configured
     * length the phone must match it exactly: a limit of 11 rejects both 10 and 12 characters.
     * Otherwise the error is hidden and the check passes. The shake happens only when showError is
     * true, as on save.
     */
    private boolean checkPhone(boolean showError) {
        if (mContentViewBinding.includePhone.phoneEditText.getText() != null) {
            Integer maxPhoneLen = getNumberLengthLimit();
            String phone = mContentViewBinding.includePhone.phoneEditText.getText().toString().trim();
            mAddress.phone_number=phone;
            if (maxPhoneLen != null && maxPhoneLen > 0 &&
                    phone.length() != maxPhoneLen) {
                mContentViewBinding.includePhone.errorView.setText(getPhoneErrorMsg());
                mContentViewBinding.includePhone.errorView.setVisibility(View.VISIBLE);
                if (showError)
                    PeSaNumberDialog.shakeView(mContentViewBinding.includePhone.errorView);
                return false;
            }
        }
        mContentViewBinding.includePhone.errorView.setVisibility(View.GONE);
        return true;
    }


    /**
     * Only the background color changes, dark for ready and gray otherwise. The click handler is
     * not disabled.
     */
    private void setSaveButtonStyle(boolean enabled) {
        if (mContentViewBinding == null) return;
        mContentViewBinding.tvSave.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(ResourceUtils.getColor(this, enabled ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc)));
    }

    private void setDeleteListener(final View deleteButton, final EditText editText) {
        deleteButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                editText.setText("");
            }
        });
    }

    /**
     * Final step of the start-up loads. It shows the form or the network-unavailable view and
     * always hides the loading view. On success it checks the stored area config: if it is
     * missing, the error view is shown instead.
     */
    private void showEntryContent(boolean show) {
        boolean showContent = show;
        if (mAddress != null && show) {
            // clear the saved area text when a shown area level has no id
            AreaConfigEntity areaConfig = SPManager.getAreaConfig();
            if (areaConfig == null) {
                showContent = false;
            } else {
                AreaConfigEntity.ConfigAttrs region = areaConfig.region;
                boolean show1 = region != null && region.isShow();
                if (show1 && mAddress.region_id == 0) {
                    mAddress.full_district = "";
                } else {
                    AreaConfigEntity.ConfigAttrs city = areaConfig.city;
                    boolean show2 = city != null && city.isShow();
                    if (show2 && mAddress.city_id == 0) {
                        mAddress.full_district = "";
                    } else {
                        AreaConfigEntity.ConfigAttrs district = areaConfig.district;
                        boolean show3 = district != null && district.isShow();
                        if (show3 && mAddress.district_id == 0) {
                            mAddress.full_district = "";
                        }
                    }
                }
            }
        }
        mContentViewBinding.pageContent.setVisibility(showContent ? View.VISIBLE : View.GONE);
        mContentViewBinding.includeLayoutNetworkUnavailable.getRoot().setVisibility(showContent ? View.GONE : View.VISIBLE);
        mContentViewBinding.loading.setVisibility(View.GONE);
        if (showContent) {
            bindDefault2View();
        }
    }

    private void refreshSaveButton() {
        setSaveButtonStyle(enterCompleted() == EnterState.ok);
    }

    /**
     * Returns the configured phone length, or null when there is no stored config or no phone
     * entry. A value of 0 or less is returned as is and means no limit to the callers. As a side
     * effect, a positive length installs a LengthFilter on the phone field, which replaces any
     * filters set on it before.
     */
    private Integer getNumberLengthLimit() {
        AreaConfigEntity areaConfig = SPManager.getAreaConfig();
        if (areaConfig != null && areaConfig.phone_number != null) {
            int len = areaConfig.phone_number.length;
            if (len > 0) {
                mContentViewBinding.includePhone.phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});
            }
            return len;
        }
        return null;
    }

    /**
     * Builds the "enter N digits" text from the configured length, or an empty string when no
     * length is configured.
     */
    private String getPhoneErrorMsg() {
        Integer maxLen = getNumberLengthLimit();
        return maxLen == null ? "" : String.format(getString(StringResources.please_enter_the_xxx_digit), String.valueOf(maxLen));
    }

    /**
     * Shows or hides the error line under one text field. It is used for every field except the
     * phone. The email field is checked for format first; all fields then check the required flag
     * stored in the view tag by initByConfig.
     */
    public class FieldErrorHandler implements TextCallback {
        public final EditText editText;
        public final TextView errorView;

        public FieldErrorHandler(EditText editText, TextView errorView) {
            this.editText = editText;
            this.errorView = errorView;
        }

        @Override
        public void onText(String text) {
            // Only the email field gets the format check. If it fails, the format error stays
            // visible and the required check is skipped.
            boolean isPasted = ((mContentViewBinding == null) || editText != mContentViewBinding.includeEmail.firstNameEt) ? false : checkAndShowError(text);
            if (isPasted) return;

            Object o = editText.getTag(HomeLayoutIds.input_config);
            // Before initByConfig has run there is no tag, so the error line is hidden rather than
            // guessed.
            if (!(o instanceof AreaConfigEntity.ConfigAttrs)) {
                errorView.setVisibility(View.GONE);
                return;
            }
            AreaConfigEntity.ConfigAttrs config = (AreaConfigEntity.ConfigAttrs) o;
            errorView.setVisibility(config.is_required == 1 && StringUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        }

        /**
         * Returns true when the text is not a valid email according to FormatUtils.isEmail, after
         * showing the error line. A valid email hides the line and returns false.
         */
        public final boolean checkAndShowError(String email) {
            boolean isVisible = FormatUtils.isEmail(email);
            errorView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            return !isVisible;
        }
    }

    /**
     * Called by AreaSelectDialog with the chosen tabs in order region, city, district. It writes
     * each selected id into mAddress and builds the display text from the lowest level up. For
     * example, R, C and D give "D, C, R". A tab with nothing selected leaves its old id in place
     * and adds no text. Setting tvArea fires its watcher, which refreshes the save tint.
     */
    public void onAreaSelected(List<AreaSelectDialog.AreaTab> tabList) {
        if (tabList == null || tabList.isEmpty() || mAddress == null) return;
        StringBuilder address = new StringBuilder();
        int size = tabList.size();
        AreaSelectDialog.AreaTab districtTab = null;
        AreaSelectDialog.AreaTab cityTab = null;
        AreaSelectDialog.AreaTab regionTab = tabList.get(0);
        if (size > 1) cityTab = tabList.get(1);
        if (size > 2) districtTab = tabList.get(2);

        if (districtTab != null) {
            BaseData districtEntity = districtTab.selectedEntity;
            if (districtEntity != null) {
                mAddress.district_id = districtEntity.id;
                address.append(TextUtils.isEmpty(address) ? districtEntity.name : ", " + districtEntity.name);
            }
        }
        if (cityTab != null) {
            BaseData cityEntity = cityTab.selectedEntity;
            if (cityEntity != null) {
                mAddress.city_id = cityEntity.id;
                address.append(TextUtils.isEmpty(address) ? cityEntity.name : ", " + cityEntity.name);
            }
        }
        if (regionTab != null) {
            BaseData regionEntity = regionTab.selectedEntity;
            if (regionEntity != null) {
                mAddress.region_id = regionEntity.id;
                address.append(TextUtils.isEmpty(address) ? regionEntity.name : ", " + regionEntity.name);
            }
        }
        mContentViewBinding.tvArea.setText(address);
    }
}
