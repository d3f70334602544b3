/*
 * Dialog that lists CancelOrderReason items and hands the one the user picks to a callback.
 * onContentViewReady reads the list from the fragment arguments, builds the adapter through
 * setupList, and then wires the buttons. The adapter's selection callback recolors and enables the
 * confirm button, and confirm passes the first item marked frontendSelected to the callback set by
 * setCallback, then dismisses the dialog. setCallback returns this so it can be chained after
 * newInstance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.java_data.entity.CancelOrderReason;
import com.garvevio.java_data.listener.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends BaseDialogFragment<CancelOrderReasonBinding> {


    /**
     * Assigned in setupList, so it is null until onContentViewReady has run.
     */
    public CancelReasonAdapter adapter;

    /**
     * Receives the chosen reason; while it is null, confirm does nothing.
     */
    public Callback callback;

    public static CancelOrderDialog newInstance() {
        return new CancelOrderDialog();
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean mayShouldWrap) {
        super.applyBottomSheetStyle(view, mayShouldWrap);
        resetPadding();
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);

        final Bundle bundle = getArguments();
        final ArrayList<CancelOrderReason> dataList = new ArrayList<>();
        if (bundle != null) {
            // Anything other than a List under this key is ignored and leaves an empty list; the
            // elements are cast unchecked, and confirm skips any that are not CancelOrderReason.
            final Serializable serializable = bundle.getSerializable("BUNDLE_KEY_DATA_LIST");
            if (serializable instanceof List) {
                dataList.addAll((List<CancelOrderReason>) serializable);
            }
        }
        // setupList assigns adapter, which the confirm listener reads at click time.
        setupList(dataList);
        bindClickListeners();

    }

    @Override
    public CancelOrderReasonBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attach) {

        return CancelOrderReasonBinding.inflate(layoutInflater, viewGroup, attach);
    }

    public final void bindClickListeners() {

        binding.dialogTitle.titleView.setText(StringResources.cancel_the_order);

        binding.dialogTitle.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                dismiss();
            }
        });


        binding.confirm.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {

                final List data = adapter.getItems();

                // With no items or no callback registered, confirm returns without dismissing.
                if (data == null || callback == null) return;
                // Only the first selected reason is delivered, wrapped in a one-element array; if
                // none is selected, the dialog stays open.
                for (Object datum : data) {
                    if (datum instanceof CancelOrderReason) {
                        if (((CancelOrderReason) datum).frontendSelected) {
                            callback.onCall(new CancelOrderReason[]{(CancelOrderReason) datum});
                            dismiss();
                            return;
                        }
                    }
                }
            }
        });

    }

    public final void setupList(List list) {
        adapter = new CancelReasonAdapter(new Callback<Byte, Byte>() {
            @Override
            public Byte onCall(Byte... bytes) {
                // Selection changes that arrive while the dialog is hidden or after the binding is
                // gone are ignored.
                if (isShowing() && binding != null) {
                    final Context context = getContext();
                    if (context == null) return null;
                    // Confirm is enabled and drawn in the active color only while the adapter
                    // reports a selection; otherwise it is greyed and disabled.
                    final boolean mayPay = adapter.hasSelection();
                    final int color = ResourceUtils.getColor(context, mayPay ? ColorResources.day_black_night_green : ColorResources.day_night_same_gray_cccccc);
                    binding.confirm.setRoundColor(color);
                    binding.confirm.setEnabled(mayPay);
                }

                return null;
            }
        });
        binding.rv.setAdapter(adapter);

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setItems(list);
    }

    public CancelOrderDialog setCallback(Callback callbackIn) {
        this.callback = callbackIn;
        return this;
    }
}
