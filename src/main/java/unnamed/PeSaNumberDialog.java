/*
 * Bottom-sheet dialog that asks for a fixed-length numeric code and announces it over EventBus.
 * newInstance stores every input in the argument Bundle. onContentViewReady reads those arguments,
 * sets up the toolbar, optional prefix and highlighted label, and installs a live validator on the
 * input plus a confirm handler. On a valid confirm the handler shows the progress view and posts
 * an MPeSaNumberApplied event; it neither dismisses the dialog nor hides progress, which is left
 * to closeDialog and hideErrorView. The small getters read the same Bundle and fall back to false
 * or an empty string when it is absent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.MPeSaNumberApplied;
import com.garvevio.java_data.utils.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Dialog that collects the numeric code required by PeSa payment methods.
 */
public class PeSaNumberDialog extends BaseDialogFragment<DialogPeSaNumberBinding> {
    /**
     * Argument keys shared by newInstance and the getters. Each value must be read back with the
     * same key and type it was written with, for example putInt with getInt.
     */
    private static final String BUNDLE_KEY_PAYMENT_METHOD = "BUNDLE_KEY_PAYMENT_METHOD";
    private static final String BUNDLE_KEY_EXTRA_PARAM_PREFIX = "BUNDLE_KEY_EXTRA_PARAM_PREFIX";
    private static final String BUNDLE_KEY_EXTRA_PARAM_LABEL = "BUNDLE_KEY_EXTRA_PARAM_LABEL";
    private static final String BUNDLE_KEY_NEED_EXTRA_PARAM_PREFIX = "BUNDLE_KEY_NEED_EXTRA_PARAM_PREFIX";
    private static final String BUNDLE_KEY_ZHONG_CHOU = "BUNDLE_KEY_ZHONG_CHOU";
    private static final String BUNDLE_KEY_ZHONG_CHOU_QUAN_KUAN = "BUNDLE_KEY_ZHONG_CHOU_QUAN_KUAN";
    private static final String BUNDLE_KEY_ZHONG_CHOU_FINAL_INSTALLMENT = "BUNDLE_KEY_ZHONG_CHOU_FINAL_INSTALLMENT";
    private static final String BUNDLE_KEY_ORDER_SN = "ORDER_SN";
    private static final String BUNDLE_KEY_TOKEN = "TOKEN";
    private static final String BUNDLE_KEY_PESA_NUMBER_LENGTH = "M_PE_SA_NUMBER_LENGTH";
    private static final String BUNDLE_KEY_HASHCODE = "M_HASHCODE";

    public static PeSaNumberDialog newInstance(final String paymentMethod,
                                               final String orderSn,
                                               final String token,
                                               final int PeSaNumberLength,
                                               final int hashCode,
                                               final String extraParamPrefix,
                                               final String extraParamLabel,
                                               final int needExtraParamPrefix,
                                               final boolean zhongChou,
                                               final boolean zhongChouQuanKuan,
                                               final boolean zhongChouFinalInstallment) {
        final PeSaNumberDialog fragment = new PeSaNumberDialog();
        // Cancelable is set true here, but applyBottomSheetStyle later sets it false once the view
        // is styled.
        fragment.setCancelable(true);

        final Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_ORDER_SN, orderSn);
        args.putString(BUNDLE_KEY_TOKEN, token);
        args.putInt(BUNDLE_KEY_PESA_NUMBER_LENGTH, PeSaNumberLength);
        args.putInt(BUNDLE_KEY_HASHCODE, hashCode);
        args.putString(BUNDLE_KEY_PAYMENT_METHOD, paymentMethod);
        args.putString(BUNDLE_KEY_EXTRA_PARAM_PREFIX, extraParamPrefix);
        args.putString(BUNDLE_KEY_EXTRA_PARAM_LABEL, extraParamLabel);
        // Stored as an int, and isExtraParamNeeded treats only the value 1 as true.
        args.putInt(BUNDLE_KEY_NEED_EXTRA_PARAM_PREFIX, needExtraParamPrefix);

