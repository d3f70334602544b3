/*
 * Bottom-sheet dialog that shows an order summary. newInstance packs labels, totals, a key/value
 * list, a tax flag and ZhongChouInfo into the arguments Bundle. onContentViewReady reads them back
 * and fills the layout: the title, one KeyValueView row per list entry, the order total with an
 * optional VAT note, a saved-amount line and the optional ZhongChou payment rows. The close button
 * and the expand icon only dismiss. The submit button dismisses and posts a SubmitOrderClicked
 * event on the default EventBus.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.KeyValue;
import com.garvevio.java_data.entity.ZhongChouInfo;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.SubmitOrderClicked;
import com.garvevio.java_data.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryDialog extends BaseDialogFragment<DiscountDetailsBinding> {

    /**
     * Built lazily from binding on the first setupZhongChouViews call and reused afterwards. That
     * call therefore needs binding to exist already.
     */
    public View[] optionalViews = null;

    /**
     * Every value except showTax goes in through putSerializable. The getString calls later still
     * read the String values back, because Bundle casts the stored object.
     */
    public static OrderSummaryDialog newInstance(String totalLabel, String title, ArrayList<?> keyValueList, String grandTotal, String savedAmount, String deposit, boolean showTax, ZhongChouInfo zhongChouInfo) {
        OrderSummaryDialog fragment = new OrderSummaryDialog();
        // Lets back-press or an outside touch dismiss the dialog.
        fragment.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY_TOTAL_LABEL, totalLabel);
        bundle.putSerializable(BUNDLE_KEY_TITLE, title);
        bundle.putSerializable(BUNDLE_KEY_KEY_VALUE_LIST, keyValueList);
        bundle.putSerializable(BUNDLE_KEY_GRAND_TOTAL, grandTotal);
        bundle.putSerializable(BUNDLE_KEY_SAVED_AMOUNT, savedAmount);
        bundle.putSerializable(BUNDLE_KEY_DEPOSIT, deposit);
        bundle.putBoolean(BUNDLE_KEY_SHOW_TAX, showTax);
        bundle.putSerializable(BUNDLE_KEY_ZHONG_CHOU_INFO, zhongChouInfo);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean isTablet) {
        // Passes false for isTablet so the base always styles the dialog as it would on a phone.
        // Zeroing the decor padding afterwards overrides any padding the base applied, so the
        // content reaches the window edges.
        super.applyBottomSheetStyle(view, false);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);

        // Both getters return an empty string when there are no arguments and null when the key is
        // missing or not a String. The isNotEmpty checks leave the layout's default text in place
        // in both cases.
        String totalLabel = getTotalLabel();
        String deposit = getDepositLabel();
        if(StringUtils.isNotEmpty(totalLabel)) {
            binding.checkoutBottomTotal.totalLabel.setText(totalLabel);
        }
        if(StringUtils.isNotEmpty(deposit)) {
            binding.checkoutBottomTotal.depositLabel.setText(deposit);
        }

        binding.dialogTitle.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
            }
        });

        // The expand icon shows a downward arrow and, like the close button, only dismisses the
        // dialog.
        binding.checkoutBottomTotal.expandIcon.setImageResource(DrawableRes.down_18);
        binding.checkoutBottomTotal.expandIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(View view) {
                dismiss();
            }
        });

        // With no arguments, only the labels and listeners above are set. The title, rows, totals
        // and submit button are left untouched.
        Bundle bundle = getArguments();
        if(bundle == null) {
            return;
        }

        String title = bundle.getString(BUNDLE_KEY_TITLE);
        Object object = bundle.get(BUNDLE_KEY_KEY_VALUE_LIST);

        String grandTotal = bundle.getString(BUNDLE_KEY_GRAND_TOTAL);
        String savedAmount = bundle.getString(BUNDLE_KEY_SAVED_AMOUNT);
        boolean showTax = bundle.getBoolean(BUNDLE_KEY_SHOW_TAX);

        Object zhongChouInfo = bundle.get(BUNDLE_KEY_ZHONG_CHOU_INFO);
        // A missing value, or one of another type, becomes null, which hides all the ZhongChou
        // views.
        setupZhongChouViews(zhongChouInfo instanceof ZhongChouInfo ? (ZhongChouInfo) zhongChouInfo : null);

        binding.dialogTitle.titleView.setText(title);
        binding.checkoutBottomTotal.getRoot().setVisibility(View.VISIBLE);

        if((object instanceof List<?>)) {
            List<?> list = (List) object;
            int size = list.size();

            // Each entry produces at most one row, added in list order to keyValueLayout.
            for (int i = 0; i < size; i++) {
                Object value = list.get(i);
                KeyValueView keyValueView = new KeyValueView(getContext());

                // The first row gets body-size text and a black value. Later rows get the smaller
                // body size.
                if (i == 0) {
                    keyValueView.setKeyValueTextSizeSp(DimenIds.body);
                    keyValueView.setValueColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                } else {
                    keyValueView.setKeyValueTextSizeSp(DimenIds.small_body_1);
                }

                // For a KeyValue entry, its own pixel size and value color override the defaults
                // above, including the black of row 0. An entry that is not a KeyValue is still
                // added, with only the size styling and no text.
                if (value instanceof KeyValue) {
                    KeyValue keyValue = (KeyValue) value;
                    keyValueView.setKeyValueTextSizePx(keyValue.textPxSize);
                    keyValueView.setValueColor(keyValue.valueColor);

                    Object type = keyValue.key;
                    Object text = keyValue.value;
                    // entries without text key and value are skipped, not added
                    if(!(type instanceof String) || !(text instanceof String)){
                        continue;
                    }
                    keyValueView.setKeyValue((String) type, (String) text);
                }

                binding.keyValueLayout.addView(keyValueView);
            }
        }

        SpannableString spannableString;
        // With tax shown, the label is two colored parts: the order-total text in black and the
        // VAT note in gray. Otherwise it is the plain order-total text.
        if(showTax) {
            spannableString = SpanUtils.buildColoredText(
                    new String[] {getString(StringResources.order_total_with_colon), getString(StringResources.including_vat)},
                    new int[] {
                            ResourceUtils.getColor(getContext(), ColorRes.black),
                            ResourceUtils.getColor(getContext(), ColorRes.gray1_666666)
                    }
            );
        } else {
            spannableString = new SpannableString(getString(StringResources.order_total_with_colon));
        }

        binding.orderTotalLabel.setText(spannableString);
        binding.orderTotalValue.setText(grandTotal);

        // Visibility needs a non-empty amount, but the text is set for any non-null amount. An
        // empty string therefore gets text yet stays hidden. The template is "%s %s" filled with
        // the saved string and a literal "%s", giving for example "Saved %s". FormatUtils.format
        // then receives that template together with savedAmount.
        boolean hasSavedAmount = StringUtils.isNotEmpty(savedAmount);
        binding.checkoutBottomTotal.savedAmount.setVisibility(hasSavedAmount? View.VISIBLE : View.GONE);
        if(savedAmount != null) {
            binding.checkoutBottomTotal.savedAmount.setText(FormatUtils.format(getContext(), String.format("%s %s", getString(StringResources.saved), "%s"), savedAmount));
        }

        binding.checkoutBottomTotal.submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The dialog is dismissed before the event is posted, so subscribers receive it
                // after dismissal has been requested.
                dismiss();
                EventBus.getDefault().post(new BaseEvent<>(new SubmitOrderClicked()));
            }
        });

    }

    /**
     * Returns an empty string without arguments, and null if the stored value is missing or not a
     * String.
     */
    public final String getTotalLabel() {
        Bundle bundle = getArguments();
        if(bundle == null) {
            return "";
        }
        Object object = bundle.get(BUNDLE_KEY_TOTAL_LABEL);
        return object instanceof String ? (String) object : null;
    }

    /**
     * Same lookup rules as getTotalLabel, applied to the deposit key.
     */
    public final String getDepositLabel() {
        Bundle bundle = getArguments();
        if(bundle == null) {
            return "";
        }
        Object object = bundle.get(BUNDLE_KEY_DEPOSIT);
        return object instanceof String ? (String) object : null;
    }

    @Override
    public DiscountDetailsBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return DiscountDetailsBinding.inflate(inflater, viewGroup, attachToParent);
    }

    private static final String BUNDLE_KEY_TOTAL_LABEL = "BUNDLE_KEY_TOTAL_LABEL";
    private static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    private static final String BUNDLE_KEY_KEY_VALUE_LIST = "BUNDLE_KEY_KEY_VALUE_LIST";
    private static final String BUNDLE_KEY_GRAND_TOTAL = "BUNDLE_KEY_GRAND_TOTAL";
    private static final String BUNDLE_KEY_SAVED_AMOUNT = "BUNDLE_KEY_SAVED_AMOUNT";
    private static final String BUNDLE_KEY_DEPOSIT = "BUNDLE_KEY_DEPOSIT";
    private static final String BUNDLE_KEY_SHOW_TAX = "BUNDLE_KEY_SHOW_TAX";
    private static final String BUNDLE_KEY_ZHONG_CHOU_INFO = "BUNDLE_KEY_ZHONG_CHOU_INFO";

    /**
     * Shows all optional views only when the info is present, isZhongChou is true and quanKuan is
     * false; in every other case it hides all of them. Null array entries are skipped. When
     * finalInstallment is set, both payment rows are black and the "now" marker sits on the second
     * row. Otherwise the first row is black, the second is gray, and the marker sits on the first
     * row.
     */
    public final void setupZhongChouViews(ZhongChouInfo zhongChouInfo) {
        if(optionalViews == null) {
            optionalViews = new View[] {
                    binding.zhongChouLabel1,
                    binding.now1,
                    binding.zhongChouValue1,
                    binding.zhongChouLabel2,
                    binding.now2,
                    binding.zhongChouValue2,
                    binding.zhongChouSubtitle2,
            };
        }

        if(zhongChouInfo != null && zhongChouInfo.isZhongChou && !zhongChouInfo.quanKuan) {
            for(View view : optionalViews) {
                if(view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            binding.zhongChouValue1.setText(zhongChouInfo.first_payment_amount);
            binding.zhongChouValue2.setText(zhongChouInfo.final_payment_amount);
            if(zhongChouInfo.finalInstallment) {
                binding.zhongChouLabel1.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                binding.zhongChouValue1.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                binding.zhongChouLabel2.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                binding.zhongChouValue2.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                binding.now1.setVisibility(View.GONE);
                binding.now2.setVisibility(View.VISIBLE);
            } else {
                binding.zhongChouLabel1.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                binding.zhongChouValue1.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                binding.zhongChouLabel2.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.gray2_999999));
                binding.zhongChouValue2.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.gray2_999999));
                binding.now1.setVisibility(View.VISIBLE);
                binding.now2.setVisibility(View.GONE);
            }
        } else {
            for(View view : optionalViews) {
                if(view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }
}
