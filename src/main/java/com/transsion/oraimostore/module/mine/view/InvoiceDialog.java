/*
 * Bottom-sheet dialog that hosts an InvoiceEditFragment in its child fragment manager and relays
 * that fragment's save and delete callbacks to an outer listener, dismissing itself after each
 * relayed callback. On a fresh start, onViewCreated creates the child fragment, hands it the
 * dialog's arguments and adds it under TAG. After recreation it finds the existing child under TAG
 * and only reattaches the callback. The outer listener is supplied separately through setListener
 * or the public field.
 */
package com.transsion.oraimostore.module.mine.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.garvevio.java_data.entity.InvoiceEntity;

import unnamed.BaseDialogFragment;
import unnamed.ClickListener;
import unnamed.DialogInvoiceBinding;
import unnamed.StringResources;
import unnamed.ViewIds;

public class InvoiceDialog extends BaseDialogFragment<DialogInvoiceBinding> {

    /**
     * Tag under which the child editor is both added and looked up, so a recreated dialog finds
     * the fragment the framework restored instead of adding another.
     */
    public static final String TAG = InvoiceEditFragment.class.getName();
    /**
     * Outer receiver of save and delete results; it is not saved with the dialog, so it must be
     * set again on each new instance.
     */
    public InvoiceEditFragment.InvoiceEditListener listener;

    private void initView() {
        binding.header.title.setText(getString(StringResources.invoice));
        binding.header.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void applyBottomSheetStyle(View contentView, boolean fullHeight) {
        super.applyBottomSheetStyle(contentView, fullHeight);
        resetPadding();
        // Height ratio applied after the base bottom-sheet style and the padding reset.
        setHeightRatio(0.8f);
    }

    @Override
    public DialogInvoiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return DialogInvoiceBinding.inflate(inflater, container, attachToParent);
    }

    public void setListener(InvoiceEditFragment.InvoiceEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View v, Bundle bundle) {
        super.onViewCreated(v, bundle);
        initView();
        FragmentManager fm = getChildFragmentManager();
        // True when the child fragment manager already holds a fragment under TAG, as after
        // recreation of the dialog.
        boolean restored = fm.findFragmentByTag(TAG) != null;
        // Proceeds when nothing is restored or the restored fragment is an InvoiceEditFragment; a
        // restored fragment of any other type leaves the container untouched.
        if (!restored || fm.findFragmentByTag(TAG) instanceof InvoiceEditFragment) {
            InvoiceEditFragment fragment = restored
                    ? (InvoiceEditFragment) fm.findFragmentByTag(TAG) : new InvoiceEditFragment();
            // Set on new and restored fragments alike, because the callback object is not part of
            // the state a recreated fragment is rebuilt from.
            fragment.setListener(new InvoiceEditFragment.InvoiceEditListener() {
                @Override
                public void onSaved(InvoiceEntity entity, boolean paramsChanged) {
                    // With no outer listener the result is dropped and the dialog stays open.
                    if (listener == null) {
                        return;
                    }

                    listener.onSaved(entity, paramsChanged);
                    dismiss();
                }

                @Override
                public void onDeleted(boolean isEmpty) {
                    // Same rule as onSaved: without an outer listener nothing is forwarded and the
                    // dialog is not dismissed.
                    if (listener == null) {
                        return;
                    }

                    listener.onDeleted(isEmpty);
                    dismiss();
                }
            });

            Bundle args = getArguments();
            // Only a newly created fragment receives the dialog's arguments; a restored one
            // already carries the arguments it was saved with.
            if (!restored && args != null) {
                fragment.setArguments(args);
            }

            // Adding a restored fragment again would place a second editor under the same tag in
            // the container.
            if (!restored) {
                fm.beginTransaction()
                        .add(ViewIds.fragment_container, fragment, TAG)
                        .commit();
            }
        }
    }
}
