/*
 * Builds and fills the dialog shown after a check-in. A Factory stores the CheckInResult and a
 * coupon flag in the fragment arguments. getViewBinding reads the flag to pick the layout variant,
 * and onContentViewReady reads the result back through getResult to fill the point, extra and
 * coupon texts and wire the button.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.response.CheckInResult;
import com.transsion.oraimostore.R;

import java.io.Serializable;

/**
 * Shown after a check-in: the points earned ("+base"), the extra reward of a streak with its tip, and the coupon
 * that came with it (the coupon variant). OK closes it.
 */
public final class CheckInRewardDialog extends BaseDialogFragment<DialogCheckInSuccessBinding> {
    /**
     * The plain variant. The two factories differ only in the coupon flag they write, so both take
     * the same CheckInResult.
     */
    public static final Factory factory = new Factory(false);
    /** The dialog for a check-in that came with a coupon. */
    public static final Factory coupon = new Factory(true);

    public static final class Factory {
        public final boolean withCoupon;

        public Factory(boolean withCoupon) {
            this.withCoupon = withCoupon;
        }

        /**
         * Result and flag go into the arguments Bundle rather than fields, so they are kept when
         * the system recreates the fragment.
         */
        public CheckInRewardDialog create(CheckInResult result) {
            CheckInRewardDialog dialog = new CheckInRewardDialog();
            Bundle args = new Bundle();
            args.putSerializable("BUNDLE_KEY_CHECK_IN_RESULT", result);
            args.putBoolean("BUNDLE_KEY_COUPON", withCoupon);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public CheckInResult getResult() {
        Bundle args = getArguments();
        Serializable value = args == null ? null : args.getSerializable("BUNDLE_KEY_CHECK_IN_RESULT");
        // Null when there are no arguments, nothing under the key, or a value of another type.
        // onContentViewReady then leaves every text untouched and only wires the button.
        return value instanceof CheckInResult ? (CheckInResult) value : null;
    }

    @Override
    public DialogCheckInSuccessBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        Bundle args = getArguments();
        // With no arguments the flag reads false, so the binding gets the plain variant.
        return DialogCheckInSuccessBinding.inflate(inflater, container, attachToRoot, args != null && args.getBoolean("BUNDLE_KEY_COUPON"));
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        CheckInResult result = getResult();
        if (result != null) {
            binding.pointsText.setText(String.format("+%s", result.base_point));
            // Only a positive extra_point counts: zero or a negative value hides the extra line.
            boolean extra = result.extra_point > 0;
            binding.extraText.setVisibility(extra ? View.VISIBLE : View.GONE);
            // Example: extra_point 5 and extra_tip null give "+5 ", which trim turns into "+5".
            // With no extra points the text is cleared as well as hidden.
            binding.extraText.setText(extra ? String.format("+%s %s", result.extra_point, result.extra_tip == null ? "" : result.extra_tip).trim() : null);
            // Hidden when coupon_name is null or empty. The name is still set, so a hidden view
            // holds the same text.
            binding.couponText.setVisibility(TextUtils.isEmpty(result.coupon_name) ? View.GONE : View.VISIBLE);
            binding.couponText.setText(result.coupon_name);
        }
        binding.confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }
}
