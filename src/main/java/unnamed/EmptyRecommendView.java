/*
 * Keeps a scrollable column, hidden at first, that holds an empty-state block over a title and a
 * two-column product grid. A screen places it with attachTo, then calls show with a config: the
 * block is rebuilt on every call, while products are fetched only for a new type. The remembered
 * type, loadedType, is what stops repeated show calls from fetching the same list again, and a
 * failed fetch clears it. hide and the visibility checks only change or read the root's
 * visibility.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.entity.RecommendProductType;

import java.util.List;

/**
 * The empty state of a list screen with product recommendations below it: {@link #show} fills the empty block from
 * the config's {@link EmptyViewProvider} and, when the config asks for them, loads the recommended products of its
 * type into a two-column grid. It lives in a container of the screen ({@link #attachTo}).
 */
public class EmptyRecommendView {
    public final Context context;
    public final NestedScrollView root;
    public final FrameLayout emptyHost;
    public final TextView titleView;
    public final RecyclerView productList;
    public final CommentAdapter adapter = new CommentAdapter();
    /**
     * The last type requested; null before any request and after a failed one.
     */
    public RecommendProductType loadedType;

    public EmptyRecommendView(Context context) {
        this.context = context;
        root = new NestedScrollView(context);
        // Stays hidden until show.
        root.setVisibility(View.GONE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyHost = new FrameLayout(context);
        content.addView(emptyHost, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setText(StringResources.you_may_also_like);
        int padding = DensityUtils.dpToPx(12f);
        titleView.setPadding(padding, padding, padding, 0);
        // Shown only once a fetch returns a non-empty list.
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        productList = new RecyclerView(context);
        // The grid does not scroll on its own; it takes its full height and the outer
        // NestedScrollView scrolls everything.
        productList.setNestedScrollingEnabled(false);
        productList.setLayoutManager(new GridLayoutManager(context, 2));
        productList.addItemDecoration(new DividerDecoration());
        productList.setAdapter(adapter);
        content.addView(productList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Puts the view into the screen's container, filling it.
     */
    public void attachTo(ViewGroup container) {
        // A view can have only one parent, so it is removed from any earlier container first,
        // which lets attachTo be called again with another container.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void attach(ViewGroup container) {
        attachTo(container);
    }

    public void show(RecommendProductConfig config) {
        root.setVisibility(View.VISIBLE);
        // Shows the container too, in case the screen had hidden it.
        if (root.getParent() instanceof View) {
            ((View) root.getParent()).setVisibility(View.VISIBLE);
        }
        // The previous block is removed so repeated show calls do not stack blocks.
        emptyHost.removeAllViews();
        EmptyViewProvider provider = config.strategy;
        View emptyView = LayoutInflater.from(context).inflate(provider.getLayoutId(), emptyHost, false);
        emptyHost.addView(emptyView);
        provider.bind(emptyView, config.tracker, config.listener);
        // E.g. two show calls with ORDER fetch once; a call with another type then fetches that
        // type; after a failure the same type is fetched again.
        if (config.enabled && config.productType != null && config.productType != loadedType) {
            loadRecommendations(config.productType);
        }
    }

    public final void loadRecommendations(RecommendProductType type) {
        // Set before the request, so a show call while the fetch is running does not start
        // another.
        loadedType = type;
        ApiCallback<Object> callback = new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Data that is not a List counts as no products: the title hides and the adapter
                // gets null.
                List<?> products = data instanceof List ? (List<?>) data : null;
                titleView.setVisibility(products == null || products.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.setItems(products);
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // Recommendations are extra: the empty block stays without them, and the next show asks again.
                loadedType = null;
            }
        };
        // As in RecommendProductViewModel: the order screen's recommendations come with the home data.
        if (type == RecommendProductType.ORDER) {
            ApiRequests.getOrderRecommendProducts(callback);
        } else {
            ApiRequests.loadRecommendProducts(type, callback);
        }
    }

    public void hide() {
        root.setVisibility(View.GONE);
    }

    public void hideContent() {
        hide();
    }

    public boolean isVisible() {
        return root.getVisibility() == View.VISIBLE;
    }

    public boolean isEmptyShown() {
        return isVisible();
    }

    public boolean canScrollUp() {
        // -1 asks about scrolling upward; false whenever the view is hidden.
        return isVisible() && root.canScrollVertically(-1);
    }
}
