package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.IUpload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Records which items of a list have been on screen. The items are set with {@link #setData} (or
 * {@link #setItems}); an adapter position minus {@link #setPositionOffset the offset} is the index
 * into them. Each check looks at the rows the layout manager shows and keeps every item not seen
 * before, after passing it through the getter (which may turn a row into its product, or drop it
 * by returning null). Reporting hands the kept items on and starts over.
 */
public class ExposureTracker {

    /** Keeps the items that are products and drops the others. */
    public static final Callback DEFAULT_PRODUCT_GETTER = new Callback() {
        @Override
        public Object onCall(Object... args) {
            Object item = args == null || args.length == 0 ? null : args[0];
            return item instanceof ProductEntity ? item : null;
        }

        @Override
        public Object getFirst(Object... array) {
            return array == null || array.length == 0 ? null : array[0];
        }
    };

    public final RecyclerView recyclerView;
    public final Callback getter;
    public final List<Object> items = new ArrayList<>();
    public final List<Object> exposed = new ArrayList<>();
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    public int positionOffset;

    public ExposureTracker(RecyclerView recyclerView) {
        this(recyclerView, null);
    }

    public ExposureTracker(RecyclerView recyclerView, Callback getter) {
        this.recyclerView = recyclerView;
        this.getter = getter;
    }

    /** Checks again each time scrolling comes to rest. */
    public void startTracking() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkExposure();
                }
            }
        });
    }

    public void attach() {
        startTracking();
    }

    public void setData(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public void setItems(List<?> list) {
        setData(list);
    }

    public void setPositionOffset(int offset) {
        this.positionOffset = offset;
    }

    /**
     * Keeps the items now on screen. False when there are no items or no rows are laid out yet,
     * so the caller can check again later.
     */
    @SuppressWarnings("unchecked")
    public boolean checkExposure() {
        if (items.isEmpty() || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (first < 0 || last < first) {
            return false;
        }
        for (int position = first; position <= last; position++) {
            int index = position - positionOffset;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            Object item = items.get(index);
            Object value = getter == null ? item : getter.onCall(item);
            if (value != null && seen.add(value)) {
                exposed.add(value);
            }
        }
        return true;
    }

    /** Hands the items seen so far to the callback and starts over. */
    public void reportExposure(Context context, ExposureCallback callback) {
        List<Object> list = new ArrayList<>(exposed);
        clear();
        if (callback != null) {
            callback.onExposed(list);
        }
    }

    /** Logs the products seen so far as a product list view and starts over. */
    public void uploadExposure(Context context, IUpload upload, String listName, String listId) {
        List<ProductEntity> products = products();
        clear();
        if (!products.isEmpty()) {
            FirebaseEventLogger.logViewListBatches(context, upload, products, listName, listId, null);
        }
    }

    /** Logs the cart lines seen so far as a cart view worth value, and starts over. */
    public void uploadCartExposure(Context context, String value) {
        List<ProductEntity> products = products();
        clear();
        if (products.isEmpty()) {
            return;
        }
        List<Integer> quantities = new ArrayList<>();
        for (ProductEntity product : products) {
            quantities.add(product.frontendCount);
        }
        FirebaseEventLogger.logViewCart(context, value, products, quantities);
    }

    private List<ProductEntity> products() {
        List<ProductEntity> products = new ArrayList<>();
        for (Object item : exposed) {
            if (item instanceof ProductEntity) {
                products.add((ProductEntity) item);
            }
        }
        return products;
    }

    private void clear() {
        exposed.clear();
        seen.clear();
    }

    /** The first visible adapter position of a linear, grid or staggered layout, or null. */
    public static Integer getFirstVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager) {
            int[] positions = ((androidx.recyclerview.widget.StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            int min = Integer.MAX_VALUE;
            for (int p : positions) {
                if (p >= 0) {
                    min = Math.min(min, p);
                }
            }
            return min == Integer.MAX_VALUE ? null : min;
        }
        return null;
    }

    /** The last visible adapter position of a linear, grid or staggered layout, or null. */
    public static Integer getLastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager) {
            int max = -1;
            for (int p : ((androidx.recyclerview.widget.StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                max = Math.max(max, p);
            }
            return max < 0 ? null : max;
        }
        return null;
    }

    public interface ExposureCallback {
        void onExposed(List list);
    }
}
