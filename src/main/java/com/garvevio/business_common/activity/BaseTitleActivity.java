/*
 * Wraps each subclass layout in a shared title-bar layout. The activity's own binding is always
 * TitleBinding, and the binding from getContentViewBinding is added to its content container
 * during initViews. The title, back-button and right-text setters return this so calls can be
 * chained. The back button goes through the OnBackPressedDispatcher.
 */
package com.garvevio.business_common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garvevio.java_data.utils.StringUtils;

import androidx.viewbinding.ViewBinding;
import unnamed.BaseNetViewModel;
import unnamed.TitleBinding;
import unnamed.SafeClickListener;

/**
 * VB types only the content binding; the base class binding is fixed to TitleBinding.
 */
public abstract class BaseTitleActivity<VM extends BaseNetViewModel, VB extends ViewBinding> extends BaseNetActivity<VM, TitleBinding> {

    // Binding of the subclass content view
    public VB mContentViewBinding;

    @Override
    public TitleBinding getViewBinding() {
        return TitleBinding.inflate(getLayoutInflater());
    }

    public BaseTitleActivity initTitle(String title) {
        // An empty title leaves the current text unchanged.
        if(StringUtils.isEmpty(title))
            return this;
        mViewBinding.titleBar.titleText.setText(title);
        return this;
    }

    /**
     * The int is a string resource id.
     */
    public BaseTitleActivity initTitle(int title) {
        mViewBinding.titleBar.titleText.setText(title);
        return this;
    }

    public BaseTitleActivity showBack(boolean showBack) {
        mViewBinding.titleBar.backButton.setVisibility(showBack ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setRightIcon(int resId){
        // Returns early when the binding was cleared in onDestroy.
        if(mViewBinding == null) return;
        mViewBinding.titleBar.rightIcon.setImageResource(resId);
        mViewBinding.titleBar.rightIconContainer.setVisibility(View.VISIBLE);
    }

    public BaseTitleActivity setRightText(int id) {
        // Zero means no text: the view is hidden and its text is left as it was.
        if (id != 0)
            mViewBinding.titleBar.rightText.setText(id);
        mViewBinding.titleBar.rightText.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public BaseTitleActivity setRightText(String txt) {
        mViewBinding.titleBar.rightText.setText(txt);
        // A null or empty string is still set, but the view is hidden.
        mViewBinding.titleBar.rightText.setVisibility(TextUtils.isEmpty(txt) ? View.GONE : View.VISIBLE);
        return this;
    }

    public void setRightIconClick(View.OnClickListener listener){
        // A null listener is ignored, so this method cannot clear an existing listener.
        if(mViewBinding == null || listener == null)
            return;
        mViewBinding.titleBar.rightIcon.setOnClickListener(listener);
        // The container also gets the listener, so taps around the icon respond too.
        mViewBinding.titleBar.rightIconContainer.setOnClickListener(listener);
    }

    public abstract VB getContentViewBinding();

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        //Attach subclass view of child activity
        mContentViewBinding = getContentViewBinding();
        if (mContentViewBinding != null) {
            mViewBinding.contentContainer.addView(mContentViewBinding.getRoot());
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.backButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Routing through the dispatcher runs any registered back callbacks, the same as a
                // system back press.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The binding is cleared after super.onDestroy, but only when a content binding exists.
        // After that, setRightIcon and setRightIconClick return early.
        super.onDestroy();
        if (mContentViewBinding != null) {
            mViewBinding = null;
        }
    }


}
