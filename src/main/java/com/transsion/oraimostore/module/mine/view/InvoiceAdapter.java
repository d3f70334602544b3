/*
 * Binds each InvoiceEntity row of the invoice list: title, tax number, address, a default badge,
 * and a selection checkbox that shows only while the owning InvoiceManagementActivity is in edit
 * mode. Rows share state with that activity. A checkbox change writes the entity's selected flag
 * and asks the activity to resync select-all and the delete button. The edit icon opens the editor
 * through the activity's launcher. Binding the row whose id equals mSelectedId points the
 * activity's mSelectedInvoice at that entity.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Context;
import android.view.View;

import com.garvevio.java_data.entity.InvoiceEntity;

import java.util.List;

import unnamed.ClickListener;
import unnamed.ItemInvoiceBinding;
import unnamed.ImageViewHolder;
import unnamed.ReviewImageAdapter;
import unnamed.ViewIds;

public class InvoiceAdapter extends ReviewImageAdapter {
    public final InvoiceManagementActivity activity;

    public InvoiceAdapter(InvoiceManagementActivity activity, Context context, int itemRes, List<InvoiceEntity> datas) {
        super(context, itemRes, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ImageViewHolder holder, final Object entityObj, final int position) {
        InvoiceEntity entity = (InvoiceEntity) entityObj;
        ItemInvoiceBinding binding = ItemInvoiceBinding.bind(holder.getItemView());
        // Listeners are cleared before setChecked because holders are recycled; otherwise
        // setChecked would fire the previous row's listener and change the wrong entity's flag.
        binding.cbSelected.setOnCheckedChangeListener(null);
        binding.ivEdit.setOnClickListener(null);
        holder.setVisible(ViewIds.cb_selected, activity.mInEditMode);
        binding.cbSelected.setChecked(entity.selected);
        binding.tvTitle.setText(entity.invoice_title);
        binding.tvTaxNumber.setText(entity.invoice_number);
        binding.tvAddress.setText(entity.invoice_address);
        binding.ivDefault.setVisibility(entity.isDefault() ? View.VISIBLE : View.GONE);
        binding.cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            entity.selected = isChecked;//直接对entity修改，无需通知adapter
            // Select-all can become checked only when this check completes the set; unchecking
            // always clears it.
            activity.setCheckedAllStatus(isChecked ? activity.isAllSelected() : false);
            // true enables delete at once, while false makes the activity scan for any other
            // selected entry.
            activity.refreshDeleteBtnState(isChecked);
        });
        binding.ivEdit.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the editor only outside edit mode and while loadingView is not shown.
                if (activity.mContentViewBinding.loadingView.isShown() || activity.mInEditMode)return;
                activity.mLauncher.launch(entity);
            }
        });
        // After a reload, this points mSelectedInvoice at the newly bound entity with the
        // remembered id; 0 means nothing was preselected.
        if (activity.mSelectedId != 0 && activity.mSelectedId == entity.id) {
            activity.mSelectedInvoice = entity;
        }
    }
}
