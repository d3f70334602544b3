package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garvevio.widget.Loading;

/**
 * A paged list screen on the shared list layout (ReachGiftFragmentBinding: pull-to-refresh around a list). A pull
 * asks {@link #onRefresh2}, nearing the end of the list asks {@link #onLoadMore2}.
 */
public abstract class BaseBindingFragment<VM extends BaseNetViewModel> extends LoadMoreFragment<VM, ViewBinding> {
    private Loading loading;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ReachGiftFragmentBinding.inflate(inflater, container, false);
    }

    public final ReachGiftFragmentBinding listBinding() {
        return (ReachGiftFragmentBinding) mViewBinding;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return listBinding().recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return listBinding().refreshLayout;
    }

    /**
     * The loading overlay, laid over the list the first time it is needed.
     */
    @Override
    public Loading getLoadingView() {
        if (loading == null) {
            loading = new Loading(requireContext(), null);
            loading.setVisibility(View.GONE);
            listBinding().getRoot().addView(loading, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return loading;
    }

    @Override
    public void onDestroyView() {
        loading = null;
        super.onDestroyView();
    }

    @Override
    public void onRefreshRequested(LoadParams params) {
        onRefresh2(params);
    }

    @Override
    public void onLoadMoreRequested(LoadParams params) {
        onLoadMore2(params);
    }

    /** First page wanted (pull to refresh). */
    public void onRefresh2(LoadParams params) {
    }

    /** Next page wanted. */
    public void onLoadMore2(LoadParams params) {
    }

    /**
     * Whether the list loads further pages; a list of one page says false.
     */
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void bindLoadMore(CommentAdapter commentAdapter) {
        if (isPagingEnabled()) {
            super.bindLoadMore(commentAdapter);
        }
    }

    /**
     * The empty state the list shows, with its recommendations.
     */
    public RecommendProductConfig buildListConfig(EmptyStatePresenter.EmptyState emptyState) {
        return new RecommendProductConfig.Builder(emptyState).build();
    }

    @Override
    public View[] getContentView() {
        return mViewBinding == null ? null : new View[]{getRecyclerView()};
    }
}