        {
            args.putBoolean(BUNDLE_KEY_ZHONG_CHOU, zhongChou);
            args.putBoolean(BUNDLE_KEY_ZHONG_CHOU_QUAN_KUAN, zhongChouQuanKuan);
            args.putBoolean(BUNDLE_KEY_ZHONG_CHOU_FINAL_INSTALLMENT, zhongChouFinalInstallment);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DialogPeSaNumberBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container, final boolean attachToRoot) {
        return DialogPeSaNumberBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void applyBottomSheetStyle(final View view, final boolean ignore) {
        // The incoming flag is ignored, and false is always passed to the parent.
        super.applyBottomSheetStyle(view, false);
        setCancelable(false);

        // Removes the decor view's padding around the dialog content.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onContentViewReady(final View contentView) {
        super.onContentViewReady(contentView);
        final Context ctx = getContext();

        // Without a context or arguments the method returns before any view is bound or any
        // listener is set.
        if (ctx == null) {
            return;
        }

        final Bundle args = getArguments();

        if (args == null) {
            return;
        }

        // A missing length reads as 0, and so does a missing hash code. These values are captured
        // once here as finals used by the listeners below.
        final int peSaNumberLength = args.getInt(BUNDLE_KEY_PESA_NUMBER_LENGTH, 0);
        final String orderSn = args.getString(BUNDLE_KEY_ORDER_SN);
        final String token = args.getString(BUNDLE_KEY_TOKEN);
        final int hashCode = args.getInt(BUNDLE_KEY_HASHCODE);

        binding.toolbar.title.setText(getString(R.string.to_pay));
        binding.toolbar.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(final View v) {
                dismiss();
            }
        });

        final String extraParamPrefix = getExtraParamPrefix();

        // An empty prefix hides both the prefix text and its divider; otherwise both are shown
        // with the prefix.
        if (StringUtils.isEmpty(extraParamPrefix)) {
            binding.prefixText.setVisibility(View.GONE);
            binding.prefixDivider.setVisibility(View.GONE);
        } else {
            binding.prefixText.setText(extraParamPrefix);

            binding.prefixText.setVisibility(View.VISIBLE);
            binding.prefixDivider.setVisibility(View.VISIBLE);
        }

        applyHighlightColor(ctx);

        binding.numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The error is cleared on every edit and shown again only if non-empty text breaks
                // the length rule, so an empty field shows no error.
                binding.errorText.setText("");
                binding.errorText.setVisibility(View.GONE);

