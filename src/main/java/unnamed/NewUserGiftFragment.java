/*
 * Shows the new-user gift product list. initView wires pull-to-refresh and load-more to
 * mViewModel.loadNewUserGiftList, using true for the first page and false for the next. initEvent
 * observes the view model's messages: list results refresh or extend the adapter, failures show a
 * toast, and a successful claim closes the parent GiftDialogFragment. An ExposureTracker is
 * created in initView, and onResume needs it to exist already.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LoadMore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewUserGiftFragment extends BaseBindingFragment<ShopDataViewModel> {

    /**
     * Created on the current thread's Looper. In the shown code it is only used to drop pending
     * work in onDestroy.
     */
    public final Handler uiHandler = new Handler();

    /**
     * Overwritten with the tracker's exposure check on every resume.
     */
    public boolean hasLoaded;
    public ExposureTracker controller;

    @Override
    public void initRecyclerView(RecyclerView rv) {
        super.initRecyclerView(rv);
        // Decorations are drawn in the order they are added, so the divider is drawn before the
        // spacing decoration.
        RecyclerView.ItemDecoration divider = new DividerDecoration();
        rv.addItemDecoration(divider);
        rv.addItemDecoration(new ItemSpacingDecoration());
    }
    public final Map loadMoreListeners = new HashMap();

    @Override
    public void endLoading() {
        super.endLoading();
        // Without a binding there is no refresh layout to stop, so only the base cleanup runs.
        if (mViewBinding == null) {
            return;
        }
        ((ReachGiftFragmentBinding) mViewBinding).swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Bound to this fragment's lifecycle, so messages arrive only while it is started and the
        // observer is removed when it is destroyed.
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleLiveData(LiveDataMessage event) {
                // Null messages, and messages with no type, are ignored.
                if (event == null) return;
                if (event.dataType == null) return;
                switch (event.dataType) {
                    // A failed claim stops the spinner and shows event.key; the list stays
                    // unchanged.
                    case claim_new_user_gift_failed:
                        endLoading();
                        ToastUtil.show(event.key);
                        break;
                    // A failed list load also ends the RecyclerView's load-more state.
                    case g_new_user_gift_failed:
                        endLoading();
                        ToastUtil.show(event.key);
                        LoadMoreHelper.finishLoading(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
                        break;
                    case claim_new_user_gift_success:
                        endLoading();
                        // 直接关闭gift dialog
                        Fragment parent = NewUserGiftFragment.this.getParentFragment();
                        // Only a GiftDialogFragment parent is notified and dismissed; any other
                        // parent goes to Assertions.failIfEnabled.
                        if (parent instanceof GiftDialogFragment) {
                            GiftDialogFragment gdf = (GiftDialogFragment) parent;
                            gdf.notifyClaimSuccess();
                            gdf.dismiss();
                        } else {
                            Assertions.failIfEnabled();
                        }
                        break;
                    case g_new_user_gift_success:
                        endLoading();
                        Object value = event.value;
                        // A value that is not pageable, or has a null data list, ends handling
                        // after endLoading has already run.
                        if (!(value instanceof BasePageableEntity)) return;

                        final BasePageableEntity entity = (BasePageableEntity) value;
                        List list = entity.data;
                        if (list == null) return;

                        // Only ProductEntity items are flagged as new-user gifts; other item types
                        // pass through unchanged.
                        for (Object item : list) {
                            if (!(item instanceof ProductEntity)) {
                                continue;
                            }
                            ProductEntity product = (ProductEntity) item;
                            product.frontendNewUserGiftProduct = Boolean.TRUE;
                        }
                        // Every item gets "unknown" for the page and section fields.
                        ProductEntity.setPageAndSection(list, "unknown", "unknown", "unknown", "unknown", "unknown", "unknown", null);

                        // Example: if hasMore is true, a LoadMore footer is appended and noMore is
                        // false; if it is false, an End footer is appended and noMore is true. The
                        // footer goes into the server's own list, so that list must be mutable.
                        if (entity.frontendRespondHasMore) {
                            list.add(new LoadMore());
                            LoadMoreHelper.setNoMore(((ReachGiftFragmentBinding) mViewBinding).recyclerView, false);

                        } else {
                            list.add(new End());
                            LoadMoreHelper.setNoMore(((ReachGiftFragmentBinding) mViewBinding).recyclerView, true);
                        }

                        // The refresh flag on the response chooses between replacing the adapter's
                        // data and appending to it.
                        if (entity.frontendRespondRefresh) {
                            BaseAdapter.refreshData(getAdapter(), getAdapter(), list);
                        } else {
                            BaseAdapter.appendData(getAdapter(), getAdapter(), list);
                        }
                        // Load-more is finished only after the adapter has the new items.
                        LoadMoreHelper.finishLoading(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onChanged(Object o) {
                // Every posted value must be a LiveDataMessage, or the cast fails.
                handleLiveData((LiveDataMessage) o);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        ((ReachGiftFragmentBinding) mViewBinding).swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more state is reset before the first page is requested again.
                LoadMoreHelper.resetLoading(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
                mViewModel.loadNewUserGiftList(true);
            }
        });
        ((ReachGiftFragmentBinding) mViewBinding).swipeRefreshLayout.setRefreshing(true);
        // The spinner was started just above, and the first page is requested right away.
        mViewModel.loadNewUserGiftList(true);
        // The adapter and LoadMoreHelper receive this same listener instance, and both request the
        // next page.
        com.garvevio.java_data.listener.LoadMore loadMore = new com.garvevio.java_data.listener.LoadMore() {
            @Override
            public void onLoadMore() {
                mViewModel.loadNewUserGiftList(false);
            }
        };
        getAdapter().setLoadMoreListener(loadMore);
        LoadMoreHelper.bind(((ReachGiftFragmentBinding) mViewBinding).recyclerView, loadMore);
        String pageName = "new_user_gift";
        String tab = "new_user_gift";
        getAdapter().setPageInfo(pageName, tab);
        // The tracker watches the bound RecyclerView. It is only assigned here, so onResume
        // depends on initView having run.
        controller = new ExposureTracker(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
        controller.startTracking();
    }

    @Override
    public void onResume() {
        super.onResume();
        hasLoaded = controller.checkExposure();
    }

    @Override
    public void onLoadMore2(LoadMoreFragment.LoadParams listener) {

    }

    @Override
    public void onRefresh2(LoadMoreFragment.LoadParams listener) {

    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        uiHandler.removeCallbacksAndMessages(null);
        if (mViewBinding != null) {
            // Release runs only when a binding exists, and before the base onDestroy.
            LoadMoreHelper.release(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
        }
        super.onDestroy();
    }
}
