/*
 * Collects the products that have scrolled into view in a RecyclerView and hands them, grouped by
 * list name, to FirebaseEventLogger. setPendingProducts stores the item list that matches the
 * adapter. trackExposures runs when scrolling stops, once attachScrollListener has been called, or
 * when flushPending is called. It maps the visible adapter positions to items, optionally converts
 * each through converter, and adds each new sku once to listsByName. reportAll and report log
 * every group and then clear both listsByName and trackedSkus. reportDefaultList logs only the
 * default group and clears listsByName but leaves trackedSkus as it is.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.FrontendCategoryProductList;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.HomeProduct;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.entity.PointItemDataProduct;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.IUpload;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductExposureTracker {
    /**
     * The item list that visible positions are mapped into. setPendingProducts refills it in
     * place, so the reference never changes.
     */
    public final List pendingProducts;
    /**
     * Maps a list name to the products collected since the last report. Products with an empty
     * list name go under the key "DEFAULT_LIST_NAME".
     */
    public final Map listsByName;
    /**
     * Skus already collected. It keeps a product from being added twice until reportAll clears it.
     * An empty sku is also stored, so a second product with that same sku is skipped.
     */
    public final Set trackedSkus;
    /**
     * Optional mapping applied to each visible item. It may return a ProductEntity, a List of
     * them, or anything else, which is then ignored. Null means items are examined as they are.
     */
    public final Callback converter;
    public final RecyclerView recyclerView;
    /**
     * Count subtracted from adapter positions before indexing pendingProducts, for rows that have
     * no entry in that list.
     */
    public int offset;

    /**
     * Converter for models whose data is a FrontendCategoryProductList. It returns a copy of its
     * productList, and returns null for any other input, which trackExposures skips because null
     * is neither a List nor a ProductEntity.
     */
    public static final Callback productListExtractor = new Callback() {
        @Override
        public List onCall(Object... params) {
            Object first = getFirst(params);
            List result = new ArrayList();

            if (!(first instanceof MultiTypeDataModel)) return null;
            MultiTypeDataModel model = (MultiTypeDataModel) first;

            Object data = model.data;
            if (data == null || !(data instanceof FrontendCategoryProductList)) {
                return null;
            }

            FrontendCategoryProductList categoryList = (FrontendCategoryProductList) data;
            List productList = categoryList.productList;
            if (productList == null) {
                return null;
            }

            result.addAll(productList);
            return result;
        }

        @Override
        public Object getFirst(Object... params) {
            return CallbackDefaults.getFirst(this, params);
        }
    };

    /**
     * Converter that accepts only MultiTypeDataModel items of type 3 whose data is a
     * ProductEntity. Every other input gives null.
     */
    public static final Callback productModelExtractor = new Callback() {
        @Override
        public ProductEntity onCall(Object... params) {
            Object first = getFirst(params);

            if (!(first instanceof MultiTypeDataModel)) return null;
            MultiTypeDataModel model = (MultiTypeDataModel) first;

            int type = model.type;
            if (type != 3) {
                return null;
            }

            Object data = model.data;
            return !(data instanceof ProductEntity) ? null : (ProductEntity) data;
        }

        @Override
        public Object getFirst(Object... params) {
            return CallbackDefaults.getFirst(this, params);
        }
    };

    /**
     * Converter that unwraps the ProductEntity held by a HomeProduct. A HomeProduct with no
     * product also gives null.
     */
    public static final Callback homeProductExtractor = new Callback() {
        @Override
        public ProductEntity onCall(Object... params) {
            Object first = getFirst(params);

            if (!(first instanceof HomeProduct)) {
                return null;
            }

            HomeProduct homeProduct = (HomeProduct) first;
            return homeProduct.productEntity;
        }

        @Override
        public Object getFirst(Object... params) {
            return CallbackDefaults.getFirst(this, params);
        }
    };

    /**
     * Converter that builds a new ProductEntity from a PointItemDataProduct, copying the sku,
     * title and page and section fields, and using the point cost as the tracked price. Any other
     * input is passed to ErrorReporter and gives null.
     */
    public static final Callback pointItemConverter = new Callback() {
        @Override
        public ProductEntity onCall(Object... params) {
            Object first = getFirst(params);

            if (!(first instanceof PointItemDataProduct)) {
                ErrorReporter.reportError();
                return null;
            }

            PointItemDataProduct pointItem = (PointItemDataProduct) first;
            ProductEntity product = new ProductEntity();
            product.sku = pointItem.sku;
            product.full_title = pointItem.full_title;
            // String concatenation turns the point value into text, so a cost of 500 becomes
            // "500".
            product.track_final_price = "" + pointItem.exchange_point;

            product.frontendPageType = pointItem.frontendPageType;
            product.frontendPageName = pointItem.frontendPageName;

            product.frontendSectionType = pointItem.frontendSectionType;
            product.frontendSectionName = pointItem.frontendSectionName;

            product.frontendLastPageType = pointItem.frontendLastPageType;
            product.frontendLastPageName = pointItem.frontendLastPageName;

            return product;
        }

        @Override
        public Object getFirst(Object... params) {
            return CallbackDefaults.getFirst(this, params);
        }
    };

    /**
     * Static accessor used by the anonymous scroll listener to read the pending list of the
     * tracker it belongs to.
     */
    public static List getPendingProducts(ProductExposureTracker tracker) {
        return tracker.pendingProducts;
    }

    public static void trackVisibleProducts(ProductExposureTracker tracker, RecyclerView recyclerView, List products) {
        tracker.trackExposures(recyclerView, products);
    }

    // Returns the visible items and the first visible position, or null.
    public static Object[] getVisibleItems(RecyclerView recyclerView, List items, int offset) {
        // Every precondition failure returns null, so callers must treat null as "nothing to
        // track" rather than an empty result.
        if (recyclerView == null || !ViewCompat.isAttachedToWindow(recyclerView) || items == null || items.isEmpty()) {
            return null;
        }

        Context context = recyclerView.getContext();
        int itemCount = items.size();
        if (context == null) {
            return null;
        }

        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A RecyclerView with no adapter is passed to ErrorReporter and ends the pass.
        if (recyclerView.getAdapter() == null) {
            ErrorReporter.reportError();
            return null;
        }

        Integer firstVisible = ExposureTracker.getFirstVisiblePosition(layoutManager);
        Integer lastVisible = ExposureTracker.getLastVisiblePosition(layoutManager);

        // Missing or negative positions, or a last position before the first, mean there is no
        // usable visible range.
        if (firstVisible == null || lastVisible == null || firstVisible.intValue() < 0 || lastVisible.intValue() < firstVisible.intValue()) {
            return null;
        }

        List visibleItems = new ArrayList();
        int start = firstVisible.intValue() - offset;
        // Worked example: with 4 items, visible positions 3 to 7 and offset 2, start is 1 and end
        // is min(3, 5) = 3, so items 1 to 3 are returned. With offset 5, start is -2, and the loop
        // below skips the negative indices.
        int end = Math.min(itemCount - 1, lastVisible.intValue() - offset);

        for (int i = start; i <= end; i++) {
            if (i < 0 || i >= itemCount) {
                continue;
            }
            visibleItems.add(items.get(i));
        }

        return new Object[]{visibleItems, firstVisible};
    }

    /**
     * Appends the product to the group for listName, creating the group on first use.
     */
    public final void addToList(String listName, ProductEntity product) {
        List products = getOrCreateList(listName);
        if (products == null) {
            return;
        }
        products.add(product);
    }

    /**
     * Runs one pass over the items currently on screen. Each visible item is converted once, and
     * every ProductEntity it yields is recorded unless its sku was seen earlier.
     */
    public final void trackExposures(RecyclerView recyclerView, List exposedProducts) {
        Object[] visibleItems = getVisibleItems(recyclerView, exposedProducts, offset);
        if (visibleItems == null) {
            return;
        }

        List visibleList = (List) visibleItems[0];
        ((Integer) visibleItems[1]).intValue();

        int visibleSize = visibleList.size();
        for (int i = 0; i < visibleSize; i++) {
            Object item = visibleList.get(i);
            Object converted = item;

            // If the converter throws, only that item is skipped; the rest of the visible items
            // are still processed.
            if (converter != null) {
                try {
                    converted = converter.onCall(item);
                } catch (Exception e) {
                    continue;
                }
            }

            if (converted instanceof List) {
                List products = (List) converted;
                int productSize = products.size();
                int j = 0;

                while (j < productSize) {
                    Object productObj = products.get(j);
                    if (productObj instanceof ProductEntity) {
                        ProductEntity product = (ProductEntity) productObj;
                        String sku = product.sku;

                        // An empty sku is reported but still tracked and grouped, so the product
                        // is not dropped.
                        if (StringUtils.isEmpty(sku)) {
                            ErrorReporter.reportError();
                        }

                        if (!trackedSkus.contains(sku)) {
                            trackedSkus.add(sku);
                            // Products from a List result are grouped by their own
                            // frontendListName, while a single ProductEntity result always goes
                            // into the default group.
                            addToList(product.frontendListName, product);
                        }
                    }
                    j++;
                }
            } else if (converted instanceof ProductEntity) {
                ProductEntity product = (ProductEntity) converted;
                String sku = product.sku;

                if (StringUtils.isEmpty(sku)) {
                    ErrorReporter.reportError();
                }

                if (!trackedSkus.contains(sku)) {
                    trackedSkus.add(sku);
                    addToList(null, product);
                }
            }
        }
    }

    /**
     * Returns true whenever a pass was started, even if nothing was visible or nothing new was
     * added. It returns false only when there is nothing pending.
     */
    public boolean flushPending() {
        List pending = pendingProducts;
        if (pending == null) {
            return false;
        }

        if (pending.isEmpty()) {
            return false;
        }

        trackExposures(recyclerView, pendingProducts);
        return true;
    }

    /**
     * Logs a cart view for the default group, with a quantity list that has one entry for each
     * product.
     */
    public void reportDefaultList(Context context, String pageType) {
        List items = (List) listsByName.get("DEFAULT_LIST_NAME");
        if (items == null) {
            return;
        }

        int itemCount = items.size();
        List quantities = new ArrayList(itemCount);

        for (int i = 0; i < itemCount; i++) {
            ProductEntity product = (ProductEntity) items.get(i);
            // A null entry counts as quantity 0, so the quantity list stays as long as the item
            // list.
            int count = product == null ? 0 : product.frontendCount;
            quantities.add(Integer.valueOf(count));
        }

        FirebaseEventLogger.logViewCart(context, pageType, items, quantities);
        // Clears every group, not only the default one. trackedSkus is left as it is, so those
        // skus are not collected again until reportAll runs.
        listsByName.clear();
    }

    public void report(Context context, IUpload upload, String currency, String defaultListName) {
        reportAll(context, upload, currency, defaultListName, null);
    }

    /**
     * Logs one item-list event for each non-null group, then resets all tracking state so later
     * exposures are counted from scratch.
     */
    public void reportAll(Context context, IUpload upload, String currency, String defaultListName, Map extraParams) {
        for (Map.Entry entry : (Set<Map.Entry>) listsByName.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }

            List products = (List) entry.getValue();
            Object key = entry.getKey();
            String listName;

            // The internal default key is replaced by the caller's defaultListName, so that key
            // never reaches the log.
            if ("DEFAULT_LIST_NAME".equals(key)) {
                listName = defaultListName;
            } else {
                listName = (String) key;
            }

            FirebaseEventLogger.logViewItemList(context, upload, products, currency, listName, extraParams);
        }

        trackedSkus.clear();
        listsByName.clear();
    }

    /**
     * Names that StringUtils.isEmpty accepts share the "DEFAULT_LIST_NAME" group. The list
     * returned is the live one stored in the map, so adding to it changes the group.
     */
    public final List getOrCreateList(String listName) {
        if (StringUtils.isEmpty(listName)) {
            listName = "DEFAULT_LIST_NAME";
        }

        List result = (List) listsByName.get(listName);
        if (result == null) {
            result = new ArrayList();
            listsByName.put(listName, result);
        }
        return result;
    }

    /**
     * Automatic tracking starts only after this call. Each call registers another listener, so
     * repeat calls run extra passes, although the sku check keeps the recorded data the same.
     */
    public void attachScrollListener() {
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 0 is RecyclerView.SCROLL_STATE_IDLE, so a pass runs only when scrolling comes to
                // rest, not during drags or flings.
                if (newState != 0) {
                    return;
                }

                trackVisibleProducts(ProductExposureTracker.this, recyclerView, getPendingProducts(ProductExposureTracker.this));
            }
        });
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * A null argument keeps the current contents. Otherwise the elements are copied into the
     * existing list, so later changes to the argument are not seen.
     */
    public void setPendingProducts(List products) {
        if (products == null) return;
        pendingProducts.clear();
        pendingProducts.addAll(products);
    }

    /**
     * Without a converter, only items that are already a ProductEntity or a List of them are
     * tracked.
     */
    public ProductExposureTracker(RecyclerView recyclerView) {
        pendingProducts = new ArrayList();
        listsByName = new HashMap();
        trackedSkus = new HashSet();
        converter = null;
        this.recyclerView = recyclerView;
    }

    public ProductExposureTracker(RecyclerView recyclerView, Callback converter) {
        pendingProducts = new ArrayList();
        listsByName = new HashMap();
        trackedSkus = new HashSet();
        this.recyclerView = recyclerView;
        this.converter = converter;
    }
}