                if (StringUtils.isNotEmpty(s.toString())) {
                    // The pattern is built from the length: with length 4 it is [0-9]{4}. matches
                    // needs the whole text to fit, so 1234 passes while 123, 12345 and 12a4 fail.
                    if (!s.toString().matches(String.format("[0-9]{%s}", peSaNumberLength))) {
                        binding.errorText.setText(String.format(getString(R.string.must_be_xx_long), peSaNumberLength + ""));
                        binding.errorText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(final View v) {
                final Editable text = binding.numberInput.getText();
                if (text == null) {
                    return;
                }

                final String inputText = text.toString();

                // Confirm checks the rule again itself, so an empty field is rejected here when
                // the length is above 0, even though the watcher showed no error.
                if (!inputText.matches(String.format("[0-9]{%s}", peSaNumberLength))) {
                    binding.errorText.setText(String.format(getString(R.string.must_be_xx_long), peSaNumberLength + ""));
                    binding.errorText.setVisibility(View.VISIBLE);

                    // The error text is shaken to draw attention, and nothing is posted.
                    shakeView(binding.errorText);
                    return;
                }

                binding.progressView.setVisibility(View.VISIBLE);

                final String extraParam;

                // With the flag set the prefix is prepended: prefix P- and input 1234 give P-1234.
                // Without it the bare input is sent.
                if (isExtraParamNeeded()) {
                    extraParam = String.format("%s%s", getExtraParamPrefix(), inputText);
                } else {
                    extraParam = inputText;
                }

                // The payload carries, in this order, the payment method, order number, token,
                // entered code, the hash code given to newInstance, and the three boolean flags.
                final MPeSaNumberApplied data = new MPeSaNumberApplied(
                        getPaymentMethod(),
                        orderSn,
                        token,
                        extraParam,
                        hashCode,
                        isZhongChouEnabled(),
                        isQuanKuanEnabled(),
                        isFinalInstallmentEnabled()
                );

                // POST EVENT
                {
                    // Posted on the default EventBus under the m_pe_sa_dialog_number_applied type
                    // value.
                    EventBus.getDefault().post(new BaseEvent<>(EventType.m_pe_sa_dialog_number_applied.val, data));
                }
            }
        });
    }

    public final boolean isExtraParamNeeded() {
        final Bundle args = getArguments();

        if (args == null) {
            return false;
        }

        // Any stored value other than 1, including a missing key read as 0, means no prefix is
        // added.
        return args.getInt(BUNDLE_KEY_NEED_EXTRA_PARAM_PREFIX, 0) == 1;
    }

    public final boolean isZhongChouEnabled() {
        final Bundle args = getArguments();

        if (args == null) {
            return false;
        }

        return args.getBoolean(BUNDLE_KEY_ZHONG_CHOU, false);
    }

    public final boolean isQuanKuanEnabled() {
        final Bundle args = getArguments();

        if (args == null) {
            return false;
        }

        return args.getBoolean(BUNDLE_KEY_ZHONG_CHOU_QUAN_KUAN, false);
    }

    public final boolean isFinalInstallmentEnabled() {
        final Bundle args = getArguments();

        if (args == null) {
            return false;
        }

        return args.getBoolean(BUNDLE_KEY_ZHONG_CHOU_FINAL_INSTALLMENT, false);
    }

    public void closeDialog() {
        dismiss();
    }

    /**
     * Hides only the progress view shown by confirm and leaves the error text as it is. It does
     * nothing while binding is null.
     */
    public void hideErrorView() {
        if (binding == null) {
            return;
        }

        binding.progressView.setVisibility(View.GONE);
    }

    public String getPaymentMethod() {
        final Bundle args = getArguments();

        // With no arguments an error is reported and an empty string returned. With arguments but
        // no stored method, the result is null.
        if (args == null) {
            ErrorReporter.report();
            return "";
        }

        return args.getString(BUNDLE_KEY_PAYMENT_METHOD);
    }

    private String getExtraParamPrefix() {
        final Bundle args = getArguments();

        if (args == null) {
            return "";
        }

        final String extraParamPrefix = args.getString(BUNDLE_KEY_EXTRA_PARAM_PREFIX);

        // A missing prefix becomes an empty string, so formatting never inserts the text null.
        return (extraParamPrefix == null) ? "" : extraParamPrefix;
    }

    public final String getExtraParamLabel() {
        final Bundle args = getArguments();

        if (args == null) {
            return "";
        }

        final String extraParamLabel = args.getString(BUNDLE_KEY_EXTRA_PARAM_LABEL);

        return (extraParamLabel == null) ? "" : extraParamLabel;
    }

    // ui
    public static void shakeView(final View v) {

        if (v == null) {
            return;
        }

        final ViewPropertyAnimator animator = v.animate();
        // Cancelling first stops any animation already running on the view before the new shake
        // starts.
        animator.cancel();

        // Three chained steps move the view left 10, right 20 and left 10 pixels over 50, 100 and
        // 50 ms. Once all three finish it ends where it started.
        animator.translationXBy(-10)
                .setDuration(50)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.animate()
                                .translationXBy(20)
                                .setDuration(100)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        v.animate()
                                                .translationXBy(-10)
                                                .setDuration(50)
                                                .start();
                                    }
                                }).start();
                    }
                }).start();
    }

    /**
     * Only the first '*' in the label is colored; a label with no '*' is shown as it is.
     */
    public final void applyHighlightColor(final Context ctx) {
        final String label = getExtraParamLabel();

        // An empty label is reported and leaves the label view unchanged.
        if (StringUtils.isEmpty(label)) {
            ErrorReporter.report();
            return;
        }

        final int keyPos = label.indexOf("*");

        if (keyPos >= 0) {
            final int color = ResourceUtils.getColor(ctx, R.color.theme_green);
            final SpannableString span = new SpannableString(label);
            // The span covers one character: label Code* has '*' at index 4, so only index 4 up to
            // 5 is colored theme green.
            span.setSpan(new ForegroundColorSpan(color), keyPos, keyPos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.labelText.setText(span);
        } else {
            binding.labelText.setText(label);
        }
    }
}
