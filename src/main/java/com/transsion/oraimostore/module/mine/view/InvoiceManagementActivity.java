/*
 * Lists the user's invoices, loaded by mViewModel and delivered to onChanged as a LiveDataMessage.
 * Type 0 binds the list (or the empty view); any other type shows the error view. The title-bar
 * text toggles edit mode. In edit mode, row taps flip each entity's selected flag, and the
 * select-all checkbox and delete button are kept in step with those flags. Outside edit mode, when
 * opened with KEY_SELECT_INVOICE, a row tap returns that invoice. Adding and editing go through
 * mLauncher. loadingView's visibility works as a busy flag that blocks taps until onChanged hides
 * it.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.entity.InvoiceEntity;

import java.util.List;

import unnamed.ClickListener;
import unnamed.ConfirmDialogFragment;
import unnamed.InvoiceManagementBinding;
import unnamed.InvoicePresenter;
import unnamed.LayoutRes;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.ReviewImageAdapter;
import unnamed.StringResources;

public class InvoiceManagementActivity extends BaseTitleActivity<InvoicePresenter, InvoiceManagementBinding> implements LiveDataObserver<LiveDataMessage> {
    public static final String KEY_SELECT_INVOICE = "key_select_invoice";
    /**
     * The add button is hidden once the list holds this many entries.
     */
    private static final int INVOICE_COUNT_MAX = 20;//最多添加发票数
    /**
     * Read from the intent; when true, the screen picks an invoice and hands it back through
     * setResult.
     */
    private boolean mIsSelectInvoice;
    ReviewImageAdapter mAdapter;
    /**
     * Read by InvoiceAdapter to show the checkboxes; every successful load resets it to false.
     */
    boolean mInEditMode;
    InvoiceEntity mSelectedInvoice;
    /**
     * Id of the invoice passed in, kept so the adapter can find the matching entity again after
     * each reload.
     */
    long mSelectedId;
    private CompoundButton.OnCheckedChangeListener mAllCheckedChangeListener;
    /**
     * The input is an InvoiceEntity to edit, or null to add a new one. parseResult yields true
     * only for RESULT_OK and null otherwise, so the callback reloads only after a successful edit.
     */
    ActivityResultLauncher mLauncher = registerForActivityResult(new ActivityResultContract() {
        @Override
        public Intent createIntent(Context context, Object param) {
            return buildIntent(context, (InvoiceEntity) param);
        }

        public Intent buildIntent(Context context, InvoiceEntity entity) {
            Intent intent = new Intent(InvoiceManagementActivity.this, InvoiceEditActivity.class);
            if (entity != null) {
                intent.putExtra("key_invoice", entity);
            }
            return intent;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent data) {
            if (resultCode == RESULT_OK) {
                return true;
            }
            return null;
        }
    }, result -> {
        if (result != null && (Boolean) result) {
            // loadingView is shown before reloading so taps stay blocked until onChanged runs.
            mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
            mViewModel.loadInvoices();
        }
    });

    @Override
    public InvoiceManagementBinding getContentViewBinding() {
        return InvoiceManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mIsSelectInvoice = getIntent().getBooleanExtra(KEY_SELECT_INVOICE, false);
        // Invoice preselected by the caller; it may be absent, leaving mSelectedId at 0.
        mSelectedInvoice = (InvoiceEntity) getIntent().getSerializableExtra("key_invoice");
        if (mSelectedInvoice != null)
            mSelectedId = mSelectedInvoice.id;
        initTitle(StringResources.invoice);
        initRecyclerView();
        initListener();
        requestData();
    }

    @Override
    public void onBackPressed() {
        if (mIsSelectInvoice) {
            // Returns whatever mSelectedInvoice holds; this can be null if none was passed in or
            // its row has not been rebound since the last load.
            setResult(RESULT_OK, new Intent().putExtra("key_invoice", mSelectedInvoice));
            finishAfterTransition();
            return;
        }
        super.onBackPressed();
    }

    private void initRecyclerView() {
        mContentViewBinding.rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data; rows arrive later through setData in bindData2View.
        mAdapter = new InvoiceAdapter(this,this, LayoutRes.item_invoice, null).setOnItemClickListener((view, holder, position) -> {
            // Row taps are ignored while loadingView is shown.
            if (mContentViewBinding.loadingView.isShown())return;
            InvoiceEntity entity = (InvoiceEntity) mAdapter.getItem(position);
            if (mInEditMode) {
                entity.selected = !entity.selected;
                // Rebinding the row makes its checkbox show the flipped flag.
                mAdapter.notifyItemChanged(position);//只更新当前选中项
                setCheckedAllStatus(entity.selected ? isAllSelected() : false);
                refreshDeleteBtnState(entity.selected);
            } else if (mIsSelectInvoice) {
                setResult(RESULT_OK, new Intent().putExtra("key_invoice", entity));
                finishAfterTransition();
            }
        });
        mContentViewBinding.rvInvoice.setAdapter(mAdapter);
    }

    final void setCheckedAllStatus(boolean selected) {
        // The listener is detached while checking so that a programmatic change does not run
        // mAllCheckedChangeListener and overwrite every entity's flag.
        mContentViewBinding.cbSelectAll.setOnCheckedChangeListener(null);
        mContentViewBinding.cbSelectAll.setChecked(selected);
        mContentViewBinding.cbSelectAll.setOnCheckedChangeListener(mAllCheckedChangeListener);
    }

    /**
     * An empty list returns true because the loop never runs; three entries with one unselected
     * return false.
     */
    final boolean isAllSelected() {
        for (InvoiceEntity e : (List<InvoiceEntity>) mAdapter.getData()) {
            if (!e.selected) {//有一个为false，立即返回false
                return false;
            }
        }
        return true;
    }

    private void requestData() {
        // Hides every other state view so that only loadingView stays visible until onChanged runs.
        mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
        mContentViewBinding.listContent.setVisibility(View.GONE);
        mContentViewBinding.emptyView.getRoot().setVisibility(View.GONE);
        mContentViewBinding.errorView.getRoot().setVisibility(View.GONE);
        mContentViewBinding.addInvoiceButton.setVisibility(View.GONE);
        mViewModel.loadInvoices();
    }

    private void initListener() {
        // Responses to the view model's requests arrive in onChanged while this activity is alive.
        mViewModel.getLiveData().observe(this, this);
        mContentViewBinding.errorView.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestData();
            }
        });
        mViewBinding.titleBar.rightText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mContentViewBinding.loadingView.isShown())return;
                // Entering or leaving edit mode rebinds all rows so the checkboxes appear or
                // vanish. The add button hides in edit mode or at 20 invoices.
                mInEditMode = !mInEditMode;
                setRightText(mInEditMode ? StringResources.finish : StringResources.manage);
                mAdapter.notifyDataSetChanged();
                mContentViewBinding.addInvoiceButton.setVisibility(mInEditMode || ((List<?>) mAdapter.getData()).size() >= INVOICE_COUNT_MAX ? View.GONE : View.VISIBLE);
                mContentViewBinding.editBar.setVisibility(mInEditMode ? View.VISIBLE : View.GONE);
            }
        });
        // Writes the select-all state into every entity, then rebinds all rows;
        // setCheckedAllStatus detaches this listener to avoid that sweep.
        mAllCheckedChangeListener = (buttonView, isChecked) -> {
            for (InvoiceEntity e : (List<InvoiceEntity>) mAdapter.getData()) {
                e.selected = isChecked;
            }
            refreshDeleteBtnState(isChecked);
            mAdapter.notifyDataSetChanged();
        };
        mContentViewBinding.cbSelectAll.setOnCheckedChangeListener(mAllCheckedChangeListener);
        mContentViewBinding.addInvoiceButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A null input opens the editor without a key_invoice extra, that is, for a new
                // invoice.
                mLauncher.launch(null);
            }
        });
        mContentViewBinding.deleteButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mContentViewBinding.loadingView.isShown())return;
                ConfirmDialogFragment.newInstance(getString(StringResources.confirm_delete_selected_invoice),
                                getString(StringResources.cancel), getString(StringResources.confirm_delete))
                        .setRightClickListener(view -> {
                            mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
                            // Passes the whole list; which entries go is carried by each entity's
                            // selected flag. loadingView stays until onChanged.
                            mViewModel.deleteSelectedInvoices(mAdapter.getData());
                        })
                        .showSafely(getSupportFragmentManager());
            }
        });
    }

    /**
     * Example: unchecking one of two selected rows passes false, the scan finds the other row, and
     * delete stays enabled.
     */
    final void refreshDeleteBtnState(boolean selected) {
        if (selected) {
            mContentViewBinding.deleteButton.setEnabled(true);
            return;
        }
        for (InvoiceEntity e : (List<InvoiceEntity>) mAdapter.getData()) {
            if (e.selected) {//存在一项为选中，则删除按钮可点击。
                mContentViewBinding.deleteButton.setEnabled(true);
                return;
            }
        }
        mContentViewBinding.deleteButton.setEnabled(false);
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        // A null message is ignored, and loadingView stays visible.
        if (message == null) {
            return;
        }
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        if (message.type == 0) {
            // Cleared on each successful load; the adapter sets it again when it binds the row
            // with mSelectedId.
            mSelectedInvoice = null;
            bindData2View(message);
        } else {
            onNetError();
        }
    }

    private void bindData2View(LiveDataMessage message) {
        // Every successful load leaves edit mode, even one that follows a deletion.
        mInEditMode = false;
        mContentViewBinding.editBar.setVisibility(View.GONE);
        // With no data, the right text is cleared and the add button is offered over the empty
        // view.
        if (message.value == null || ((List<?>)message.value).isEmpty()) {
            setRightText(null);
            mContentViewBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
            mContentViewBinding.addInvoiceButton.setVisibility(View.VISIBLE);
            mContentViewBinding.listContent.setVisibility(View.GONE);
            mAdapter.setData(null);
        }else {
            setRightText(StringResources.manage);
            List<InvoiceEntity> datas = (List<InvoiceEntity>) message.value;
            mAdapter.setData(datas);
            mContentViewBinding.emptyView.getRoot().setVisibility(View.GONE);
            mContentViewBinding.listContent.setVisibility(View.VISIBLE);
            // For example, 20 invoices hide the add button and 19 show it.
            mContentViewBinding.addInvoiceButton.setVisibility(datas.size() >= INVOICE_COUNT_MAX ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        // The error view's tap listener reruns requestData.
        mContentViewBinding.errorView.getRoot().setVisibility(View.VISIBLE);
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        mContentViewBinding.listContent.setVisibility(View.GONE);
        mContentViewBinding.emptyView.getRoot().setVisibility(View.GONE);
        mContentViewBinding.addInvoiceButton.setVisibility(View.GONE);
        mContentViewBinding.editBar.setVisibility(View.GONE);
        setRightText(null);
    }
}
