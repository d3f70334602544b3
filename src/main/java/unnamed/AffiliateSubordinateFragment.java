/*
 * Shows a paged list of affiliate subordinates in a RecyclerView, with pull-to-refresh and
 * load-more. initView attaches the adapter, divider, layout manager and refresh listener.
 * initEvent then wires the load-more callback, the holder factory and binder, and an observer on
 * the view model's LiveData, and only after that starts the first load. Each successful page gets
 * a trailing LoadMore or End item and either replaces or extends the adapter's data. onDestroyView
 * detaches the load-more helper from the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.AffiliateUserSubordinate;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AffiliateSubordinateFragment extends BaseNetworkFragment<AffiliateViewModel, FragmentOrderListBinding> {
    /**
     * The one adapter is used in three places: setupRecyclerView attaches it, the binder reads
     * items from it, and the observer replaces or appends its data.
     */
    public final CommentAdapter adapter = new CommentAdapter();

    /**
     * Only the Affiliate_subordinate view type gets an inflated row holder; every other type, such
     * as the trailing LoadMore and End items, falls back to a plain RVDataViewHolder.
     */
    public static final class SubordinateHolderFactory implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
            // Serves only as a null check: a null parent throws NullPointerException here.
            viewGroup.getClass();
            if (viewType == RVViewType.Affiliate_subordinate.ordinal()) {
                return new AffiliateSubordinateViewHolder(Objects.requireNonNull(AffiliateSubordinateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)));
            }
            return new RVDataViewHolder();
        }
    }

    private final void setupRecyclerView() {
        FragmentOrderListBinding fragmentOrderListBinding = this.mViewBinding;
        fragmentOrderListBinding.recyclerView.setAdapter(this.adapter);
        // Both divider insets are 13dp, converted to pixels for the current screen density.
        fragmentOrderListBinding.recyclerView.addItemDecoration(new BottomDividerDecoration(DensityUtils.dpToPx(13.0F), DensityUtils.dpToPx(13.0F), true));
        fragmentOrderListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentOrderListBinding.refreshLayout.setOnRefreshListener(() -> refresh(this));
    }

    /**
     * The load-more state is reset before the request, so a list already marked as having no more
     * pages can load again after a refresh. The view model is called with true, the same flag as
     * the first load.
     */
    public static void refresh(AffiliateSubordinateFragment affiliateSubordinateFragment) {
        LoadMoreHelper.reset(affiliateSubordinateFragment.mViewBinding.recyclerView);
        affiliateSubordinateFragment.mViewModel.affiliateUserSubordinate(true);
    }

    @Override
    public FragmentOrderListBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // These getClass calls are null checks on the inflater and on the inflated binding.
        layoutInflater.getClass();
        FragmentOrderListBinding inflate = FragmentOrderListBinding.inflate(layoutInflater, viewGroup, attachToParent);
        inflate.getClass();
        return inflate;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        LoadMore loadMore = new LoadMore() {
            @Override
            public void onLoadMore() {
                // Passes false, unlike refresh and the first load; the response's own flags decide
                // whether the page replaces or extends the data.
                AffiliateSubordinateFragment.this.mViewModel.affiliateUserSubordinate(false);
            }
        };
        // The same callback object goes to both the adapter and the scroll helper.
        this.adapter.setLoadMore(loadMore);
        LoadMoreHelper.attach(this.mViewBinding.recyclerView, loadMore);
        this.adapter.setViewHolderFactory(new SubordinateHolderFactory());
        this.adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                viewHolder.getClass();
                Object item = AffiliateSubordinateFragment.this.adapter.getItem(position);
                AffiliateUserSubordinate affiliateUserSubordinate = null;
                // Items that are not AffiliateUserSubordinate, such as the trailing markers, are
                // skipped without binding.
                AffiliateUserSubordinate affiliateUserSubordinate2 = item instanceof AffiliateUserSubordinate ? (AffiliateUserSubordinate) item : null;
                if (affiliateUserSubordinate2 == null) {
                    return;
                }
                // The holder type is also checked, so the cast below only runs on an
                // AffiliateSubordinateViewHolder.
                if (viewHolder instanceof AffiliateSubordinateViewHolder) {
                    affiliateUserSubordinate = affiliateUserSubordinate2;
                }
                AffiliateUserSubordinate affiliateUserSubordinate3 = affiliateUserSubordinate;
                if (affiliateUserSubordinate3 == null) {
                    return;
                }
                ((AffiliateSubordinateViewHolder) viewHolder).bind(affiliateUserSubordinate3);
            }
        });
        this.mViewModel.getLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver() {
            public void handle(LiveDataMessage liveDataMessage) {
                liveDataMessage.getClass();
                // The refresh spinner is stopped for every message, whatever its type, including
                // types this observer otherwise ignores.
                AffiliateSubordinateFragment.this.mViewBinding.refreshLayout.setRefreshing(false);
                LiveDataType liveDataType = liveDataMessage.dataType;
                String errorMessage = null;
                BasePageableEntity basePageableEntity = null;
                if (liveDataType != null) {
                    switch (liveDataType) {
                        case Affiliate_user_subordinate_success:
                            Object value = liveDataMessage.value;
                            // A value that is not a BasePageableEntity returns early, so the
                            // adapter and the loading state stay untouched.
                            if (value instanceof BasePageableEntity) {
                                basePageableEntity = (BasePageableEntity) value;
                            }
                            BasePageableEntity basePageableEntity2 = basePageableEntity;
                            if (basePageableEntity2 == null) {
                                return;
                            }
                            AffiliateSubordinateFragment affiliateSubordinateFragment = AffiliateSubordinateFragment.this;
                            List data = basePageableEntity2.data;
                            // The trailing marker is added in place to this list, so this branch
                            // only runs when the data is an ArrayList.
                            if (data instanceof ArrayList) {
                                // Trailing item tells the list whether more pages follow
                                if (basePageableEntity2.frontendRespondHasMore) {
                                    ((ArrayList) data).add(new com.garvevio.java_data.entity.LoadMore());
                                    // false keeps load-more enabled. The End branch passes true,
                                    // which marks the list as having no more pages.
                                    LoadMoreHelper.setNoMore(affiliateSubordinateFragment.mViewBinding.recyclerView, false);
                                } else {
                                    ((ArrayList) data).add(new End());
                                    LoadMoreHelper.setNoMore(affiliateSubordinateFragment.mViewBinding.recyclerView, true);
                                }
                                // With the refresh flag set, for example after a pull-to-refresh,
                                // the page replaces all rows. Otherwise it is appended after the
                                // rows already shown.
                                if (basePageableEntity2.frontendRespondRefresh) {
                                    BaseAdapter.replaceData(affiliateSubordinateFragment.adapter, affiliateSubordinateFragment.adapter, data);
                                } else {
                                    BaseAdapter.appendData(affiliateSubordinateFragment.adapter, affiliateSubordinateFragment.adapter, data);
                                }
                                // The loading state is finished only after the adapter has
                                // received the new data.
                                LoadMoreHelper.finishLoading(affiliateSubordinateFragment.mViewBinding.recyclerView);
                                return;
                            }
                            return;
                        case Affiliate_user_subordinate_failed:
                            Object errorValue = liveDataMessage.value;
                            // Only a String value is shown as a toast, but finishLoading runs
                            // either way.
                            if (errorValue instanceof String) {
                                errorMessage = (String) errorValue;
                            }
                            if (errorMessage != null) {
                                ToastUtil.show(errorMessage);
                            }
                            LoadMoreHelper.finishLoading(AffiliateSubordinateFragment.this.mViewBinding.recyclerView);
                            return;
                        default:
                            return;
                    }
                }
            }

            @Override
            public void onChanged(Object message) {
                // The cast assumes every emitted value is a LiveDataMessage; any other value
                // throws ClassCastException.
                handle((LiveDataMessage) message);
            }
        });
        // The spinner is shown before the first request, and the first message of any type hides
        // it again.
        this.mViewBinding.refreshLayout.setRefreshing(true);
        this.mViewModel.affiliateUserSubordinate(true);
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        FragmentOrderListBinding fragmentOrderListBinding = this.mViewBinding;
        // The binding is null-checked here, unlike in the other methods, before detaching and
        // before super.onDestroyView runs.
        if (fragmentOrderListBinding != null) {
            LoadMoreHelper.detach(fragmentOrderListBinding.recyclerView);
        }
        super.onDestroyView();
    }
}
