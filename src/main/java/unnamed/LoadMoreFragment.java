/*
 * Base for list fragments that show a CommentAdapter in a two-column vertical staggered grid with
 * pull-to-refresh and load-more. Subclasses supply the RecyclerView, SwipeRefreshLayout and
 * Loading view, and initView wires them in order: the initRecyclerView hook, the load-more
 * listener, the adapter and layout manager, then the refresh listener. Both a swipe refresh and a
 * load-more request reach the subclass with a LoadParams from createParams, whose refresh flag is
 * always false. The loading indicator calls and the helper detach are skipped while mViewBinding
 * is null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.java_data.listener.LoadMore;
import com.garvevio.widget.Loading;

public abstract class LoadMoreFragment<VM extends BaseNetViewModel, VB extends ViewBinding> extends BaseNetworkFragment<VM, VB> {
    public final CommentAdapter adapter = new CommentAdapter();

    /**
     * Immutable request options. A Builder that is never given setRefresh builds refresh as false,
     * matching createParams.
     */
    public static class LoadParams {
        public final boolean refresh;

        public LoadParams(boolean refresh) {
            this.refresh = refresh;
        }

        public static class Builder {
            public boolean refresh;

            public Builder setRefresh(boolean refresh) {
                this.refresh = refresh;
                return this;
            }

            public LoadParams build() {
                return new LoadParams(this.refresh);
            }
        }
    }

    private void setupRecyclerView() {
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The helper is attached after the adapter is set, and onDestroyView detaches it from the
        // same RecyclerView.
        LoadMoreHelper.attach(getRecyclerView(), adapter.loadMoreTrigger);
    }

    public final LoadParams createParams() {
        return new LoadParams(false);
    }

    public abstract void onRefreshRequested(LoadParams params);

    public abstract void onLoadMoreRequested(LoadParams params);

    public abstract Loading getLoadingView();

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeRefreshLayout getRefreshLayout();


    public static LoadParams buildParams(final LoadMoreFragment loadMoreFragment) {
        return loadMoreFragment.createParams();
    }

    public CommentAdapter getAdapter() {
        return adapter;
    }

    public void initRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView(getRecyclerView());
        bindLoadMore(adapter);

        setupRecyclerView();

        getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // LoadMoreHelper.reset runs before onRefreshRequested, so the subclass starts its
                // refresh only after the helper for this RecyclerView has been reset.
                LoadMoreHelper.reset(getRecyclerView());
                onRefreshRequested(LoadMoreFragment.buildParams(LoadMoreFragment.this));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detach is skipped when mViewBinding is null, the same guard startLoading and endLoading
        // use before touching views.
        if (mViewBinding != null) {
            LoadMoreHelper.detach(getRecyclerView());
        }
        super.onDestroyView();
    }


    public void startLoading() {
        if (mViewBinding == null) {
            return;
        }
        getLoadingView().show();
    }

    public void endLoading() {
        if (mViewBinding == null) {
            return;
        }
        getLoadingView().hide();
    }

    public void bindLoadMore(CommentAdapter commentAdapter) {
        commentAdapter.setLoadMoreListener(new LoadMore() {
            @Override
            public void onLoadMore() {
                onLoadMoreRequested(LoadMoreFragment.buildParams(LoadMoreFragment.this));
            }
        });
    }
}
