/*
 * Lets the user type a reference code, submits it through the view model and reacts to the answer.
 * initView prefills the input from invited entry data and links the input to the apply button
 * through ViewCombiner, so the button's enabled state and round colour follow the reported flag;
 * it also resets the hint on every edit. A click on apply with a non-empty code shows the loading
 * view and calls applyInviteCode. The LiveData observer in initEvent then stops loading and either
 * passes the inviter email to the hosting InputReferenceActivity or shows the failure message in
 * the hint in orange, until the next edit turns it back to the default text and gray.
 */
package com.obdeto.business_mine.invite;

import kotlin.collections.ArraysKt;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataBeInvited;
import com.garvevio.business_common.vm.InviteViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.ApplyInviteResult;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;

import java.util.Objects;

import unnamed.BaseNetworkFragment;
import unnamed.CallbackUtils;
import unnamed.ColorRes;
import unnamed.ColorResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InputReferenceCodeBinding;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.ResourceUtils;
import unnamed.SkinColorUtils;
import unnamed.StringResources;
import kotlin.Unit;
import unnamed.ViewCombiner;

public final class InputReferenceFragment extends BaseNetworkFragment<InviteViewModel, InputReferenceCodeBinding> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always sets an argument bundle; the entry data is stored under
         * "BUNDLE_KEY_PAGE_ENTRY_DATA" only when it is non-null, so a null leaves the bundle
         * empty.
         */
        public final InputReferenceFragment newInstance(PageEntryDataBeInvited pageEntryDataBeInvited) {
            InputReferenceFragment inputReferenceFragment = new InputReferenceFragment();
            Bundle bundle = new Bundle();
            if (pageEntryDataBeInvited != null) {
                bundle.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryDataBeInvited);
            }
            inputReferenceFragment.setArguments(bundle);
            return inputReferenceFragment;
        }
    }

    /**
     * Returns null and does nothing when the binding or its loading view is null, and
     * Unit.INSTANCE after showing the loading view; callers here ignore the result.
     */
    public final Unit startLoading() {
        Loading loading;
        InputReferenceCodeBinding inputReferenceCodeBinding = this.mViewBinding;
        if (inputReferenceCodeBinding == null || (loading = inputReferenceCodeBinding.loadingView) == null) {
            return null;
        }
        loading.show();
        return Unit.INSTANCE;
    }

    /**
     * Mirror of startLoading that hides the loading view, with the same null result when there is
     * nothing to hide.
     */
    public final Unit stopLoading() {
        Loading loading;
        InputReferenceCodeBinding inputReferenceCodeBinding = this.mViewBinding;
        if (inputReferenceCodeBinding == null || (loading = inputReferenceCodeBinding.loadingView) == null) {
            return null;
        }
        loading.hide();
        return Unit.INSTANCE;
    }

    /**
     * An empty code returns before anything changes: no loading view and no request. Otherwise
     * loading stays visible until the observer in initEvent receives the success or failure
     * message and calls stopLoading.
     */
    public static void onApplyClick(InputReferenceFragment inputReferenceFragment, View view) {
        String code = inputReferenceFragment.mViewBinding.input.getText().toString();
        if (StringUtils.isEmpty(code)) {
            return;
        }
        inputReferenceFragment.startLoading();
        inputReferenceFragment.mViewModel.applyInviteCode(code);
    }

    @Override
    public InputReferenceCodeBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        layoutInflater.getClass();
        InputReferenceCodeBinding inflate = InputReferenceCodeBinding.inflate(layoutInflater, viewGroup, attachToParent);
        inflate.getClass();
        return inflate;
    }

    @Override
    public void initView() {
        super.initView();
        InputReferenceCodeBinding binding = this.mViewBinding;
        // ViewCombiner ties the input to the apply button and calls onCall with an array of
        // Booleans; only its first value is used.
        ViewCombiner.combine(binding.input, binding.applyButton, new Callback() {
            // Shows the apply button, enabled only when the first reported state is true.
            public Void updateButton(Boolean... boolArr) {
                // The array is wrapped once more and passed through getFirst, which delegates to
                // CallbackUtils; its result is cast back to a Boolean array.
                Boolean[] first = (Boolean[]) getFirst(new Boolean[][]{boolArr});
                Boolean value;
                boolean booleanValue;
                // A null result, an empty array or a null first element all count as false, so the
                // button is disabled; for example {null} gives false and {true, false} gives true.
                if (first != null && (value = (Boolean) ArraysKt.getOrNull(first, 0)) != null) {
                    booleanValue = value;
                } else {
                    booleanValue = false;
                }
                // The button is made visible on every update, whether or not it ends up enabled.
                InputReferenceFragment.this.mViewBinding.applyButton.setVisibility(View.VISIBLE);
                InputReferenceFragment.this.mViewBinding.applyButton.setEnabled(booleanValue);
                // The round colour follows the enabled state: obdeto_color_BLACK when enabled,
                // obdeto_color_gray_cccccc when disabled.
                SkinTextView skinTextView = InputReferenceFragment.this.mViewBinding.applyButton;
                Fragment fragment = InputReferenceFragment.this;
                Number number;
                if (booleanValue) {
                    number = SkinColorUtils.resolveColor(fragment.getContext(), InputReferenceFragment.this.getString(ColorResources.obdeto_color_BLACK));
                } else {
                    number = SkinColorUtils.resolveColor(fragment.getContext(), InputReferenceFragment.this.getString(ColorResources.obdeto_color_gray_cccccc));
                }
                skinTextView.setRoundColor(number.intValue());
                return null;
            }

            @Override
            public Object getFirst(Object... objArr) {
                return CallbackUtils.getFirst(this, objArr);
            }

            @Override
            public Object onCall(Object[] objArr) {
                return updateButton((Boolean[]) objArr);
            }
        });
        // The prefill happens before the TextWatcher is attached, so the keyword does not trigger
        // the hint reset in afterTextChanged.
        PageEntryData pageEntryData = this.mEntryData;
        PageEntryDataBeInvited pageEntryDataBeInvited = pageEntryData instanceof PageEntryDataBeInvited ? (PageEntryDataBeInvited) pageEntryData : null;
        if (pageEntryDataBeInvited != null) {
            this.mViewBinding.input.setText(pageEntryDataBeInvited.keyword);
        }
        this.mViewBinding.input.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Every edit restores the default hint text and gray colour, which clears an error
                // message left by a failed apply.
                InputReferenceFragment.this.mViewBinding.hintText.setText(InputReferenceFragment.this.getString(StringResources.if_you_have_a_reference_code_from_a_brand_ambassador));
                Context context = InputReferenceFragment.this.getContext();
                // Without a context only the colour is skipped; the text is still reset.
                if (context != null) {
                    InputReferenceFragment.this.mViewBinding.hintText.setTextColor(ResourceUtils.getColor(context, ColorRes.gray2_999999));
                }
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.mViewBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InputReferenceFragment.onApplyClick(InputReferenceFragment.this, view);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            @Override
            public void onChanged(Object value) {
                onMessage((LiveDataMessage) value);
            }

            public void onMessage(LiveDataMessage liveDataMessage) {
                liveDataMessage.getClass();
                LiveDataType liveDataType = liveDataMessage.dataType;
                if (liveDataType == null) {
                    return;
                }
                // Only the two apply types are handled; a null type or any other type returns
                // without stopping loading.
                if (liveDataType != LiveDataType.Apply_invite_code_failed) {
                    if (liveDataType != LiveDataType.Apply_invite_code_success) {
                        return;
                    }
                    InputReferenceFragment.this.stopLoading();
                    Object value = liveDataMessage.value;
                    // If the value is not an ApplyInviteResult, or the host is not an
                    // InputReferenceActivity, loading stops but the entry fragment stays on
                    // screen.
                    ApplyInviteResult applyInviteResult = value instanceof ApplyInviteResult ? (ApplyInviteResult) value : null;
                    if (applyInviteResult != null) {
                        FragmentActivity activity = InputReferenceFragment.this.getActivity();
                        InputReferenceActivity inputReferenceActivity = activity instanceof InputReferenceActivity ? (InputReferenceActivity) activity : null;
                        if (inputReferenceActivity != null) {
                            String email = applyInviteResult.invite_user_email;
                            // A null email throws NullPointerException here, before applySuccess
                            // is reached.
                            email.getClass();
                            inputReferenceActivity.applySuccess(email);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Failure stops loading whether or not a message came with it; a null key leaves
                // the hint text and colour unchanged.
                InputReferenceFragment.this.stopLoading();
                String errorMessage = liveDataMessage.key;
                if (Objects.nonNull(errorMessage)) {
                    InputReferenceFragment inputReferenceFragment = InputReferenceFragment.this;
                    inputReferenceFragment.mViewBinding.hintText.setText(errorMessage);
                    Context context = inputReferenceFragment.getContext();
                    if (context != null) {
                        // Orange marks the error; afterTextChanged sets the colour back to gray on
                        // the next edit.
                        inputReferenceFragment.mViewBinding.hintText.setTextColor(ResourceUtils.getColor(context, ColorRes.orange_fa3c00));
                    }
                }
            }
        });
    }
}
