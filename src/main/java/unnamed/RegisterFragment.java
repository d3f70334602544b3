/*
 * Runs the final step of signing up, either setting a password for a new account or binding an
 * email to a social login, with the variant chosen by the source of the PageData stored in the
 * fragment arguments. initView keeps the submit button disabled until PasswordValidator reports
 * the password input ready, and onSubmitClick sends the form to MineViewModel through the matching
 * call. initEvent observes the view model's live data: on success it stops the loading indicators,
 * posts a Register_successfully event and navigates on, while on failure it stops them and may
 * show the error text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.LoginResult;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.entity.ThirdPartyBindEmail;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.IInputReady;
import com.garvevio.java_data.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends BaseNetworkFragment<MineViewModel, RegisterFragmentBinding> {


    /**
     * Constant names must match PageData.source exactly, because getRegisterType resolves them
     * with valueOf.
     */
    public enum RegisterType {
        register_set_password,
        third_party_bind_email;
    }


    /**
     * Created in initView; its ready callback is the only path that turns the submit button on
     * after initView disables it.
     */
    public PasswordValidator inputWatcher;


    private void setSubmitEnabled(boolean enabled) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.submitButton.setButtonEnabled(enabled);
    }

    /**
     * Yields an empty string only when no bind payload exists; a null field inside the payload is
     * passed on as is.
     */
    private String getVerificationCode() {
        ThirdPartyBindEmail email = getThirdPartyEmail();
        if (email == null) {
            return "";
        }
        return email.verificationCode;
    }

    private String getEmail() {
        ThirdPartyBindEmail email = getThirdPartyEmail();
        if (email == null) {
            return "";
        }
        return email.email;
    }

    /**
     * Read from LoginFragment's static field at call time, so it reflects whatever was stored
     * there last.
     */
    private String getCallbackFunctionName() {
        return LoginFragment.h5CallbackName;
    }

    /**
     * Routes through the activity's back dispatcher so registered back callbacks run just as they
     * would for a system back press.
     */
    private void onBackClick(View v) {
        ComponentActivity activity = getActivity();
        if (!Objects.nonNull(activity)) {
            return;
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void onSubmitClick(View v) {
        Context context = getContext();
        if (context == null) return;
        RegisterType type = getRegisterType();
        // An unknown or missing type trips Assertions.failIfEnabled and sends nothing.
        if (type == null) {
            Assertions.failIfEnabled();
            return;
        }
        switch (type) {
            case register_set_password: {
                boolean agree = PushSwitch.get(context).isEnabled();
                // The register call passes the agreement box as a boolean, while the bind call
                // below passes it as 1 or 0; both also send the push switch state.
                mViewModel.register(agree, "", "", getEmail(), mViewBinding.passwordInput.getText(), getVerificationCode(), mViewBinding.agreementCheckBox.isSelected());

                startLoading();
                mViewBinding.submitButton.showLoading();
            }
            break;
            case third_party_bind_email: {
                boolean agree = PushSwitch.get(context).isEnabled();
                startLoading();
                mViewModel.thirdPartyBindEmail(getEmail(), getVerificationCode(), getSocialName(), getSocialId(), agree, mViewBinding.passwordInput.getText(), mViewBinding.agreementCheckBox.isSelected() ? 1 : 0);
            }
            break;
        }
    }

    private void endLoading() {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.hide();
        mViewBinding.submitButton.hideLoading();
    }

    private void startLoading() {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.show();
        mViewBinding.submitButton.showLoading();
    }

    public final PageData getRegisterPageData() {
        // Returns null when there are no arguments or the stored value is not a PageData.
        Bundle extras = getArguments();
        if (extras == null) {
            return null;
        }
        Object register_info = extras.getSerializable("BUNDLE_KEY_REGISTER_INFO");
        if (!(register_info instanceof PageData)) {
            return null;
        }
        return (PageData) register_info;
    }

    /**
     * Unwraps the same argument one level deeper, giving null unless its data is a
     * ThirdPartyBindEmail.
     */
    public final ThirdPartyBindEmail getThirdPartyEmail() {
        Bundle extras = getArguments();
        if (extras == null) {
            return null;
        }
        Object register_info = extras.get("BUNDLE_KEY_REGISTER_INFO");
        if (!(register_info instanceof PageData)) {
            return null;
        }
        Object data = ((PageData) register_info).data;
        if (!(data instanceof ThirdPartyBindEmail)) {
            return null;
        }
        return (ThirdPartyBindEmail) data;
    }


    public final RegisterType getRegisterType() {
        Bundle extras = getArguments();
        if (extras == null) {
            return null;
        }
        Object register_info = extras.get("BUNDLE_KEY_REGISTER_INFO");
        if (!(register_info instanceof PageData)) {
            return null;
        }
        PageData tmp = (PageData) register_info;
        RegisterType type = null;
        // valueOf throws for a null source or for a name with no matching constant; both cases
        // leave type null.
        try {
            type = RegisterType.valueOf(tmp.source);
        } catch (Exception e) {
            // unknown or missing source: no register type
        }
        return type;
    }

    @Override
    public RegisterFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding is inflated without a parent, so parent and attachToParent are ignored.
        return RegisterFragmentBinding.inflate(inflater);
    }

    public final String getSocialName() {
        PageData register_info = getRegisterPageData();
        if (register_info != null) {
            Object data = register_info.data;
            if (data instanceof ThirdPartyBindEmail) {
                return ((ThirdPartyBindEmail) data).social;
            }
        }
        // Missing bind data is reported through ErrorReporter, and an empty string is returned
        // instead of null.
        ErrorReporter.report();
        return "";
    }

    public final String getSocialId() {
        PageData register_info = getRegisterPageData();
        if (register_info != null) {
            Object data = register_info.data;
            if (data instanceof ThirdPartyBindEmail) {
                return ((ThirdPartyBindEmail) data).social_id;
            }
        }
        ErrorReporter.report();
        return "";
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The observer is bound to this fragment as lifecycle owner, so messages arrive only while
        // it is started or resumed.
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage message) {
                if (message == null) return;
                if (message.dataType == null) return;
                switch (message.dataType) {
                    // The two social bind successes are handled exactly like plain registration.
                    case Google_bind_email_success:
                    case Facebook_bind_email_success:
                    case Register_success: {
                        endLoading();
                        mViewBinding.submitButton.hideLoading();
                        ToastUtil.show(getString(StringResources.register_success));

                        Activity activity = getActivity();
                        // Without an activity, nothing is navigated or tracked, although the toast
                        // above has already been shown.
                        if (activity == null) return;
                        mViewModel.getChatLink(false);
                        // A pending action is cleared before it runs, so it runs once; the
                        // activity then finishes instead of opening the home page.
                        Runnable chatPageRunnable = PendingAction.get();
                        if (chatPageRunnable != null) {
                            PendingAction.set(null);
                            chatPageRunnable.run();
                            LoginResult loginResult = new LoginResult();
                            loginResult.h5CallbackFunctionName = getCallbackFunctionName();
                            EventBus.getDefault().post(new BaseEvent<>(EventType.Register_successfully, loginResult));
                            activity.finishAfterTransition();
                        } else {
                            LoginResult loginResult = new LoginResult();
                            loginResult.h5CallbackFunctionName = getCallbackFunctionName();
                            EventBus.getDefault().post(new BaseEvent<>(EventType.Register_successfully, loginResult));
                            ActivityNavigator.openMainPage(activity, MainPageType.HOME, null);
                        }
                        Map tmp = new HashMap();
                        tmp.put("email", getEmail());
                        String social = getSocialName();
                        // Tracking labels the sign-up with the social name, or with email when
                        // that name is empty.
                        CheckoutTracker.trackRegister(getContext(), tmp, StringUtils.isEmpty(social) ? "email" : social);
                    }
                    break;
                    case Google_bind_email_failed:
                    case Facebook_bind_email_failed:
                    case register_error: {
                        endLoading();
                        mViewBinding.submitButton.hideLoading();
                        // The message key carries the error text; an empty one ends handling
                        // without a toast.
                        String data = message.key;
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        ToastUtil.show(data);
                    }
                    break;
                }
            }

            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        Context context = getContext();
        setSubmitEnabled(false);
        // The status bar spacer and the back button are set up only when a context is available.
        if (context != null) {
            // The spacer takes the status bar height; setting the same params again applies the
            // changed height.
            mViewBinding.statusBarSpace.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
            mViewBinding.statusBarSpace.setLayoutParams(mViewBinding.statusBarSpace.getLayoutParams());

            mViewBinding.backButton.setOnClickListener(v -> onBackClick(v));
        }
        inputWatcher = new PasswordValidator(mViewBinding.passwordInput.binding);
        inputWatcher.setInputReadyListener(new IInputReady() {
            @Override
            public void onReady(String content, boolean ready) {
                setSubmitEnabled(ready);
            }
        });

        // Each tap flips the checkbox's selected state, which onSubmitClick reads as agreement; it
        // starts out selected.
        mViewBinding.agreementCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.agreementCheckBox.setSelected(!mViewBinding.agreementCheckBox.isSelected());
            }
        });

        mViewBinding.agreementCheckBox.setSelected(true);
        mViewBinding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        // Shows the email from the bind payload, or an empty string when there is none.
        mViewBinding.emailText.setText(getEmail());

    }

}
