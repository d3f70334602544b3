/*
 * Drives a horizontal carousel on the checkout screen that shows one product per page, and its
 * behaviour branches on ShowMode. init inflates the ViewStub, builds the adapter, snap helper and
 * scroll listener, then wires the next controls; setProducts fills the list afterwards. Selection
 * is kept in each item's frontendSelected flag. The selection methods clear every flag before
 * setting one, and getSelectedProductId reads the first flagged item back. Changes are reported to
 * the activity and to CheckoutTracker, detail products are cached by id in selectedProducts, and
 * exposure is tracked when a page settles.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.transsion.oraimostore.module.cart.view.CheckoutActivity;
import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.Loading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckoutBuyTogetherPresenter {
    /**
     * Null until inflateView runs; most methods either check it or rely on init having run first.
     */
    public CheckoutListBinding binding;
    public BuyTogetherAdapter adapter;
    /**
     * Set by the first setProducts call that gets past its guard, so the delayed first-item
     * exposure is posted only once per presenter.
     */
    public boolean shown;
    public final CheckoutActivity activity;
    public final ViewStub viewStub;
    public final ShowMode mode;
    /**
     * Kept so a repeated inflateView reuses the inflated layout, because a ViewStub can only be
     * inflated once.
     */
    public View inflatedView;
    /**
     * Null until setupRecycler; the next-button handler does nothing while it is null.
     */
    public PagerSnapHelper snapHelper;
    /**
     * Caches the detail product loaded for a tapped item, keyed by that item's product_id, so a
     * later tap opens the dialog without reloading it.
     */
    public final Map<Long, BuyTogetherProduct> selectedProducts = new HashMap();

    /**
     * Code branches on ordinal(), so the declaration order matters: 0 is shunShouMai, 1 is
     * reachGift and 2 is newUserGift. Reordering these constants changes behaviour.
     */
    public enum ShowMode {
        shunShouMai,
        reachGift,
        newUserGift
    }

    public CheckoutBuyTogetherPresenter(CheckoutActivity checkoutActivity, ViewStub viewStub, ShowMode showMode) {
        this.shown = false;
        this.activity = checkoutActivity;
        this.viewStub = viewStub;
        this.mode = showMode;
    }

    /**
     * Only flips the flags; it does not notify the adapter, so callers refresh the list
     * themselves.
     */
    public final void clearFrontendSelection() {
        BuyTogetherAdapter buyTogetherAdapter = this.adapter;
        if (buyTogetherAdapter == null) {
            return;
        }
        List<BuyTogetherProduct> list = buyTogetherAdapter.items;
        if (list != null && !list.isEmpty()) {
            for (BuyTogetherProduct buyTogetherProduct : list) {
                if (buyTogetherProduct != null) {
                    buyTogetherProduct.frontendSelected = false;
                }
            }
        }
    }

    /**
     * Overridable factory that setupRecycler calls exactly once; it passes this presenter and
     * false to the adapter.
     */
    public BuyTogetherAdapter createAdapter() {
        return new BuyTogetherAdapter(this, false);
    }

    /**
     * Returns the first visible adapter position, or null when nothing is bound, there is no
     * layout manager or no item is visible (negative position). The cast relies on the
     * LinearLayoutManager that setupRecycler installs.
     */
    public final Integer currentPosition() {
        CheckoutListBinding checkoutListBinding = this.binding;
        if (checkoutListBinding != null && (checkoutListBinding.recyclerView.getLayoutManager() != null)) {
            int findFirstVisibleItemPosition = ((LinearLayoutManager) this.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (findFirstVisibleItemPosition < 0) {
                return null;
            }
            return Integer.valueOf(findFirstVisibleItemPosition);
        }
        return null;
    }

    public long getVisibleSelectedId() {
        CheckoutListBinding checkoutListBinding = this.binding;
        // 0 is View.VISIBLE, so a hidden or gone carousel reports 0, meaning no selection.
        if (checkoutListBinding != null && checkoutListBinding.getRoot().getVisibility() == 0) {
            return getSelectedProductId();
        }
        return 0L;
    }

    /**
     * Returns the product_id of the first flagged item. It returns 0 when there is no adapter, no
     * items or no flag, and onSelectionChanged compares against that 0 as "nothing selected".
     */
    public final long getSelectedProductId() {
        BuyTogetherAdapter buyTogetherAdapter = this.adapter;
        if (buyTogetherAdapter != null) {
            List<BuyTogetherProduct> list = buyTogetherAdapter.items;
            if (list != null && !list.isEmpty()) {
                for (BuyTogetherProduct buyTogetherProduct : list) {
                    if (buyTogetherProduct != null && buyTogetherProduct.frontendSelected) {
                        return buyTogetherProduct.product_id;
                    }
                }
            }
            return 0L;
        }
        return 0L;
    }

    public void hide() {
        CheckoutListBinding checkoutListBinding = this.binding;
        if (checkoutListBinding == null) {
            return;
        }
        checkoutListBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * The null check prevents a second stub inflation, while the binding is rebuilt on every call.
     */
    public final void inflateView() {
        if (this.inflatedView == null) {
            this.inflatedView = this.viewStub.inflate();
        }
        this.binding = CheckoutListBinding.bind(this.inflatedView);
    }

    /**
     * Needs binding, so it must run after inflateView. Both the next button and the arrow share
     * one handler that acts on the first visible position.
     */
    public final void bindClicks() {
        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (CheckoutBuyTogetherPresenter.this.snapHelper == null) {
                    return;
                }
                Integer position = CheckoutBuyTogetherPresenter.this.currentPosition();
                if (position == null) {
                    return;
                }
                BuyTogetherProduct current = CheckoutBuyTogetherPresenter.this.adapter.getItem(position);
                BuyTogetherProduct next = CheckoutBuyTogetherPresenter.this.adapter.getItem(Integer.valueOf(position.intValue() + 1));
                int ordinal = CheckoutBuyTogetherPresenter.this.mode.ordinal();
                // shunShouMai and newUserGift scroll one page forward and pass productId 0.
                // Example: at position 2 it scrolls to 3, and in shunShouMai the selection is
                // cleared and the item at 2 is reported deselected; in newUserGift
                // onSelectionChanged does nothing.
                if (ordinal != 1) {
                    CheckoutBuyTogetherPresenter.this.binding.recyclerView.smoothScrollToPosition(position.intValue() + 1);
                    CheckoutBuyTogetherPresenter.this.onSelectionChanged(current, next, 0L);
                } else {
                    // reachGift does not scroll here. It reports the next item to the activity as
                    // the chosen gift, or calls ErrorReporter when there is no next item.
                    if (next == null) {
                        ErrorReporter.report();
                    } else {
                        CheckoutBuyTogetherPresenter.this.onSelectionChanged(null, next, next.product_id);
                    }
                }
            }
        };
        this.binding.nextButton.setOnClickListener(clickListener);
        this.binding.nextArrow.setOnClickListener(clickListener);
    }

    public final void setupRecycler() {
        // Runs once: a second call would otherwise add the spacing decoration and listeners again.
        if (this.adapter != null) {
            return;
        }
        BuyTogetherAdapter createAdapter = createAdapter();
        this.adapter = createAdapter;
        this.binding.recyclerView.setAdapter(createAdapter);
        // Adds 13 dp of spacing, converted to pixels, on each side of every item.
        this.binding.recyclerView.addItemDecoration(new SideSpacingItemDecoration(new SideSpacingItemDecoration.Spacing(DensityUtils.dpToPx(13.0f), DensityUtils.dpToPx(13.0f))));
        // 0 is RecyclerView.HORIZONTAL, and the layout is not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext(), 0, false));
        // PagerSnapHelper makes scrolling settle on one item at a time; its findSnapView below
        // finds the item that was settled on.
        this.snapHelper = new PagerSnapHelper();
        this.snapHelper.attachToRecyclerView(this.binding.recyclerView);
        // Consume move events so the list cannot be swiped by hand
        this.binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 2 is MotionEvent.ACTION_MOVE; every other action returns false, so the
                // RecyclerView still receives taps.
                return motionEvent.getAction() == 2;
            }
        });
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so that the first settle, even on position 0, counts as a change.
            public int lastPosition = -1;

            public final void onSnapped(int position) {
                CheckoutBuyTogetherPresenter.this.trackItemExposure(position);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // 0 is SCROLL_STATE_IDLE, so exposure is checked only once scrolling has stopped.
                if (i != 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View findSnapView = CheckoutBuyTogetherPresenter.this.snapHelper.findSnapView(layoutManager);
                if (findSnapView == null) {
                    return;
                }
                int childAdapterPosition = recyclerView.getChildAdapterPosition(findSnapView);
                // Repeated idle events on the same page do not track the same exposure again.
                if (childAdapterPosition == this.lastPosition) {
                    return;
                }
                this.lastPosition = childAdapterPosition;
                onSnapped(childAdapterPosition);
            }
        });
    }

    /**
     * Subclass hook that runs last in init, when the binding, adapter and click handlers all
     * exist.
     */
    public void onSetupExtra() {
    }

    public void init() {
        // inflateView must come first because the following steps dereference binding.
        inflateView();
        setupRecycler();
        bindClicks();
        onSetupExtra();
    }

    /**
     * Ignores null. It tracks the click for shunShouMai or reachGift (nothing for newUserGift),
     * then opens the detail dialog from the cache or loads the product.
     */
    public void onProductClick(final BuyTogetherProduct buyTogetherProduct) {
        if (buyTogetherProduct == null) {
            return;
        }
        final long productId = buyTogetherProduct.product_id;
        int ordinal = this.mode.ordinal();
        if (ordinal == 0) {
            CheckoutTracker.trackShunShouMaiClick(this.activity, buyTogetherProduct);
        } else if (ordinal == 1) {
            CheckoutTracker.trackGiftClick(this.activity, productId, "checkout", buyTogetherProduct.sku);
        }
        ProductDetailDialog.ProductSelectListener productSelectListener = new ProductDetailDialog.ProductSelectListener() {
            @Override
            public void onSelect(long selectedId) {
                // newUserGift ignores selections made in the dialog; the other modes route them to
                // onSelectionChanged with the tapped item as next.
                if (CheckoutBuyTogetherPresenter.this.mode == ShowMode.newUserGift) {
                    return;
                }
                CheckoutBuyTogetherPresenter.this.onSelectionChanged(null, buyTogetherProduct, selectedId);
            }
        };
        BuyTogetherProduct cachedProduct = this.selectedProducts.get(Long.valueOf(productId));
        // A cache hit shows the dialog directly, without the loading indicator.
        if (cachedProduct != null) {
            ProductDetailDialog.showDetail(this.activity.getSupportFragmentManager(), cachedProduct, productSelectListener, true, this.mode == ShowMode.reachGift);
        } else {
            // newUserGift loads by frontend_new_user_gift_product_id, but the cache key stays
            // product_id. The Loading callbacks start and stop the activity's loading indicator.
            ProductDetailDialog.loadProduct(this.activity, this.activity.getSupportFragmentManager(), this.mode == ShowMode.newUserGift ? buyTogetherProduct.frontend_new_user_gift_product_id : buyTogetherProduct.product_id, new Loading() {
                @Override
                public void end() {
                    CheckoutBuyTogetherPresenter.this.activity.endLoading();
                }

                @Override
                public void start() {
                    CheckoutBuyTogetherPresenter.this.activity.startLoading();
                }
            }, productSelectListener, new Callback() {
                public Void onProductsLoaded(BuyTogetherProduct... products) {
                    BuyTogetherProduct first = (BuyTogetherProduct) getFirst(products);
                    // When getFirst yields null the cache is left unchanged, so the next tap loads
                    // the product again.
                    if (first == null) {
                        return null;
                    }
                    CheckoutBuyTogetherPresenter.this.selectedProducts.put(Long.valueOf(productId), first);
                    return null;
                }

                @Override
                public Object onCall(Object[] os) {
                    // Adapts the untyped Callback entry point to the typed handler above.
                    return onProductsLoaded((BuyTogetherProduct[]) os);
                }
            }, this.mode == ShowMode.newUserGift, true, this.mode == ShowMode.reachGift);
        }
    }

    public void setProducts(List<BuyTogetherProduct> list) {
        // Ignored for a null list or before setupRecycler has created the adapter.
        if (list == null || this.adapter == null) {
            return;
        }
        int size = list.size();
        this.adapter.setItems(list);
        // The next controls appear only when there is something to advance to. Example: 1 item
        // gives GONE, 3 items give VISIBLE.
        this.binding.nextContainer.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        if (this.shown) {
            return;
        }
        this.shown = true;
        // Exposure of item 0 is posted through the activity with a 500 ms delay, rather than
        // waiting for a scroll settle.
        this.activity.post(new Runnable() {
            @Override
            public void run() {
                CheckoutBuyTogetherPresenter.this.trackItemExposure(0);
            }
        }, 500L);
    }

    /**
     * Does nothing when there is no adapter, the list is empty or no item is visible. Otherwise it
     * clears all flags, then sets the first matching item's flag to selected, so passing false
     * leaves nothing flagged.
     */
    public void selectProduct(long productId, boolean selected) {
        BuyTogetherAdapter buyTogetherAdapter = this.adapter;
        if (buyTogetherAdapter == null) {
            return;
        }
        List<BuyTogetherProduct> list = buyTogetherAdapter.items;
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            final Integer currentPosition = currentPosition();
            if (currentPosition == null) {
                return;
            }
            clearFrontendSelection();
            BuyTogetherProduct found = null;
            Integer foundPosition = null;
            // Search forward from the first visible item, wrapping around the list
            for (int index = currentPosition.intValue(); index < currentPosition.intValue() + size; index++) {
                BuyTogetherProduct candidate = list.get(index % size);
                if (candidate != null && candidate.product_id == productId) {
                    candidate.frontendSelected = selected;
                    foundPosition = Integer.valueOf(index % size);
                    found = candidate;
                    break;
                }
            }
            // With no match the flags stay cleared, and no scroll, refresh or tracking happens.
            if (foundPosition == null) {
                return;
            }
            // Exceptions from scrolling, refreshing or tracking go to ErrorReporter instead of
            // propagating.
            try {
                this.binding.recyclerView.smoothScrollToPosition(foundPosition.intValue());
                this.adapter.notifyDataSetChanged();
                if (selected) {
                    onItemSelected(found);
                } else {
                    onItemDeselected(found);
                }
            } catch (Exception e) {
                ErrorReporter.report();
            }
        }
    }

    /**
     * Clears all flags, then flags and returns the first item whose id matches. A productId of 0
     * or below, or no match, leaves nothing selected and returns null. The adapter is not
     * notified.
     */
    public final BuyTogetherProduct markSelected(long productId) {
        clearFrontendSelection();
        if (productId <= 0) {
            return null;
        }
        BuyTogetherAdapter buyTogetherAdapter = this.adapter;
        if (buyTogetherAdapter != null) {
            List<BuyTogetherProduct> list = buyTogetherAdapter.items;
            if (list != null && !list.isEmpty()) {
                for (BuyTogetherProduct buyTogetherProduct : list) {
                    if (buyTogetherProduct != null && buyTogetherProduct.product_id == productId) {
                        buyTogetherProduct.frontendSelected = true;
                        return buyTogetherProduct;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * shunShouMai updates the flags and, only on a real change, tracks and refreshes the list and
     * tells the activity. reachGift forwards next as a Gift with 1 when productId is nonzero, else
     * 0, and leaves the flags untouched. newUserGift does nothing.
     */
    public void onSelectionChanged(BuyTogetherProduct previous, BuyTogetherProduct next, long productId) {
        if (this.adapter == null) {
            return;
        }
        int ordinal = this.mode.ordinal();
        if (ordinal == 0) {
            // Computed before markSelected rewrites the flags. Example: with 42 selected,
            // productId 0 gives changed, clears everything and tracks previous as deselected;
            // productId 42 re-marks the same item and reports nothing.
            boolean changed = getSelectedProductId() != productId;
            markSelected(productId);
            if (changed) {
                if (productId <= 0) {
                    onItemDeselected(previous);
                } else {
                    onItemSelected(next);
                }
                this.adapter.notifyDataSetChanged();
                this.activity.onShunShouMaiChanged();
            }
        } else if (ordinal != 1) {
        } else {
            this.activity.onReachGiftChanged(Gift.returnBuyTogetherProduct(next), productId != 0 ? 1 : 0);
        }
    }

    /**
     * Tracks a selection for shunShouMai or reachGift; null items and newUserGift are ignored.
     */
    public void onItemSelected(BuyTogetherProduct buyTogetherProduct) {
        if (buyTogetherProduct == null) {
            return;
        }
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            CheckoutTracker.trackGiftSelect(this.activity, buyTogetherProduct.product_id, "checkout", buyTogetherProduct.sku);
            return;
        }
        CheckoutTracker.trackShunShouMaiSelect(this.activity, buyTogetherProduct);
    }

    /**
     * Mirror of onItemSelected for deselection, with the same mode handling.
     */
    public void onItemDeselected(BuyTogetherProduct buyTogetherProduct) {
        if (buyTogetherProduct == null) {
            return;
        }
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            CheckoutTracker.trackGiftDeselect(this.activity, buyTogetherProduct.product_id, "checkout", buyTogetherProduct.sku);
            return;
        }
        CheckoutTracker.trackShunShouMaiDeselect(this.activity, buyTogetherProduct);
    }

    public final void trackItemExposure(int position) {
        Gift gift;
        // Out-of-range positions are ignored. The adapter always exists here, since the callers
        // run only after setupRecycler or a setProducts call that passed its guard.
        if (position < 0 || position >= this.adapter.items.size()) {
            return;
        }
        BuyTogetherProduct buyTogetherProduct = this.adapter.items.get(position);
        // Tracking happens only when the item converts to a Gift, even in shunShouMai, which then
        // sends the product rather than the Gift.
        if ((gift = Gift.returnBuyTogetherProduct(buyTogetherProduct)) != null) {
            ArrayList gifts = new ArrayList();
            gifts.add(gift);
            int ordinal = this.mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return;
                }
                CheckoutTracker.trackGiftExposure(this.activity, gifts, "checkout");
                return;
            }
            CheckoutTracker.trackShunShouMaiExposure(this.activity, buyTogetherProduct);
        }
    }
}
