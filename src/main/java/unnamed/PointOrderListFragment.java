/*
 * Shows a paged list of point orders in a RecyclerView fed by MineViewModel. initView builds the
 * adapter and wires a load-more callback that asks the view model for the next page, passing the
 * adapter's current data size. initEvent observes the view model's LiveData and, for each
 * point-order event type, appends or replaces adapter rows with a trailing footer marker and
 * updates the helper's end state. It then sends the first request with true and 0. The load-more
 * listener bound in setupRecycler is unbound in onDestroyView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.EmptyEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;

public final class PointOrderListFragment extends BaseNetworkFragment<MineViewModel, FragmentPointOrderListBinding> {
    /**
     * 用来展示 List 数据的
     */
    public PointOrderAdapter adapter;

    @Override
    public FragmentPointOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPointOrderListBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Wires the adapter, load-more behaviour, spacing and layout manager onto the given list. It
     * is called from initView with the binding's RecyclerView.
     */
    private void setupRecycler(RecyclerView recyclerView) {
        // The adapter is created only on the first call, while adapter is still null. Later calls
        // reuse it for the new RecyclerView.
        if (adapter == null) {
            adapter = new PointOrderAdapter();
        }

        // Each trigger asks for the next page with false and the adapter's current data size,
        // unlike the first request in initEvent, which passes true and 0.
        LoadMore loadMoreImpl = new LoadMore() {
            @Override
            public void onLoadMore() {
                PointOrderAdapter pointOrderAdapter = adapter;
                int pointOrderSize = pointOrderAdapter.getDataSize();
                MineViewModel viewModel = mViewModel;
                viewModel.getPointOrderList(false, pointOrderSize);
            }
        };
        PointOrderAdapter pointOrderAdapter = adapter;
        if (pointOrderAdapter != null) {
            pointOrderAdapter.setLoadMore(loadMoreImpl);
        }

        // The same callback is set on the adapter and registered with LoadMoreHelper for this
        // RecyclerView; the helper registration is released in onDestroyView.
        LoadMoreHelper.bind(recyclerView, loadMoreImpl);

        // 给 RecyclerView 设置 adapter
        recyclerView.setAdapter(adapter);
        // 给 RecyclerView 设置分割线
        int spacing = DensityUtils.dpToPx(13.0F);
        VerticalListSpacingDecoration spacingItemDecoration = new VerticalListSpacingDecoration(
                new VerticalListSpacingDecoration.SpacingValues(spacing, spacing, spacing)
        );
        recyclerView.addItemDecoration(spacingItemDecoration);

        SideSpacingItemDecoration sideSpacingDecoration = new SideSpacingItemDecoration(new SideSpacingItemDecoration.Spacing(spacing, spacing));
        recyclerView.addItemDecoration(sideSpacingDecoration);

        // 给 RecyclerView 设置布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The observer is tied to this fragment as lifecycle owner. Each branch below changes the
        // payload list in place, appending a footer marker before handing it to the adapter.
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleEvent(LiveDataMessage liveDataEvent) {
                // Null messages, payloads that are not ArrayList instances, and events arriving
                // before the adapter exists are all ignored.
                if (liveDataEvent == null) {
                    return;
                }
                LiveDataType liveDataType = liveDataEvent.dataType;
                // Load-more page with more to come: rows are appended after the existing ones with
                // a LoadMore footer, and the helper is told the list has not ended, so scrolling
                // can trigger another request.
                if (liveDataType == LiveDataType.load_more_success_has_more_point_order_list) {
                    Object pointOrderList = liveDataEvent.value;
                    if (!(pointOrderList instanceof ArrayList)) {
                        return;
                    }

                    PointOrderAdapter pointOrderAdapter = adapter;
                    if (pointOrderAdapter == null) {
                        return;
                    }

                    List list = (List) pointOrderList;
                    list.add(new com.garvevio.java_data.entity.LoadMore());

                    BaseAdapter.addItems(pointOrderAdapter, pointOrderAdapter, list);
                    LoadMoreHelper.setEnd(mViewBinding.recyclerView, false);
                    LoadMoreHelper.complete(mViewBinding.recyclerView);
                } else if (liveDataType == LiveDataType.load_more_success_but_end_point_order_list) {
                    Object pointOrderList = liveDataEvent.value;
                    if (!(pointOrderList instanceof ArrayList)) {
                        return;
                    }

                    PointOrderAdapter pointOrderAdapter = adapter;
                    if (pointOrderAdapter == null) {
                        return;
                    }

                    List list = (List) pointOrderList;
                    list.add(new End());

                    BaseAdapter.addItems(pointOrderAdapter, pointOrderAdapter, list);
                    LoadMoreHelper.setEnd(mViewBinding.recyclerView, true);
                    LoadMoreHelper.complete(mViewBinding.recyclerView);
                } else if (liveDataType == LiveDataType.refresh_success_has_more_point_order_list) {
                    Object pointOrderList = liveDataEvent.value;
                    if (!(pointOrderList instanceof ArrayList)) {
                        return;
                    }

                    PointOrderAdapter pointOrderAdapter = adapter;
                    if (pointOrderAdapter == null) {
                        return;
                    }


                    List list = (List) pointOrderList;
                    list.add(new com.garvevio.java_data.entity.LoadMore());

                    BaseAdapter.replaceItems(pointOrderAdapter, pointOrderAdapter, list);
                    LoadMoreHelper.setEnd(mViewBinding.recyclerView, false);
                    LoadMoreHelper.complete(mViewBinding.recyclerView);
                } else if (liveDataType == LiveDataType.refresh_success_but_end_point_order_list) {
                    Object pointOrderList = liveDataEvent.value;
                    if (!(pointOrderList instanceof ArrayList)) {
                        return;
                    }

                    PointOrderAdapter pointOrderAdapter = adapter;
                    if (pointOrderAdapter == null) {
                        return;
                    }

                    ArrayList<Object> list = (ArrayList<Object>) pointOrderList;

                    // An empty final refresh shows one EmptyEntity placeholder instead of an End
                    // footer. For example, zero orders gives one item and three orders give four
                    // items.
                    if (list.isEmpty()) {
                        list.add(new EmptyEntity(null, 0, null, null, null, null));
                    } else {
                        list.add(new End());
                    }

                    BaseAdapter.replaceItems(pointOrderAdapter, pointOrderAdapter, list);
                    LoadMoreHelper.setEnd(mViewBinding.recyclerView, true);
                    LoadMoreHelper.complete(mViewBinding.recyclerView);
                } else if (liveDataType == LiveDataType.failed_point_order_list) {
                    PointOrderAdapter pointOrderAdapter = adapter;
                    if (pointOrderAdapter == null) {
                        return;
                    }

                    List list = new ArrayList();
                    list.add(new End());

                    BaseAdapter.replaceItems(pointOrderAdapter, pointOrderAdapter, list);
                    LoadMoreHelper.complete(mViewBinding.recyclerView);
                }

            }

            // LiveData delivers an Object here, and it is cast to LiveDataMessage before dispatch.
            @Override
            public void onChanged(Object o) {
                handleEvent((LiveDataMessage) o);
            }
        });

        // The first page is requested only if setupRecycler has already created the adapter, that
        // is, if initView ran before this method.
        if (adapter != null) {
            mViewModel.getPointOrderList(true, 0);
        }
    }

    @Override
    public void initView() {
        super.initView();

        setupRecycler(mViewBinding.recyclerView);

    }

    @Override
    public void onDestroyView() {
        FragmentPointOrderListBinding viewBinding = mViewBinding;

        // The helper is unbound only when a binding exists, and this happens before the base
        // teardown runs.
        if(null != viewBinding) {
            LoadMoreHelper.unbind(viewBinding.recyclerView);
        }

        super.onDestroyView();
    }
}
