/*
 * Hosts InvoiceEditFragment to add or edit an invoice. The activity owns the title bar and its
 * delete action, while the fragment does the editing. The invoice arrives as the KEY_INVOICE extra
 * and is passed on in the fragment's arguments under the same key. Delete taps call into the
 * fragment, and the fragment's saved and deleted callbacks set RESULT_OK and close the screen.
 */
package com.transsion.oraimostore.module.mine.view;

import android.os.Bundle;
import android.view.View;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.entity.InvoiceEntity;

import unnamed.ActivityLoginBinding;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.InvoicePresenter;
import unnamed.StringResources;
import unnamed.ViewIds;

public class InvoiceEditActivity extends BaseTitleActivity<InvoicePresenter, ActivityLoginBinding> {

    public static final String KEY_INVOICE = "key_invoice";
    /**
     * The fragment is added under this tag, so after recreation findFragmentByTag returns the
     * restored instance instead of a second one being added.
     */
    private final String fragment_tag = InvoiceEditFragment.class.getName();
    private InvoiceEditFragment fragment;
    private InvoiceEntity mInvoiceEntity;

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // A null invoice means add mode: add title and no right text. With an invoice the title is
        // edit and the right text is the delete string.
        initTitle(mInvoiceEntity == null ? StringResources.add_invoice : StringResources.edit_invoice).setRightText(mInvoiceEntity == null ? null : getString(StringResources.delete));
        if (mInvoiceEntity == null) {
            // The title is chosen before this line, so replacing a null invoice with an empty one
            // does not change the mode shown.
            mInvoiceEntity = new InvoiceEntity();
        }
        mViewBinding.titleBar.tvRight.setTextColor(getColor(ColorRes.red_error));
        mViewBinding.titleBar.tvRight.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // fragment is assigned in initViews, either the restored one or a newly added
                // one. Before that, delete taps do nothing.
                if (fragment == null) {
                    return;
                }
                fragment.confirmDelete();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mInvoiceEntity = (InvoiceEntity) getIntent().getSerializableExtra(KEY_INVOICE);
        fragment = (InvoiceEditFragment) getSupportFragmentManager().findFragmentByTag(fragment_tag);
        if (fragment == null) {
            fragment = new InvoiceEditFragment();
            Bundle args = new Bundle();
            args.putSerializable(KEY_INVOICE, mInvoiceEntity);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.fragment_container, fragment, fragment_tag)
                    .commit();
        }
        // The listener is not part of the arguments, so it is set on both the restored and the new
        // fragment.
        fragment.setListener(new InvoiceEditFragment.InvoiceEditListener() {
                @Override
                public void onSaved(InvoiceEntity invoiceEntity, boolean isAdd) {
                    // A save reports RESULT_OK and closes, for adds and edits alike.
                    setResult(RESULT_OK);
                    finishAfterTransition();
                }

                @Override
                public void onDeleted(boolean deleteSuccess) {
                    // A delete also reports RESULT_OK and closes, and deleteSuccess is not read
                    // here.
                    setResult(RESULT_OK);
                    finishAfterTransition();
                }
            });
    }
}
