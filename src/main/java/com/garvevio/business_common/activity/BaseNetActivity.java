/*
 * Base activity that switches between subclass-supplied content views and empty or error views,
 * based on request outcomes and network state. initEvent observes the view model's error LiveData,
 * where code -99 means a network error, and registers a connectivity broadcast receiver that
 * onDestroy unregisters. Subclasses supply their views through getContentView and getEmptyView.
 * Their EmptyBinding is wrapped in an EmptyStatePresenter the first time an empty state is bound.
 * onRequestSuccess and onRequestError pick which empty state to show, and fall back to the
 * network-anomaly state when offline.
 */
package com.garvevio.business_common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;

import com.transsion.basic.base.BaseActivity;

import androidx.viewbinding.ViewBinding;
import unnamed.EmptyStatePresenter;
import unnamed.EmptyBinding;
import unnamed.BaseNetViewModel;
import unnamed.Logger;
import unnamed.RecommendProductConfig;
import unnamed.NetworkUtils;

/**
 * Activity that watches the network state and the view model's request errors,
 * and switches between the content views and the empty/error views.
 */
public abstract class BaseNetActivity<VM extends BaseNetViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> {

    /**
     * Registered in initEvent, then unregistered and set to null in onDestroy.
     */
    private BroadcastReceiver mNetWorkChangedReceiver;
    /**
     * Last known connectivity; broadcasts that report an unchanged state are dropped, so
     * onNetWorkStateChanged fires only on a real flip.
     */
    private boolean mNetConnected;
    /**
     * Created by setupEmptyManager on first use; it stays null when getEmptyBinding returns null,
     * which makes refreshEmpty do nothing.
     */
    protected EmptyStatePresenter emptyManager;

    /**
     * Monitor network changes
     */
    private void registerNetworkChangedListener() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The state is sampled at registration, so an initial broadcast with the same state is
        // ignored.
        mNetConnected = NetworkUtils.isNetworkAvailable(this);
        mNetWorkChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = NetworkUtils.isNetworkAvailable(BaseNetActivity.this);
                if (mNetConnected == connected) {
                    return;
                }
                mNetConnected = connected;
                onNetWorkStateChanged(NetworkUtils.isNetworkAvailable(BaseNetActivity.this));
            }
        };
        registerReceiver(mNetWorkChangedReceiver, intentFilter);
    }

    /**
     * Shows either the content views or the empty views
     * @param isSuccess  true to show the content, false to show the empty views
     */
    private void showContentOrErrorView(boolean isSuccess) {
        // A null array skips its group, so a subclass may supply only content or only empty views.
        // For example, isSuccess false sets content views to GONE and empty views to VISIBLE.
        View[] contentView = getContentView();
        //Show state
        if (contentView != null) {
            for (View contentViews : contentView) {
                contentViews.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
            }
        }
        View[] emptyView = getEmptyView();
        if (emptyView != null) {
            for (View emptyViews : emptyView) {
                emptyViews.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            }
        }
    }


    /**
     * The config's button listener forwards to onEmptyButtonClick, so subclasses handle
     * empty-state buttons by overriding that hook.
     */
    public RecommendProductConfig buildEmptyConfig(EmptyStatePresenter.EmptyState emptyState){
        return new RecommendProductConfig.Builder(emptyState)
                .setListener(emptyType -> onEmptyButtonClick(emptyType))
                .build();
    }

    /**
     * Views shown when the content is available
     */
    public View[] getContentView() {
        return null;
    }

    /**
     * Views shown for the empty or error state
     */
    public View[] getEmptyView() {
        return null;
    }

    /**
     * The default null means no EmptyStatePresenter is ever built.
     */
    public EmptyBinding getEmptyBinding() {
        return null;
    }

    /**
     * State bound when a successful request returns an empty list while online; the default null
     * leaves the empty views unbound.
     */
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return null;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        if (mViewModel != null) {
            mViewModel.mNetErrorLiveData.observe(this, code -> {
                // Calling equals on the constant is null-safe, so a null emission is ignored, as
                // is any other code.
                if (Integer.valueOf(-99).equals(code)) { // network error
                    onNetError();
                }
            });
        }
        registerNetworkChangedListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs without a registered receiver, and the
        // reset prevents a second unregister.
        if (mNetWorkChangedReceiver != null) {
            unregisterReceiver(mNetWorkChangedReceiver);
            mNetWorkChangedReceiver = null;
        }
    }
    /**
     * No-op hook that receives button clicks from configs built by buildEmptyConfig.
     */
    public void onEmptyButtonClick(EmptyStatePresenter.EmptyType emptyType) {

    }

    /**
     * Network exception
     */
    public void onNetError() {
        // Hides content and binds the network-anomaly state.
        showContentOrErrorView(false);
        refreshEmpty(EmptyStatePresenter.NETWORK_ANOMALY);
    }

    /**
     * Network status changed
     *
     * @param connected boolean
     */
    public void onNetWorkStateChanged(boolean connected) {
        Logger.i("onNetWorkStateChanged connected : " + connected);
    }

    /**
     * Error requesting
     */
    public void onRequestError(EmptyStatePresenter.EmptyState emptyState) {
        showContentOrErrorView(false);
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this);
        // A null state is chosen by connectivity: online gives REQUEST_FAILED and offline gives
        // NETWORK_ANOMALY. A state passed by the caller is used as is.
        if (emptyState == null) {
            emptyState = isNetworkAvailable ? EmptyStatePresenter.REQUEST_FAILED : EmptyStatePresenter.NETWORK_ANOMALY;
        }
        refreshEmpty(emptyState);
    }

    /**
     * Successful request
     *
     * @param isListEmpty boolean whether the loaded data is empty
     */
    public void onRequestSuccess(boolean isListEmpty) {
        // Example: an empty list while offline hides the content and binds NETWORK_ANOMALY. An
        // empty list while online with a null getListEmptyEntity shows the empty views without
        // rebinding them.
        showContentOrErrorView(!isListEmpty);
        if (isListEmpty) {
            EmptyStatePresenter.EmptyState emptyState = NetworkUtils.isNetworkAvailable(this) ?
                    getListEmptyEntity() : EmptyStatePresenter.NETWORK_ANOMALY;
            if (emptyState != null) {
                refreshEmpty(emptyState);
            }
        }
    }

    public void refreshEmpty(EmptyStatePresenter.EmptyState emptyState){
        // Builds the presenter on first use.
        setupEmptyManager();
        if (emptyManager != null) {
            emptyManager.bind(emptyState);
        }
    }

    public void setupEmptyManager() {
        // Needs a binding and builds at most one presenter; later calls reuse it.
        if (emptyManager == null && mViewBinding != null) {
            EmptyBinding emptyBinding = getEmptyBinding();
            if (emptyBinding != null) {
                emptyManager = new EmptyStatePresenter(emptyBinding);
            }
        }
    }
}
