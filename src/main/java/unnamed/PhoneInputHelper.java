package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.R;

/**
 * The phone number input of a payment method that charges a mobile-money number (M-Pesa and the
 * like), inflated from the row's ViewStub on first use. The typed number is kept on the payment
 * entity, so it survives the rows being redrawn; the line under it shows the error the submit
 * check left on the entity, or else the server's tip.
 */
public class PhoneInputHelper {
    private final View root;
    private CheckoutEntity.PaymentMethodEntity payment;
    private String tip;

    public PhoneInputHelper(ViewStub stub, View inflated) {
        View view = inflated;
        if (view == null && stub != null && stub.getParent() != null) {
            view = stub.inflate();
        }
        this.root = view;
    }

    public void bind(final CheckoutEntity.PaymentMethodEntity payment, String areaCode, boolean checked, String tip) {
        this.payment = payment;
        this.tip = tip;
        if (root == null) {
            return;
        }
        TextView areaView = root.findViewById(R.id.payment_area_code);
        EditText input = root.findViewById(R.id.payment_phone_input);
        areaView.setText(payment.is_need_area_code == 1 && StringUtils.isNotEmpty(areaCode) ? "+" + areaCode : "");
        Object old = input.getTag();
        if (old instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) old);
        }
        if (payment.phone_number_length > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(payment.phone_number_length)});
        } else {
            input.setFilters(new InputFilter[0]);
        }
        String number = payment.frontendMPeSaInputNumber == null ? "" : payment.frontendMPeSaInputNumber;
        if (!number.equals(input.getText().toString())) {
            input.setText(number);
        }
        input.setEnabled(checked);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                payment.frontendMPeSaInputNumber = s.toString();
                payment.frontendShowErrorMessage = null;
                refreshHint();
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(watcher);
        refreshHint();
    }

    /** Shows the error the submit check left, in red, or the tip. */
    public void refreshHint() {
        if (root == null) {
            return;
        }
        TextView hint = root.findViewById(R.id.payment_phone_tip);
        if (payment != null && StringUtils.isNotEmpty(payment.frontendShowErrorMessage)) {
            hint.setText(payment.frontendShowErrorMessage);
            hint.setTextColor(Color.RED);
            hint.setVisibility(View.VISIBLE);
            return;
        }
        String text = tip != null ? tip : payment == null ? null : payment.payment_phone_number_tip;
        hint.setText(text);
        hint.setTextColor(Color.GRAY);
        hint.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
