/*
 * Screen that collects an email address to bind to a third-party sign-in. Typing enables the send
 * button only when the text matches a simple email pattern. Pressing the button shows loading and
 * asks MineViewModel for a verification code, tagging the result with the two Third_party_bind
 * LiveDataType values. The observer set in initEvent hides loading on either result. It then shows
 * the failure key as a toast, or opens EmailCodeActivity with the email and the social values from
 * the fragment arguments.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.milavik.business_login.EmailCodeActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.entity.ThirdPartyBindEmail;

import java.util.Objects;

public class ThirdPartyBindEmailFragment extends BaseVmFragment<MineViewModel, ThirdPartyBindEmailBinding> {

    private void setNextButtonEnabled(boolean enabled) {
        // Each of the three view helpers returns without effect while the binding is null.
        if (this.mViewBinding == null) {
            return;
        }
        this.mViewBinding.sendCodeButton.setButtonEnabled(enabled);
    }

    private void endLoading() {
        if (this.mViewBinding == null) {
            return;
        }
        this.mViewBinding.loadingView.hideLoading();
    }

    private void startLoading() {
        if (this.mViewBinding == null) {
            return;
        }
        this.mViewBinding.loadingView.showLoading();
    }

    public final String getSocial() {
        String social;
        BaseBundle arguments = getArguments();
        // Missing arguments are reported through Assertions.failIfEnabled and fall back to an
        // empty string. Arguments present without the key give null from getString.
        if (arguments == null) {
            Assertions.failIfEnabled();
            social = "";
        } else {
            social = arguments.getString("BUNDLE_KEY_SOCIAL");
        }
        return social;
    }

    public final String getSocialId() {
        String socialId;
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            Assertions.failIfEnabled();
            socialId = "";
        } else {
            socialId = arguments.getString("BUNDLE_KEY_SOCIAL_ID");
        }
        return socialId;
    }

    @Override
    public ThirdPartyBindEmailBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ThirdPartyBindEmailBinding.inflate(layoutInflater);
    }

    public final void onBackClick(View view) {
        ComponentActivity activity = getActivity();
        // With no activity attached, the click does nothing; otherwise back goes through the
        // activity's OnBackPressedDispatcher, so its registered callbacks run.
        if (!Objects.nonNull(activity)) {
            return;
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver<LiveDataMessage>() {
            @Override
            public void onChanged(LiveDataMessage liveDataMessage) {
                // Messages with no data type are ignored, and so is every type other than the two
                // send-code results.
                if (liveDataMessage == null || liveDataMessage.dataType == null) {
                    return;
                }
                switch (liveDataMessage.dataType) {
                    case Third_party_bind_send_code_failed:
                        ThirdPartyBindEmailFragment.this.endLoading();
                        ToastUtil.show(liveDataMessage.key);
                        return;
                    case Third_party_bind_send_code_success:
                        ThirdPartyBindEmailFragment.this.endLoading();
                        // The email is read from the input when success arrives, not when the
                        // button was pressed. Edits made while loading are therefore what the next
                        // screen receives.
                        String email = ThirdPartyBindEmailFragment.this.mViewBinding.emailInput.binding.input.getText().toString();
                        EmailCodeActivity.launch(ThirdPartyBindEmailFragment.this.getActivity(), new PageData<>(VerifyCodeFragment.VerifyScene.third_party_bind_email.name(), new ThirdPartyBindEmail(email, ThirdPartyBindEmailFragment.this.getSocial(), ThirdPartyBindEmailFragment.this.getSocialId())), -1);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        Context context = getContext();
        // The button starts disabled until the watcher sees a matching address.
        setNextButtonEnabled(false);
        // The status bar spacer gets its height only when a Context exists. setLayoutParams is
        // called again because changing the height on the existing params does not by itself
        // request a new layout.
        if (context != null) {
            this.mViewBinding.statusBarView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
            this.mViewBinding.statusBarView.setLayoutParams(this.mViewBinding.statusBarView.getLayoutParams());
        }
        this.mViewBinding.emailInput.binding.input.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                ThirdPartyBindEmailFragment.this.setNextButtonEnabled(s.toString().matches("^\\S+@\\S+\\.\\S{2,}$"));
            }
        });
        this.mViewBinding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ThirdPartyBindEmailFragment.this.onSendCodeClick(view);
            }
        });
        this.mViewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ThirdPartyBindEmailFragment.this.onBackClick(view);
            }
        });
    }

    public final void onSendCodeClick(View view) {
        startLoading();
        // The 4 and both LiveDataType values go to the view model unchanged. The two types are the
        // ones the initEvent observer switches on.
        this.mViewModel.requestVerificationCode(this.mViewBinding.emailInput.binding.input.getText().toString(), 4, LiveDataType.Third_party_bind_send_code_success, LiveDataType.Third_party_bind_send_code_failed);
    }

}
