/*
 * Shows the user's shipping addresses and lets them add, edit, bulk-delete or, when opened for
 * selection, pick one. The view model's live data feeds onChanged, which resets edit mode and
 * fills the adapter, or shows the error view. The "manage" toggle switches rows into checkbox
 * mode, where the per-row checkboxes, row clicks and the select-all box all write the entity's
 * selected flag and keep the delete button and select-all state in step. Add and edit both go
 * through one result launcher, whose result either is returned to the caller in selection mode or
 * triggers a reload.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.transsion.basic.base.ApiResponse;
import com.transsion.oraimostore.R;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.entity.AddressEntity;

import java.util.List;

import binder.AddressBinder;
import viewmodel.AddressManagementViewModel;
import databinding.AddressItemBinding;
import databinding.AddressManagementContentBinding;
import listener.OnViewClickListener;
import dialog.CommonDialog;
import unnamed.ReviewImageAdapter;
import unnamed.ImageViewHolder;

public class AddressManagementActivity extends BaseTitleActivity<AddressManagementViewModel, AddressManagementContentBinding> implements Observer<ApiResponse<List<AddressEntity>>> {
    /**
     * The add button is hidden once the list reaches this size, e.g. 20 addresses hide it while 19
     * leave it visible.
     */
    private static final int ADDRESS_COUNT_MAX = 20;
    private boolean mInEditMode;
    private ReviewImageAdapter mAdapter;
    private CompoundButton.OnCheckedChangeListener mAllCheckedChangeListener;
    private boolean mIsSelectAddress;
    private AddressEntity mSelectedAddressEntity;
    /**
     * Id of the address passed in by the caller; zero means none, and it is used to find that
     * address again among rows bound after each reload.
     */
    private long mSelectedId;
    public static final String KEY_SELECT_ADDRESS = "key_select_address";

    /**
     * Opens the edit screen for a new address when launched with null, or for an existing one when
     * launched with an entity.
     */
    ActivityResultLauncher<Object> mLauncher = registerForActivityResult(new ActivityResultContract<Object, AddressEntity>() {

        @Override
        public Intent createIntent(Context context, Object input) {
            return buildIntent(context, (AddressEntity) input);
        }

        @Override
        public AddressEntity parseResult(int resultCode, @Nullable Intent intent) {
            // A cancelled or failed edit yields null, which the callback below ignores.
            if (resultCode != RESULT_OK) {
                return null;
            }
            AddressEntity receivedEntity = intent != null ? (AddressEntity) intent.getSerializableExtra("key_address") : null;
            return receivedEntity;
        }

        public Intent buildIntent(Context context, AddressEntity addressEntity) {
            Intent intent = new Intent(AddressManagementActivity.this, AddressEditActivity.class);
            if (null != addressEntity) {
                intent.putExtra("key_address", addressEntity);
            }
            return intent;
        }
    }, result -> {
        if (result == null) {
            return;
        }
        // In selection mode a freshly saved address is handed straight back to the caller;
        // otherwise the list is reloaded to show the change.
        if (mIsSelectAddress) {
            setResult(RESULT_OK, new Intent().putExtra("key_address", result));
            finishAfterTransition();
        } else {
            mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
            mViewModel.loadAddressList();
        }
    });

    @Override
    public void initEvent() {
        super.initEvent();
        // Selection mode and the preselected address both come from the launching intent and must
        // be read before the list loads, since binding compares rows against mSelectedId.
        mIsSelectAddress = getIntent().getBooleanExtra(KEY_SELECT_ADDRESS, false);
        mSelectedAddressEntity = (AddressEntity) getIntent().getSerializableExtra("key_address");
        if(null!=mSelectedAddressEntity){
            mSelectedId=mSelectedAddressEntity.id;
        }
        initTitle(R.string.shipping_address);
        initRecyclerView();
        initListener();
        requestData();
    }

    @Override
    public void onBackPressed() {
        if (mIsSelectAddress) {
            // Returns whichever address is currently remembered as selected, which can be null if
            // the reload found no row with the preselected id.
            setResult(RESULT_OK, new Intent().putExtra("key_address", mSelectedAddressEntity));
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    private void initListener() {
        mViewModel.getLiveData().observe(this, this);
        mContentViewBinding.errorView.getRoot().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                requestData();
            }
        });
        mViewBinding.titleBar.manageButton.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Toggling is ignored while a request is in flight so the mode cannot change under
                // a pending load or delete.
                if (mContentViewBinding.loadingView.isShown()) {
                    return;
                }
                mInEditMode = !mInEditMode;
                setRightText(mInEditMode ? R.string.finish : R.string.manage);
                // A full refresh is needed because every row's checkbox visibility depends on
                // mInEditMode.
                mAdapter.notifyDataSetChanged();
                mContentViewBinding.addButton.setVisibility(mInEditMode || ((List<AddressEntity>) mAdapter.getData()).size() >= ADDRESS_COUNT_MAX ? View.GONE : View.VISIBLE);
                mContentViewBinding.editBottomBar.setVisibility(mInEditMode ? View.VISIBLE : View.GONE);
            }
        });
        // Kept in a field so setCheckedAllStatus can detach and reattach it; this listener
        // overwrites the selected flag of every address.
        mAllCheckedChangeListener = (buttonView, isChecked) -> {
            for (AddressEntity addressEntity : (List<AddressEntity>) mAdapter.getData()) {
                addressEntity.selected = isChecked;
            }
            refreshDeleteBtnState(isChecked);
            mAdapter.notifyDataSetChanged();
        };
        mContentViewBinding.selectAllCheckBox.setOnCheckedChangeListener(mAllCheckedChangeListener);
        mContentViewBinding.addButton.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                mLauncher.launch(null);
            }
        });
        mContentViewBinding.deleteButton.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (mContentViewBinding.loadingView.isShown()) {
                    return;
                }
                CommonDialog.newInstance(getString(R.string.confirm_delete_selected_address_tip), getString(R.string.cancel), getString(R.string.confirm_delete))
                        .setConfirmListener(view -> {
                            mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
                            // The whole list is passed; which addresses are removed is decided by
                            // the view model from it.
                            mViewModel.deleteAddresses(AddressManagementActivity.this, mAdapter.getData());
                        }).show(getSupportFragmentManager());
            }
        });
    }

    private void initRecyclerView() {
        mContentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReviewImageAdapter(this, R.layout.item_address, null) {
            @Override
            public void convert(ImageViewHolder holder, Object item, int position) {
                bindAddress(holder, (AddressEntity) item, position);
            }

            public void bindAddress(ImageViewHolder holder, AddressEntity entity, int position) {
                AddressItemBinding itemViewBinding = AddressItemBinding.bind(holder.getView());
                AddressBinder binder = new AddressBinder(itemViewBinding.infoLayout);
                binder.bind(entity);
                // Listeners are cleared before setChecked because the holder may be recycled, and
                // the old listener would otherwise write the new checked state onto a different
                // entity.
                itemViewBinding.selectCheckBox.setOnCheckedChangeListener(null);
                itemViewBinding.editView.setOnClickListener(null);
                holder.setVisible(R.id.iv_default, entity.isDefault());
                holder.setVisible(R.id.cb_selected, mInEditMode);
                itemViewBinding.selectCheckBox.setChecked(entity.selected);
                itemViewBinding.selectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(entity, buttonView, isChecked));
                itemViewBinding.editView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        if (mContentViewBinding.loadingView.isShown()) {
                            return;
                        }
                        if (mInEditMode) {
                            return;
                        }
                        mLauncher.launch(entity);
                    }
                });
                // After each reload the remembered selection is rebuilt from a bound row whose id
                // matches, so it points at the fresh entity instance.
                if(0!=mSelectedId&&mSelectedId==entity.id){
                    mSelectedAddressEntity =entity;
                }
            }

            public final void onItemChecked(AddressEntity entity, CompoundButton buttonView, boolean isChecked) {
                entity.selected = isChecked;
                // The select-all box turns on only when this check completes the set; unchecking
                // any row clears it.
                setCheckedAllStatus(isChecked && isAllSelected());
                refreshDeleteBtnState(isChecked);
            }
        }.setOnItemClickListener((view, holder, position) -> {
            if (mContentViewBinding.loadingView.isShown()) {
                return;
            }
            AddressEntity testAddress = (AddressEntity) mAdapter.getItem(position);
            // In edit mode a row tap toggles its selection like its checkbox does; outside edit
            // mode taps only matter when picking an address.
            if (mInEditMode) {
                testAddress.selected = !testAddress.selected;
                mAdapter.notifyItemChanged(position);
                setCheckedAllStatus(testAddress.selected && isAllSelected());
                refreshDeleteBtnState(testAddress.selected);
                return;
            }
            if (!mIsSelectAddress) {
                return;
            }
            setResult(RESULT_OK,new Intent().putExtra("key_address",testAddress));
            finishAfterTransition();
        });
        mContentViewBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns true for an empty list, since no address is unselected.
     */
    private boolean isAllSelected() {
        for (AddressEntity addressEntity : (List<AddressEntity>) mAdapter.getData()) {
            if (!addressEntity.selected) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onNetError() {
        super.onNetError();
        mContentViewBinding.errorView.getRoot().setVisibility(View.VISIBLE);
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        mContentViewBinding.contentLayout.setVisibility(View.GONE);
        mContentViewBinding.emptyView.getRoot().setVisibility(View.GONE);
        mContentViewBinding.addButton.setVisibility(View.GONE);
        mContentViewBinding.editBottomBar.setVisibility(View.GONE);
        // Passing null clears the title bar's right-hand button text, leaving no manage action
        // while in the error state.
        setRightText(null);
    }

    @Override
    public AddressManagementContentBinding getContentViewBinding() {
        return AddressManagementContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onChanged(ApiResponse<List<AddressEntity>> listApiResponse) {
        // A null response is ignored and leaves the loading view as it was.
        if (listApiResponse == null) {
            return;
        }
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        if (listApiResponse.code == 0) {
            // Cleared here so it is only set again by a bound row matching mSelectedId.
            mSelectedAddressEntity=null;
            bindData2View(listApiResponse);
        } else {
            onNetError();
        }
    }

    private void bindData2View(ApiResponse<List<AddressEntity>> listApiResponse) {
        // Any reload leaves edit mode, so the title text goes back to "manage" and the bottom bar
        // is hidden.
        mInEditMode = false;
        mContentViewBinding.editBottomBar.setVisibility(View.GONE);
        if (listApiResponse.data != null && !listApiResponse.data.isEmpty()) {
            setRightText(R.string.manage);
            List<AddressEntity> addressEntities = listApiResponse.data;
            mAdapter.setData(addressEntities);
            // Syncs the select-all box with the selected flags already on the loaded entities
            // without firing its listener.
            setCheckedAllStatus(isAllSelected());
            refreshDeleteBtnState(false);
            mContentViewBinding.emptyView.getRoot().setVisibility(View.GONE);
            mContentViewBinding.contentLayout.setVisibility(View.VISIBLE);
            mContentViewBinding.addButton.setVisibility(addressEntities.size() >= ADDRESS_COUNT_MAX ? View.GONE : View.VISIBLE);
        } else {
            setRightText(null);
            mContentViewBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
            mContentViewBinding.addButton.setVisibility(View.VISIBLE);
            mContentViewBinding.contentLayout.setVisibility(View.GONE);
            // With no addresses the manage action is removed and the add button stays visible so
            // the user can create the first one.
            mAdapter.setData(null);
        }
    }

    /**
     * A true argument enables deletion at once; a false one triggers a scan, because other rows
     * may still be selected.
     */
    private void refreshDeleteBtnState(boolean isSelected) {
        if (isSelected) {
            mContentViewBinding.deleteButton.setEnabled(true);
            return;
        }
        for (AddressEntity addressEntity : (List<AddressEntity>) mAdapter.getData()) {
            if (addressEntity.selected) {
                mContentViewBinding.deleteButton.setEnabled(true);
                return;
            }
        }
        mContentViewBinding.deleteButton.setEnabled(false);
    }

    /**
     * Shows only the loading view until onChanged or onNetError decides which panel to show.
     */
    private void requestData() {
        mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
        mContentViewBinding.contentLayout.setVisibility(View.GONE);
        mContentViewBinding.emptyView.getRoot().setVisibility(View.GONE);
        mContentViewBinding.errorView.getRoot().setVisibility(View.GONE);
        mContentViewBinding.addButton.setVisibility(View.GONE);
        mViewModel.loadAddressList();
    }

    private void setCheckedAllStatus(boolean isAllChecked) {
        // The listener is detached around setChecked so setting the box in code does not rewrite
        // every address's selected flag.
        mContentViewBinding.selectAllCheckBox.setOnCheckedChangeListener(null);
        mContentViewBinding.selectAllCheckBox.setChecked(isAllChecked);
        mContentViewBinding.selectAllCheckBox.setOnCheckedChangeListener(mAllCheckedChangeListener);
    }
}
