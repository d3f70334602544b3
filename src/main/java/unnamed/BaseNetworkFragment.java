/*
 * Fragment base that chooses between content views and an empty-state layout after each request
 * and watches connectivity. initEvent sends view-model error code -99 to onNetError and registers
 * a connectivity broadcast receiver, which onDestroyView unregisters. Subclasses supply the
 * content views, empty views, empty binding and empty-data state. The presenter is built lazily on
 * the first refresh and dropped with the view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import static unnamed.EmptyStatePresenter.NETWORK_ANOMALY;
import static unnamed.EmptyStatePresenter.REQUEST_FAILED;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;

import unnamed.EmptyStatePresenter.EmptyState;

/** 具有网络感知的Fragment
 */
public abstract class BaseNetworkFragment<VM extends BaseNetViewModel,VB extends ViewBinding> extends BaseFragment<VM,VB> {
    // 网络广播
    private BroadcastReceiver mNetWorkChangedReceiver;
    /**
     * Last connectivity state the receiver saw. It is seeded at registration, so only real changes
     * reach onNetWorkStateChanged.
     */
    private boolean mNetConnected;
    protected EmptyStatePresenter emptyManager;
    public View[] getEmptyView(){
        return null;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.mNetErrorLiveData.observe(this, errorCode -> {
            // Only error code -99 is handled here; every other value is ignored.
            if (Integer.valueOf(-99).equals(errorCode)) {
                onNetError();
            }
        });
        registerNetReceiver();// 注册广播
    }
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Cleared so the next refreshEmpty builds a presenter over the new view's binding instead
        // of the destroyed one.
        emptyManager = null;
        if (getContext() != null && mNetWorkChangedReceiver != null) {
            getContext().unregisterReceiver(mNetWorkChangedReceiver);
            mNetWorkChangedReceiver = null;
        }
    }
    /**
     * 当数据正常请求到后您应该调用此函数
     * @param isEmpty 请求到的数据是否为空
     */
    public void onRequestSuccess(boolean isEmpty) {
        showContentOrErrorView(!isEmpty); // 是否显示内容
        if (!isEmpty) return;
        EmptyState emptyState;
        // Empty data while offline is shown as a network anomaly instead of the subclass's empty
        // state.
        if (NetworkUtils.isConnected(getContext()))
            emptyState = getListEmptyEntity(); // 请求到空数据的情况
        else
            emptyState = NETWORK_ANOMALY; // 无网络时为网络异常
        // This is null when the subclass does not override getListEmptyEntity, and then the empty
        // layout is left as it was.
        if (emptyState != null)
            refreshEmpty(emptyState); // 刷新空布局
    }
    /**
     * 当数据请求失败时您应该调用此函数
     */
    public void onRequestError() {
        showContentOrErrorView(false); // 是否显示内容
        // 如果当前网络能用则为请求失败
        EmptyState emptyState = REQUEST_FAILED;
        // 判断网络
        if (!NetworkUtils.isConnected(getContext())) {
            emptyState = NETWORK_ANOMALY;
        }
        refreshEmpty(emptyState); // 判断网络状态来显示空布局
    }
    /**
     * 当网络异常时您应该调用此函数
     */
    public void onNetError() {
        showContentOrErrorView(false); // 是否显示内容
        refreshEmpty(NETWORK_ANOMALY); // 不用判断网络状态，直接显示网络异常
    }
    /**
     * 设置空数据时的空布局状态，子类复写
     */
    public EmptyState getListEmptyEntity(){
        return null;
    }
    /**
     * Does nothing when setupEmptyManager cannot build a presenter, that is before the binding
     * exists or when getEmptyBinding returns null.
     */
    public void refreshEmpty(EmptyState emptyState){
        setupEmptyManager();
        if (emptyManager != null) {
            emptyManager.bind(emptyState);
        }
    }
    public EmptyBinding getEmptyBinding(){
        return null;
    }
    public void setupEmptyManager() {
        if (emptyManager==null){
            if (mViewBinding == null) return;
            EmptyBinding emptyBinding = getEmptyBinding();
            if (emptyBinding==null) return;
            emptyManager=new EmptyStatePresenter(emptyBinding);
        }
    }
    public View[] getContentView(){
        return null;
    }
    /** 根据数据是否为空来判断应该显示哪个布局
     * @param hasData 该界面是否存在数据 true 隐藏空布局 false 显示空布局
     */
    public void showContentOrErrorView(boolean hasData) {
        // Content views are made visible in every case; only the empty views follow hasData.
        View[] contentView = getContentView();
        if (contentView!=null){
            for (View view : contentView)
                    view.setVisibility(View.VISIBLE);
        }
        View[] emptyView = getEmptyView();
        if (emptyView!=null){
            for (View view : emptyView) // 根据数据设置可用性
                view.setVisibility(hasData ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * 网络变化控制
     */
    public final void registerNetReceiver() {
        // Without a context nothing is registered and mNetConnected keeps its old value.
        if (getContext() == null) return;
        mNetConnected = NetworkUtils.isConnected(getContext());// 获取当前网络连接状态
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetWorkChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 判断网络是否连接
                boolean connected = NetworkUtils.isConnected(getContext());
                // Repeated broadcasts for an unchanged state are dropped. For example, two
                // connected broadcasts in a row call onNetWorkStateChanged at most once.
                if (mNetConnected == connected) {
                    return;
                }
                mNetConnected = connected;
                onNetWorkStateChanged(connected);
            }
        };
        getContext().registerReceiver(mNetWorkChangedReceiver, intentFilter);// 注册广播

    }
    /** 网络变化
     * @param connected true 连上网了 false 断网
     */
    public void onNetWorkStateChanged(boolean connected) {
        Logger.log("onNetWorkStateChanged connected : "+connected);
    }
}
