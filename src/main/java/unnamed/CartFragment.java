/*
 * Shows the shopping cart as a two-column RecyclerView driven by ShoppingCartViewModel. initEvent
 * wires the listeners and the list, then calls fetchCart. Every result comes back as a
 * LiveDataMessage through onChanged, which branches on the message type to rebind the list, bottom
 * bar and title, or to open the gift and option dialogs. User actions such as selecting, deleting
 * in edit mode, checkout, moving to the wish list and changing options show the loading overlay
 * and call the view model, and the resulting message hides the overlay again. Two ExposureTrackers
 * watch the same RecyclerView, one for cart rows and one for recommended products; they are
 * checked on resume and after data arrives, and uploaded on pause.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.cart.view.CheckoutActivity;
import com.transsion.oraimostore.module.cart.view.CouDanActivity;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.OnChannelInfoChangedListener;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ChangedProduct;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.UpdateCartParamCache;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.ProductBottomButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers itself as the observer of its own view model in setupListeners and as the item
 * listener of CartAdapter. Because of this, adapter callbacks and view-model messages both land in
 * this class and share isEditMode, selectedProduct and bottomSheetDialog.
 */
public class CartFragment extends BaseNetworkFragment<ShoppingCartViewModel, FragmentCartBinding> implements LiveDataObserver<LiveDataMessage>, CartItemListener, OnChannelInfoChangedListener {

    /**
     * Written by newInstance. This class never reads it back.
     */
    private static final String BUNDLE_KEY_UPLOAD_VIEW_PAGE_EVENT = "BUNDLE_KEY_UPLOAD_VIEW_PAGE_EVENT";
    /**
     * Read by setupBottomBar. newInstance never writes it, and Bundle.getBoolean returns false for
     * an absent key, so the arrow is hidden unless some other caller puts this key.
     */
    private static final String BUNDLE_KEY_CART_LEFT_ARROW = "BUNDLE_KEY_CART_LEFT_ARROW";

    /**
     * Set by uploadCartViewEvent and never reset here, so the view_cart event goes out at most
     * once per fragment instance.
     */
    public boolean hasUploadedViewEvent = false;
    /**
     * Created in setupRecyclerView only when null, and nulled in onDestroyView, so each new view
     * gets its own trackers.
     */
    public ExposureTracker cartExposureHelper;
    public ExposureTracker recommendExposureHelper;

    /**
     * Uses the no-argument Handler, bound to the looper of the thread that creates the fragment.
     * It carries the delayed exposure checks, and its pending callbacks are removed in both
     * onDestroyView and onDestroy.
     */
    public final Handler handler = new Handler();
    /**
     * onResume sets this to the result of the cart tracker's immediate check. While it is false,
     * the next cart-data message schedules one delayed check and sets it to true.
     */
    public boolean hasTrackedExposure;

    public CartAdapter cartAdapter;

    /**
     * Detached and reattached around every programmatic setChecked in updateAllCheckedState, so
     * only a tap by the user runs it.
     */
    public CompoundButton.OnCheckedChangeListener allCheckedListener;
    /**
     * Mirrors the edit toggle. In edit mode, selection only changes adapter state for delete or
     * wish-list actions. Outside edit mode, each selection change is sent to the view model.
     */
    public boolean isEditMode;
    public Activity activity;
    /**
     * Created lazily by ensureViewModelObservers with the activity as owner, so it is shared with
     * other fragments of the same activity.
     */
    public WishListViewModel cartViewModel;
    /**
     * Replaced on every cart-data message: showReachGiftDialog dismisses any showing instance
     * before deciding whether to show a new one.
     */
    public ChangedProductDialog reachGiftDialog;
    /**
     * Set by showOptionDialog and reset to null by the dialog's own dismiss listener. onDestroy
     * dismisses it if still showing.
     */
    public ProductSkuDialog bottomSheetDialog;
    /**
     * Holds the product detail loaded for the option dialog. OptionSelected events change its
     * attribute list in place, and the dialog's confirm action reads it to pick the chosen SKU.
     */
    public ProductInfo selectedProduct;

    /**
     * The flag is only stored in the arguments. Nothing in this class reads it back.
     */
    public static CartFragment newInstance(boolean uploadViewPageEvent) {
        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_UPLOAD_VIEW_PAGE_EVENT, uploadViewPageEvent);
        cartFragment.setArguments(bundle);
        return cartFragment;
    }

    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return EmptyStatePresenter.EMPTY_CART;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * Each of these three view getters returns null when the binding is null, so whatever calls
     * them must handle null.
     */
    @Override
    public View[] getContentView() {
        if (mViewBinding == null) {
            return null;
        }
        return new View[]{mViewBinding.recyclerView};
    }

    @Override
    public View[] getEmptyView() {
        if (mViewBinding == null) {
            return null;
        }
        return new View[]{mViewBinding.emptyLayout.getRoot()};
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        if (mViewBinding == null) {
            return null;
        }
        return mViewBinding.emptyLayout.emptyBinding;
    }

    @Override
    public void initView() {
        // The base initView runs first, then the empty-state presenter is set up before its action
        // listener is attached. The null check covers the case where setupEmptyManager leaves
        // emptyManager unset.
        super.initView();

        setupEmptyManager();
        if (emptyManager != null) {
            emptyManager.setOnActionListener(new EmptyStatePresenter.ActionListener() {
                @Override
                public void onAction(EmptyStatePresenter.EmptyType emptyType) {
                    switch (emptyType) {
                        // For network and HTTP errors, retry with the same full fetch as
                        // initEvent. For an empty list, go to the home page. Other empty types do
                        // nothing.
                        case network:
                        case http_error:
                            startLoading();
                            reloadCartData();
                            break;
                        case empty_list:
                            ActivityNavigator.openMainPage(getActivity(), MainPageType.HOME, null);
                            break;
                    }
                }
            });
        }

        Context context = getContext();
        if (context != null) {
            // Sizes the spacer to the system status-bar height so that the title sits below the
            // status bar.
            mViewBinding.statusBarSpace.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
        }

        setupBottomBar();

    }

    /**
     * Only handles the back arrow, despite its name. With no arguments it returns early, leaving
     * the arrow at its layout default with no click listener.
     */
    public final void setupBottomBar() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        boolean showLeftArrow = bundle.getBoolean(BUNDLE_KEY_CART_LEFT_ARROW);
        mViewBinding.backArrow.setVisibility(showLeftArrow ? View.VISIBLE : View.GONE);
        mViewBinding.backArrow.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // getActivity is checked because the click can arrive after the fragment has
                // detached.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.finish();
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Order matters here. activity must be cached before setupRecyclerView, because the
        // adapter and layout manager are built from it. Listeners, including the LiveData
        // observer, must be registered before fetchCart, so the first result reaches onChanged.
        activity = getActivity();
        setupListeners();
        setupRecyclerView();
        startLoading();
        // Both the content and empty layouts stay hidden behind the loading view until the first
        // cart-data or error message arrives.
        mViewBinding.contentLayout.setVisibility(View.GONE);
        mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        mViewModel.fetchCart(true, true);

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Refetches every time the fragment becomes visible, with a different first argument from
        // the initial fetch in initEvent.
        mViewModel.fetchCart(false, true);
    }

    @Override
    public FragmentCartBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return FragmentCartBinding.inflate(layoutInflater, viewGroup, b);
    }

    public final void setupRecyclerView() {
        cartAdapter = new CartAdapter(activity, null, this);
        // Two columns. For example, two consecutive rows of view type 5 share one grid row, and a
        // cart product row takes a full row on its own.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 5 takes one column, everything else spans both
                int viewType = cartAdapter.getItemViewType(position);
                if (viewType == 5) {
                    return 1;
                }
                return 2;
            }
        });
        // Trackers are created once per view, so rebuilding the list does not start a second tracker
        // on the same RecyclerView.
        if (cartExposureHelper == null) {
            cartExposureHelper = new ExposureTracker(mViewBinding.recyclerView, ExposureTracker.DEFAULT_PRODUCT_GETTER);
            cartExposureHelper.startTracking();
        }
        if (recommendExposureHelper == null) {
            // Recommended rows are MultiTypeDataModel wrappers. This getter unwraps data when it
            // is a ProductEntity and returns null for any other row.
            Callback recommendProductGetter = new Callback() {
                @Override
                public ProductEntity onCall(Object... args) {
                    Object cartMultiTypeData = getFirst(args);
                    if (cartMultiTypeData instanceof MultiTypeDataModel) {
                        MultiTypeDataModel multi = (MultiTypeDataModel) cartMultiTypeData;
                        Object recommendedData = multi.data;
                        if (recommendedData instanceof ProductEntity) {
                            return (ProductEntity) recommendedData;
                        }
                    }
                    return null;
                }
            };
            recommendExposureHelper = new ExposureTracker(mViewBinding.recyclerView, recommendProductGetter);
            recommendExposureHelper.startTracking();
        }

        mViewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // Disables item animations, so the full rebind that setCartData triggers on each cart
        // message redraws without change animations.
        mViewBinding.recyclerView.setItemAnimator(null);
        // Decorations run in the order they are added: generic spacing, then the 8/4/8 dp divider,
        // then the side spacing added at the end of this method.
        mViewBinding.recyclerView.addItemDecoration(new SpacingDecoration());
        mViewBinding.recyclerView.addItemDecoration(
                new DividerDecoration(new DividerDecoration.Spacing(
                        DensityUtils.dpToPx(8f),
                        DensityUtils.dpToPx(4f),
                        DensityUtils.dpToPx(8f)
                ))
        );
        mViewBinding.recyclerView.setAdapter(cartAdapter);

        // View types in this set get the 8dp spacing from ViewTypeSideSpacingDecoration. Other types are
        // left to the earlier decorations.
        Set<Integer> gridViewTypeList = new HashSet<>();
        gridViewTypeList.add(1);
        gridViewTypeList.add(3);
        gridViewTypeList.add(4);
        gridViewTypeList.add(RVViewType.Cart_13_vertical_gap.ordinal());
        gridViewTypeList.add(RVViewType.Cart_17_vertical_top_gap.ordinal());
        gridViewTypeList.add(RVViewType.Cart_17_vertical_bottom_gap.ordinal());
        gridViewTypeList.add(RVViewType.Cart_item_entry.ordinal());
        gridViewTypeList.add(RVViewType.Cart_reach_gift.ordinal());
        mViewBinding.recyclerView.addItemDecoration(new ViewTypeSideSpacingDecoration(DensityUtils.dpToPx(8f), gridViewTypeList));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is reset first, so if the cart tracker does not exist yet, the next cart data
        // schedules its own delayed check.
        hasTrackedExposure = false;
        if (cartExposureHelper != null) {
            hasTrackedExposure = cartExposureHelper.checkExposure();
        }
        if (recommendExposureHelper != null) {
            recommendExposureHelper.checkExposure();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cart exposure is uploaded only once a cart has loaded, with the cart's track_subtotal.
        // Recommended exposure is uploaded under the recommend section label for the "cart" page.
        if (cartExposureHelper != null && mViewModel != null && mViewModel.shoppingCart != null) {
            cartExposureHelper.uploadCartExposure(getContext(), mViewModel.shoppingCart.track_subtotal);
        }
        if (recommendExposureHelper != null) {
            recommendExposureHelper.uploadExposure(getContext(), OraimoStoreApp::uploadAppEvent, NavigationSection.recommend.label, "cart");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mViewModel != null) {
            // Clears the ids of gifts added during this visit when the fragment stops. A missing
            // view model is reported instead.
            mViewModel.clearAddedGiftIds();
        } else {
            ErrorReporter.report();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending callbacks must be removed before the trackers are nulled. The delayed runnables
        // posted in onChanged dereference both tracker fields and would otherwise run against
        // null.
        handler.removeCallbacksAndMessages(null);
        cartExposureHelper = null;
        recommendExposureHelper = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog triggers its dismiss listener, which also nulls the field. Setting
        // it here as well covers a dialog that is not showing.
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            bottomSheetDialog = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void onReachGiftClose(View view) {
        // Used as the cancel listener of the changed-products dialog: closing it triggers a full
        // reload through refreshCart.
        refreshCart();
    }

    @Override
    public void onProductClick(long skuId, Long activityId) {
        // Cart rows open the detail page by SKU id together with their activity id. Recommended
        // rows and product-id clicks pass a product id and no activity.
        ProductDetailActivity.launch(activity, skuId, activityId);
    }

    @Override
    public void onRecommendProductClick(ProductEntity productEntity, int position) {
        ProductDetailActivity.launch(activity, productEntity.product_id, null);
    }

    @Override
    public void onProductIdClick(long productId) {
        ProductDetailActivity.launch(activity, productId, null);
    }

    @Override
    public void onHomeClick() {
        MainActivity.jumpWithPage(activity, MainPageType.HOME);
    }

    @Override
    public void onNetWorkStateChanged(final boolean isConnected) {
        super.onNetWorkStateChanged(isConnected);
        if (isConnected) {
            refreshCart();
        } else {
            onNetError();
        }
    }

    public final void setupListeners() {
        // The EventBus registration is done by BaseFragment, since needEventBus returns true.

        // 设置全选/取消全选的监听器
        mViewBinding.bottomBar.checkAll.setOnCheckedChangeListener(allCheckedListener);

        // 设置LiveData观察者，监听数据变化
        mViewModel.getLiveData().observe(this, this);

        // 设置下拉刷新监听器
        mViewBinding.swipeRefresh.setOnRefreshListener(() -> mViewModel.fetchCart(true, true));
        
        // 设置子View滚动回调，解决SwipeRefreshLayout与RecyclerView的滚动冲突
        mViewBinding.swipeRefresh.setOnChildScrollUpCallback((parent, child) -> mViewBinding.recyclerView.canScrollVertically(-1));

        // 设置编辑模式切换的监听器
        mViewBinding.editToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isEditMode = isChecked; // 更新编辑模式状态
            // The adapter switches mode first, then the check-all box is recomputed for the new
            // mode, and finally the bottom bar is relabelled. For example, turning edit mode on
            // shows Delete and the wish-list button and hides the totals.
            cartAdapter.setEditMode(isChecked);
            mViewBinding.editToggle.setText(isChecked ? StringResources.done : StringResources.edit);
            updateAllCheckedState(mViewModel.isAllSelected(isChecked));
            updateBottomBar(isChecked);
        });

        // 初始化全选/取消全选的监听器
        allCheckedListener = (buttonView, isChecked) -> {
            // In edit mode, select-all only changes adapter state and the box label, with no
            // request. Outside edit mode it shows loading and asks the view model to select or
            // unselect everything, and onChanged later hides the loading.
            if (isEditMode) {
                cartAdapter.setAllSelected(isChecked);
                if (isChecked) {
                    mViewBinding.bottomBar.checkAll.setText(StringResources.cancel_all);
                } else {
                    mViewBinding.bottomBar.checkAll.setText(StringResources.select_all);
                }
                return;
            }

            Logger.debug("mOnAllCheckedChangeListener : " + isChecked);
            startLoading();
            mViewModel.selectAllProducts(getContext(), isChecked);
        };


        // 设置底部批量移入心愿单按钮的点击监听器
        mViewBinding.bottomBar.wishListButton.setOnClickListener(this::onSettleClick);

        // 设置底部删除和结算按钮的点击监听器
        mViewBinding.bottomBar.actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The view model is asked about the selection for the current mode. The same
                // button therefore deletes the selection in edit mode and starts checkout
                // otherwise, and both paths show the same toast when nothing is selected.
                final boolean hasSelectedItems = mViewModel.hasSelectedItems(isEditMode);
                if (isEditMode) {
                    if (hasSelectedItems) {
                        new AlertDialog.Builder(getContext())
                                .setTitle(StringResources.confirm_item_deletion) // 设置标题
                                .setMessage(StringResources.are_you_sure_you_want_to_delete) // 设置消息
                                .setPositiveButton(StringResources.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss(); // 关闭对话框
                                        startLoading(); // 开始加载状态
                                        // Loading stays on until the view model's resulting
                                        // message reaches onChanged.
                                        mViewModel.deleteSelectedProducts(); // 删除选中的商品
                                    }
                                }).setNegativeButton(StringResources.no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss(); // 关闭对话框
                                    }
                                }).show();
                    } else {
                        ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_select_a_product));
                    }
                } else {
                    if (hasSelectedItems) {
                        PageEntryDataCheckout pageEntryData = new PageEntryDataCheckout(1);
                        // Checkout only opens here. The cart is not changed, and onVisible
                        // refetches it when the fragment becomes visible again.
                        CheckoutActivity.launch(activity, pageEntryData, 1);
                    } else {
                        ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_select_a_product));
                    }
                }
            }
        });

        mViewBinding.emptyLayout.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                refreshCart();
            }
        });
    }

    /**
     * Moves the edit-mode selection to the wish list. getSelectedProducts returns three parallel
     * lists: products at index 0, tags at 1 and cart ids at 2. Any of them null or empty shows the
     * select-a-product toast and stops. Loading is shown only when addBatchToWishList accepts the
     * request, and the observers from ensureViewModelObservers later refresh the cart or hide
     * loading.
     */
    public final void onSettleClick(View view) {
        // Must run before cartViewModel is used below, because it creates cartViewModel on first
        // use.
        ensureViewModelObservers();
        List[] selectedInfo = mViewModel.getSelectedProducts();
        List<ProductEntity> recommendProducts = selectedInfo[0];
        if (recommendProducts == null || recommendProducts.isEmpty()) {
            ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_select_a_product));
            return;
        }

        List<String> recommendTags = selectedInfo[1];
        if (recommendTags == null || recommendTags.isEmpty()) {
            ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_select_a_product));
            return;
        }

        List<Integer> cartIdList = selectedInfo[2];
        if (cartIdList == null || cartIdList.isEmpty()) {
            ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.please_select_a_product));
            return;
        }

        for (Integer id : cartIdList) {

        }

        List<String> skuIds = new ArrayList();
        BigDecimal totalPrice = new BigDecimal(0);
        // Null products are skipped. Each price is converted with StringUtils.bigDecimal and
        // summed exactly; for example, "10.50" and "4.50" give 15.00.
        for (ProductEntity productEntity : recommendProducts) {
            if (productEntity == null) {
                continue;
            }

            skuIds.add(productEntity.sku);
            totalPrice = totalPrice.add(StringUtils.bigDecimal(productEntity.track_final_price));
        }

        if (cartViewModel.addBatchToWishList(view.getContext(), recommendProducts, selectedInfo[1], totalPrice)) {
            startLoading();
        }
    }

    /**
     * 确保初始化 ViewModel 和观察 LiveData
     */
    public final void ensureViewModelObservers() {
        if (cartViewModel == null) {
            cartViewModel = new ViewModelProvider(getActivity()).get(WishListViewModel.class);
            // Any change to the wish-list map hides the loading view started by moveToWishList.
            cartViewModel.observeWishMap(this, new LiveDataObserver<Map<Long, Boolean>>() {
                @Override
                public void onChanged(Map<Long, Boolean> localWishListMap) {
                    // 结束加载
                    endLoading();
                }
            });
            cartViewModel.observeWishList(this, new LiveDataObserver<LiveDataMessage<BasePageableEntity<ProductEntity>>>() {
                @Override
                public void onChanged(LiveDataMessage<BasePageableEntity<ProductEntity>> liveDataMessage) {
                    if (liveDataMessage == null) {
                        return;
                    }
                    // A batch success reloads the cart and leaves loading on until the cart
                    // message arrives. A failure hides loading and toasts the message only when it
                    // is non-empty.
                    if (liveDataMessage.type == LiveDataType.Batch_add_2_wish_success.ordinal()) {
                        mViewModel.refreshCart(true);
                    } else if (liveDataMessage.type == LiveDataType.Batch_add_2_wish_failed.ordinal()) {
                        endLoading();
                        String msg = (String) liveDataMessage.key;
                        if (StringUtils.isNotEmpty(msg)) {
                            ToastUtil.show(msg);
                        }
                    }
                }
            });
        }
    }

    /**
     * Single-product version of the batch move. The tracking event is sent before the request, and
     * the wish-map observer hides the loading view.
     */
    public void moveToWishList(ShoppingCartEntity.CartEntity.CartProduct product) {
        ensureViewModelObservers();
        startLoading();
        List<ShoppingCartEntity.CartEntity.CartProduct> productList = new ArrayList<>();
        productList.add(product);
        CheckoutTracker.trackMoveToWishList(getContext(), productList, "cart");
        cartViewModel.addToWishList(product.product_id);
    }

    @Override
    public void onItemCheckChanged(boolean isSelected, ShoppingCartEntity.CartEntity.CartProduct product) {
        // The box is checked only when this item became selected and the view model now reports
        // everything selected. Unselecting any item therefore always clears it; with three items
        // and two selected, selecting the third checks it.
        updateAllCheckedState(isSelected && mViewModel.isAllSelected(isEditMode));
        // Edit-mode selection is local to the adapter, so nothing is tracked or sent to the
        // server.
        if (isEditMode) {
            return;
        }

        if (product != null) {
            List<ShoppingCartEntity.CartEntity.CartProduct> productInfoList = new ArrayList<>();
            productInfoList.add(product);
            CheckoutTracker.trackCartSelect(getContext(), productInfoList, isSelected);
        }

        startLoading();
        // Loading stays on until the updated cart message reaches onChanged.
        mViewModel.selectProduct(product, isSelected);
    }


    public final void updateBottomBar(boolean isEditMode) {
        mViewBinding.bottomBar.actionButton.setText(isEditMode ? StringResources.delete : StringResources.settlement);
        mViewBinding.bottomBar.subtotalText.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        // The discount line needs both normal mode and a discount from the view model. Otherwise
        // it is hidden, and onChanged applies the same rule after each load.
        mViewBinding.bottomBar.discountText.setVisibility(isEditMode || !mViewModel.hasDiscount() ? View.GONE : View.VISIBLE);
        mViewBinding.bottomBar.wishListButton.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEntryClick(ShoppingCartEntity.CartEntryType type, String url, boolean withToken) {
        // withToken is passed on as the new-user flag for reach gifts, and for cart_url_key the
        // url is passed as a rule id. Other entry types are ignored.
        switch (type) {
            case reach_gift:
                onReachGiftClick(withToken);
                break;
            case cart_url_key:
                CouDanActivity.jumpWithRuleId(activity, url);
                break;
        }
    }

    @Override
    public void onGiftCheckChanged(boolean isSelected, Gift gift) {
        // Same check-all rule as onItemCheckChanged. Gifts also do nothing server-side in edit
        // mode.
        updateAllCheckedState(isSelected && mViewModel.isAllSelected(isEditMode));
        if (isEditMode) {
            return;
        }

        // claimGift needs the cart's origin_grand_total, so nothing happens before a cart has
        // loaded.
        if (mViewModel == null || mViewModel.shoppingCart == null) {
            return;
        }

        if (isSelected) {
            CheckoutTracker.trackGiftSelect(getContext(), gift.gift_product_id, "cart", gift.sku);
        } else {
            CheckoutTracker.trackGiftUnselect(getContext(), gift.gift_product_id, "cart", gift.sku);
        }

        startLoading();

        // Gifts flagged as a new-user gift reached through the gift flow use the new-user claim
        // with their own product id. All others use claimGift with the cart total and 1 to select
        // or 0 to unselect. Both results arrive as claim messages that reload the cart.
        if (gift.frontendNewUserButReachGift) {
            mViewModel.claimNewUserGift(gift.new_user_gift_product_id, isSelected);
        } else {
            mViewModel.claimGift(gift, mViewModel.shoppingCart.origin_grand_total, isSelected ? 1 : 0);
        }
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        if (event == null) {
            return;
        }

        // Both event branches accept an event only when its contextHashcode equals this fragment's
        // context hashCode, so bus events aimed at another screen are dropped.
        if (event.type == EventType.Cart_change_sku_option_quantity_click.val) {
            if (!(event.data instanceof UpdateCartParamCache)) {
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            if (((UpdateCartParamCache) event.data).contextHashcode != context.hashCode()) {
                return;
            }

            startLoading();
            // The loaded detail arrives as Option_dialog_product_detail_in_cart_success, which
            // stores selectedProduct and opens the option dialog.
            mViewModel.loadProductDetailForCart((UpdateCartParamCache) event.data);
        } else if (event.type == EventType.OptionSelected.val) {
            // Without a loaded product there is no option dialog state to update.
            if (selectedProduct == null) {
                return;
            }

            if (!(event.data instanceof OptionSelected)) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            if (((OptionSelected) event.data).contextHashcode != context.hashCode()) {
                return;
            }

            // 用户修改了产品选项

            long attributeId = ((OptionSelected) event.data).aid;
            long attributeValueId = ((OptionSelected) event.data).oid;
            // 刷新 attribute 字段
            AttributeSelector.selectOption(selectedProduct.attribute, attributeId, attributeValueId);
            // 构建 selectedOptions 数据
            List<long[]> selectedOptions = AttributeListHolder.buildSelectedOptions(selectedProduct.attribute);
            selectedOptions.add(new long[]{attributeId, attributeValueId});

            // 基于新的选中项更新 AttributeList
            final AttributeUtils tool = new AttributeUtils();
            tool.refreshAttributeData(selectedProduct.products, selectedProduct.attribute, selectedOptions);

            // Dialog widgets are updated only while the sheet is showing. If it was dismissed,
            // only selectedProduct keeps the new choice.
            ProductSkuDialog optionDialog = bottomSheetDialog;
            if (optionDialog == null || !optionDialog.isShowing()) {
                return;
            }

            // 更新主图
            optionDialog.loadMainImage(((OptionSelected) event.data).main_thumb_image);

            // 更新库存
            ProductInfo.MainProductEntity product = AttributeUtils.getProductBySelectedAttrs(selectedProduct);
            // Stock and title are rebound only when the selected attributes resolve to one
            // product. Otherwise the dialog keeps its previous product binding.
            if (product != null) {
                optionDialog.bindProduct(selectedProduct.full_title, product, product.qty);
            }

            // 更新 attribute 数据
            optionDialog.setAttributeList(selectedProduct.attribute);
        }
    }

    /**
     * 处理 Reach Gift 点击
     */
    public void onReachGiftClick(final boolean isNewUser) {
        if (mViewModel == null || mViewModel.shoppingCart == null) {
            return;
        }
        String originGrandTotal = mViewModel.shoppingCart.origin_grand_total;
        if (StringUtils.isEmpty(originGrandTotal)) {
            return;
        }

        if (isNewUser) {
            NewUserExclusiveDialog dialog = new NewUserExclusiveDialog();
            dialog.show(getParentFragmentManager(), NewUserExclusiveDialog.class.getSimpleName());
            return;
        }

        startLoading();
        mViewModel.loadReachGiftList(originGrandTotal);
    }

    /**
     * Dispatches on the message type. Most branches return early and handle loading themselves.
     * Only the generic error branch and type 0, the cart data, fall through to the endLoading at
     * the end.
     */
    @Override
    public void onChanged(final LiveDataMessage liveDataMessage) {
        if (liveDataMessage == null) {
            return;
        } else if (liveDataMessage.type == LiveDataType.get_cart_list_failed.ordinal()) {
            stopRefreshing();
            // Uses the message's key when it is non-empty, and a generic retry string otherwise.
            String msg = StringUtils.isNotEmpty(liveDataMessage.key) ? liveDataMessage.key : getString(StringResources.operation_failed_retry);
            ToastUtil.show(msg);
            endLoading();

            onRequestError();
            return;

        } else if (liveDataMessage.type == LiveDataType.Get_reach_gift_list_success.ordinal()) {
            endLoading();
            // A value that is not a list opens no dialog, though loading is already hidden. The
            // cart's origin total is added to the dialog arguments only when a cart has loaded.
            if (liveDataMessage.value instanceof List) {
                GiftDialogFragment giftDialog = new GiftDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_REACH_GIFT_DIALOG_DATA", (ArrayList) liveDataMessage.value);
                if (mViewModel != null && mViewModel.shoppingCart != null) {
                    bundle.putSerializable("BUNDLE_KEY_ORIGIN_GRAND_TOTAL",
                            mViewModel.shoppingCart.origin_grand_total);
                }
                giftDialog.setArguments(bundle);
                giftDialog.show(getParentFragmentManager(), GiftDialogFragment.class.getSimpleName());
            }
            return;

        } else if (liveDataMessage.type == LiveDataType.Get_reach_gift_list_failed.ordinal()) {
            endLoading();
            ToastUtil.show((String) liveDataMessage.key);

            return;
        } else if (liveDataMessage.type == LiveDataType.Option_dialog_product_detail_in_cart_success.ordinal()) {
            endLoading();
            if (liveDataMessage.value instanceof ProductInfo) {
                selectedProduct = (ProductInfo) liveDataMessage.value;
                selectedProduct.setAttributeIdForOption(false);

                // 打开弹窗之后，还需要同步图和库存
                int skuCount = 1;
                ProductInfo product = selectedProduct;
                UpdateCartParamCache cacheData = product.frontendUpdateCartParamCache;
                if (cacheData != null) {
                    skuCount = product.frontendUpdateCartParamCache.frontend_sku_count;
                }

                showOptionDialog(product, skuCount);
            }
            return;

        } else if (liveDataMessage.type == LiveDataType.Option_dialog_product_detail_in_cart_failed.ordinal()) {
            endLoading();
            ToastUtil.show((String) liveDataMessage.key);

            return;
        } else if (liveDataMessage.type == LiveDataType.Update_cart_sku_option_success.ordinal()) {
            // The sheet closes on success without hiding loading here. Its dismiss listener clears
            // bottomSheetDialog.
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            return;
        } else if (liveDataMessage.type == LiveDataType.Update_cart_sku_option_failed.ordinal()) {
            endLoading();
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            ToastUtil.show((String) liveDataMessage.key);

            return;
        } else if (liveDataMessage.type == LiveDataType.Cart_recommended_product_list_success.ordinal()) {
            // Recommendations are appended after the existing cart rows. Each is tagged with the
            // "cart" page and the recommend section, and the log line is written only when
            // setPageAndSection returns false.
            if (!(liveDataMessage.value instanceof List)) {
                return;
            }

            List recommendList = (List) liveDataMessage.value;
            BaseAdapter.appendItems(cartAdapter, cartAdapter, recommendList);

            boolean pageInfo = ProductEntity.setPageAndSection(recommendList, "cart", "cart", "recommend", ResourceUtils.getString(getContext(), StringResources.you_may_also_like),
                    PageInfo.getPageId(), PageInfo.getSourceId(),
                    new ProductEntity.GetProduct() {
                        @Override
                        public ProductEntity getFrom(Object listData) {
                            if (!(listData instanceof MultiTypeDataModel)) {
                                return null;
                            }
                            MultiTypeDataModel multi = (MultiTypeDataModel) listData;
                            if (multi.data instanceof ProductEntity) {
                                return (ProductEntity) multi.data;
                            }

                            return null;
                        }
                    });
            if (!pageInfo) {
                Logger.event(getContext(), "埋点 view_list", String.format("type: %s, name: %s", "cart", "cart"));
            }

            // The recommendation tracker gets the new list, and its check runs 500 ms later
            // through the handler. onDestroyView removes that callback if the view goes first.
            recommendExposureHelper.setData(recommendList);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recommendExposureHelper.checkExposure();
                }
            }, 500);
            return;
        } else if (liveDataMessage.type == LiveDataType.Claim_gift_success.ordinal() || liveDataMessage.type == LiveDataType.claim_new_user_gift_success.ordinal()) {
            // Both gift-claim outcomes reload the cart without the full-screen reset of
            // refreshCart. A failure also toasts the message.
            mViewModel.refreshCart(false);
            return;
        } else if (liveDataMessage.type == LiveDataType.Claim_gift_failed.ordinal() || liveDataMessage.type == LiveDataType.claim_new_user_gift_failed.ordinal()) {
            ToastUtil.show(liveDataMessage.key);
            mViewModel.refreshCart(false);
            return;
        } else if (liveDataMessage.type != 0) {
            stopRefreshing();
            String msg = StringUtils.isNotEmpty(liveDataMessage.key) ? liveDataMessage.key : getString(StringResources.operation_failed_retry);
            ToastUtil.show(msg);
        } else {
            // Type 0 carries cart data. The content layout is shown and the empty layout hidden,
            // while the edit toggle and bottom bar disappear when the view model reports an empty
            // cart.
            mViewBinding.editToggle.setVisibility(mViewModel.emptyCart ? View.GONE : View.VISIBLE);
            mViewBinding.bottomBar.getRoot().setVisibility(mViewModel.emptyCart ? View.GONE : View.VISIBLE);
            mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
            mViewBinding.contentLayout.setVisibility(View.VISIBLE);

            if (!(liveDataMessage.value instanceof ShoppingCartViewModel.CartItemsHolder)) {
                return;
            }

            ShoppingCartViewModel.CartItemsHolder cartItemsHolder = (ShoppingCartViewModel.CartItemsHolder) liveDataMessage.value;
            List<MultiTypeDataModel> cartList = cartItemsHolder.items;
            cartAdapter.setCartData(cartList);

            if (mViewModel.shoppingCart != null) {
                showReachGiftDialog(mViewModel.shoppingCart.changed_cart_products);
                mViewBinding.bottomBar.discountText.setVisibility(isEditMode || !mViewModel.hasDiscount() ? View.GONE : View.VISIBLE);
                mViewBinding.bottomBar.discountText.setText(FormatUtils.format(activity, getString(StringResources.discounted_price_x), mViewModel.shoppingCart.getDiscountTotal()));
                mViewBinding.bottomBar.subtotalText.setText(mViewModel.shoppingCart.getSubtotal());
                // The title count adds unavailable products to total_qty. For example, total_qty 3
                // plus 2 unavailable products shows "(5)".
                int unavailableSize = mViewModel.shoppingCart.not_available_products != null ? mViewModel.shoppingCart.not_available_products.size() : 0;
                mViewBinding.titleText.setText(String.format("%s (%s)",
                        getString(StringResources.shopping_cart), mViewModel.shoppingCart.total_qty + unavailableSize));

                if (cartExposureHelper != null && cartList != null) {
                    int size = cartList.size();
                    // Recommended rows follow the cart rows, so their tracked positions are offset
                    // by the cart list size. With 6 cart rows, the first recommendation is counted
                    // as position 6.
                    recommendExposureHelper.setPositionOffset(size);
                    for (int index = 0; index < size; index++) {
                        MultiTypeDataModel cartMultiTypeData = cartList.get(index);
                        if (cartMultiTypeData == null) {
                            continue;
                        }

                        Object cartData = cartMultiTypeData.data;
                        if (!(cartData instanceof ShoppingCartEntity.CartEntity.CartProduct)) {
                            continue;
                        }

                        ShoppingCartEntity.CartEntity.CartProduct product = (ShoppingCartEntity.CartEntity.CartProduct) cartData;
                        // frontendCount is refreshed from cart_qty only for active (active == 1)
                        // products that are in stock. Other products keep their earlier value.
                        if (!product.isOutOfStock() && product.active == 1) {
                            product.frontendCount = product.cart_qty;
                        }
                    }
                    cartExposureHelper.setData(cartList);

                    // Only the first cart load after a resume whose immediate check returned false
                    // schedules the delayed 500 ms check. Later loads just replace the tracker
                    // data.
                    if (!hasTrackedExposure) {
                        hasTrackedExposure = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cartExposureHelper.checkExposure();
                            }
                        }, 500);
                    }


                }

                // The view_cart event is uploaded only when the holder is marked isCache, and at
                // most once per fragment instance (see hasUploadedViewEvent).
                if (cartItemsHolder.isCache) {
                    // Only a holder marked isCache reaches uploadCartViewEvent, which itself sends
                    // at most once per instance.
                    uploadCartViewEvent();
                }
            } else {
                // With no cart entity, the totals are cleared and the title loses its count.
                mViewBinding.bottomBar.discountText.setText(null);
                mViewBinding.bottomBar.subtotalText.setText(null);
                mViewBinding.titleText.setText(getString(StringResources.shopping_cart));
            }

            // The item listener is reattached here because refreshCart detaches it. Adapter
            // callbacks are ignored while a full reload is in flight.
            updateAllCheckedState(mViewModel.isAllSelected(isEditMode));
            cartAdapter.setItemListener(this);

            stopRefreshing();
        }

        endLoading();
    }

    /**
     * Any showing instance is always dismissed first. A new dialog opens only for a non-empty list
     * of changed products, and closing it reloads the cart through onReachGiftClose.
     */
    public final void showReachGiftDialog(ArrayList<ChangedProduct> invalidProducts) {
        if (reachGiftDialog != null && reachGiftDialog.isShowing()) {
            reachGiftDialog.dismiss();
        }

        if (invalidProducts == null || invalidProducts.isEmpty()) {
            return;
        }

        reachGiftDialog = ChangedProductDialog.newInstance(invalidProducts);
        reachGiftDialog.setCancelClickListener(this::onReachGiftClose);
        reachGiftDialog.show(getChildFragmentManager(), ChangedProductDialog.class.getSimpleName());
    }

    @Override
    public void onDeleteClick() {
        // Unlike the edit-mode delete, this confirms and then removes the invalid products rather
        // than the current selection.
        new AlertDialog.Builder(getContext())
                .setTitle(StringResources.confirm_item_deletion)
                .setMessage(StringResources.are_you_sure_you_want_to_delete)
                .setPositiveButton(StringResources.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startLoading();
                        mViewModel.deleteInvalidProducts();

                    }
                })
                .setNegativeButton(StringResources.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onNetError() {
        // Hides the loading view before the base class shows its network-error state.
        endLoading();

        super.onNetError();
    }

    /**
     * Does nothing when the binding is null, so callbacks arriving without a view make no change.
     */
    private void startLoading() {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.show();
    }

    private void endLoading() {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.hide();
    }

    private void reloadCartData() {
        mViewModel.fetchCart(true, true);
    }

    private void stopRefreshing() {
        // Only turns off the swipe indicator when it is actually showing.
        if (mViewBinding != null && mViewBinding.swipeRefresh.isRefreshing()) {
            mViewBinding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Sends a view_page event with an empty attribute map.
     */
    public void uploadViewPageEvent() {
        AppEvent event = new AppEvent();
        event.event_type = "view_page";
        event.attributes = new HashMap<>();

        TrackingFileProducer eventFactory = TrackingFileProducer.getInstance(getContext(), OraimoStoreApp::uploadAppEvent);
        eventFactory.track(getContext(), event, true);
    }

    /**
     * Only asks the view model for refreshCart(false). No loading is shown and no layouts are
     * hidden, unlike refreshCart().
     */
    public void clearCartUpdateFlag() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.refreshCart(false);
    }

    /**
     * Expects mViewModel.shoppingCart to be non-null, which the caller in onChanged ensures. The
     * flag is set before the list is built, so a second call returns at once even though this one
     * is still running.
     */
    public final void uploadCartViewEvent() {
        if (hasUploadedViewEvent) {
            return;
        }

        hasUploadedViewEvent = true;
        List<Map<String, String>> itemList = new ArrayList<>();
        if (mViewModel.shoppingCart.cart != null) {
            for (ShoppingCartEntity.CartEntity cartItem : mViewModel.shoppingCart.cart) {
                if (cartItem == null) {
                    continue;
                }

                if (cartItem.products == null) {
                    continue;
                }

                if (cartItem.products.isEmpty()) {
                    continue;
                }

                for (ShoppingCartEntity.CartEntity.CartProduct entity : cartItem.products) {
                    if (entity == null) {
                        continue;
                    }

                    // Each item records its SKU, quantity and is_select. The price is added only
                    // when track_final_price is numeric, so non-numeric prices leave the key out
                    // rather than sending bad text.
                    Map<String, String> cartProductEntityData = new HashMap<>();
                    cartProductEntityData.put("item_id", entity.sku);
                    String price = entity.track_final_price;
                    if (StringUtils.isNumber(price)) {
                        cartProductEntityData.put("price", price);
                    }
                    cartProductEntityData.put("quantity", String.valueOf(entity.cart_qty));
                    cartProductEntityData.put("checked", String.valueOf(entity.is_select));
                    // Products inside cart groups are marked valid "1" and not-available products
                    // "0", so one event covers both lists.
                    cartProductEntityData.put("valid", "1");
                    itemList.add(cartProductEntityData);
                }
            }
        }

        if (mViewModel.shoppingCart.not_available_products != null) {
            for (ShoppingCartEntity.CartEntity.CartProduct entity : mViewModel.shoppingCart.not_available_products) {
                if (entity == null) {
                    continue;
                }

                Map<String, String> cartProductEntityData = new HashMap<>();
                cartProductEntityData.put("item_id", entity.sku);
                String price = entity.track_final_price;
                if (StringUtils.isNumber(price)) {
                    cartProductEntityData.put("price", price);
                }
                cartProductEntityData.put("quantity", String.valueOf(entity.cart_qty));
                cartProductEntityData.put("checked", String.valueOf(entity.is_select));
                cartProductEntityData.put("valid", "0");
                itemList.add(cartProductEntityData);
            }
        }

        AppEvent event = new AppEvent();
        event.event_type = "view_cart";
        event.attributes = new HashMap<>();
        event.attributes.put("items", itemList);

        TrackingFileProducer eventFactory = TrackingFileProducer.getInstance(getContext(), OraimoStoreApp::uploadAppEvent);
        eventFactory.track(getContext(), event, true);
    }

    public final void updateAllCheckedState(boolean newState) {
        // Detaching the listener first keeps setChecked from firing allCheckedListener. Otherwise
        // a programmatic update outside edit mode would send selectAllProducts to the server.
        mViewBinding.bottomBar.checkAll.setOnCheckedChangeListener(null);
        mViewBinding.bottomBar.checkAll.setChecked(newState);
        mViewBinding.bottomBar.checkAll.setOnCheckedChangeListener(allCheckedListener);
        if (newState) {
            mViewBinding.bottomBar.checkAll.setText(StringResources.cancel_all);
        } else {
            mViewBinding.bottomBar.checkAll.setText(StringResources.select_all);
        }
    }

    /**
     * Full reload. Item callbacks are detached and both layouts hidden behind the loading view
     * until the cart-data message in onChanged shows content and reattaches the listener.
     */
    public final void refreshCart() {
        cartAdapter.setItemListener(null);
        startLoading();
        mViewBinding.contentLayout.setVisibility(View.GONE);
        mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        mViewModel.refreshCart(true);
    }

    /**
     * Shows loading and asks the view model to remove the new-user gift product with this id. The
     * result arrives through onChanged.
     */
    public void loadCartProduct(long productId) {
        if (mViewModel == null) {
            return;
        }
        startLoading();
        mViewModel.removeNewUserGiftProduct(productId, new AtomicInteger(1));
    }

    /**
     * Guards on the binding rather than the view model, then shows loading and forwards the three
     * lists, country code and token to deleteProducts.
     */
    public void loadCartOptions(List skuList, List attributesList, List cartIdList, String countryCode, String accessToken) {
        if (mViewBinding == null) {
            return;
        }
        startLoading();
        mViewModel.deleteProducts(skuList, attributesList, cartIdList, countryCode, accessToken, new AtomicInteger(1));
    }

    /**
     * 展示商品详情弹窗
     */
    public final void showOptionDialog(final ProductInfo product, int countOfSku) {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (product == null) {
            return;
        }

        ArrayList<AttributeEntity> attributeList = product.attribute;
        ProductBottomButton.ButtonConfig oneConfig = new ProductBottomButton.ButtonConfig()
                .setSingleButton(true)
                .setShowExtra(false)
                .setEnabled(true)
                .setSingleText(ResourceUtils.getString(getContext(), StringResources.confirm))
                .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                .setStyle(new RoundCornerDrawableFactory
                        .RoundCornerStyle()
                        .setColorName(ResourceUtils.getString(getContext(), ColorResources.day_black_night_green)));
        ProductBottomButton.ButtonConfig oneButtonDisable = new ProductBottomButton.ButtonConfig()
                .setSingleButton(true)
                .setShowExtra(false)
                .setEnabled(false)
                .setSingleText(ResourceUtils.getString(getContext(), StringResources.unavailable))
                .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                .setStyle(new RoundCornerDrawableFactory
                        .RoundCornerStyle()
                        .setColorName(ResourceUtils.getString(getContext(), ColorResources.divider_dddddd)));
        bottomSheetDialog = ProductSkuDialog.newInstance(
                attributeList,
                countOfSku,
                oneConfig,
                oneButtonDisable,
                oneButtonDisable,
                false,
                null,
                null,
                null,
                false);

        bottomSheetDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field on dismiss lets the next showOptionDialog call open a new
                // sheet.
                bottomSheetDialog = null;
            }
        });

        bottomSheetDialog.setActionListener(new ProductBottomButton.TypedClickListener() {
            @Override
            public boolean onClick(ProductBottomButton.ButtonConfig.ClickType clickType, Integer count, Integer type) {
                // Returns false and sends nothing when the count is missing, no product is loaded,
                // the update cache is absent, the context is gone, or the selected attributes
                // match no product. Otherwise it replaces the old product id with the matched one,
                // keeps the item's select state, and tracks the update.
                if (count == null) {
                    return false;
                }
                if (selectedProduct == null) {
                    return false;
                }

                UpdateCartParamCache updateCartParamCache = selectedProduct.frontendUpdateCartParamCache;
                if (updateCartParamCache == null) {
                    return false;
                }

                if (getContext() == null) {
                    return false;
                }

                ProductEntity currentProduct = AttributeUtils.getProductBySelectedAttrs(selectedProduct);
                if (currentProduct == null) {
                    return false;
                }

                startLoading();
                mViewModel.updateCartProduct(updateCartParamCache.frontend_old_product_id, count, updateCartParamCache.frontend_is_select, currentProduct.product_id);
                AppEventTracker.trackUpdateItem(CartFragment.this.getContext(), currentProduct.sku, currentProduct.track_final_price, count);
                return true;
            }
        });

        bottomSheetDialog.setBigPictureSource(new PictureSource() {

            @Override
            public ArrayList getUrlList() {
                // The big-picture gallery prefers per-color images, falls back to the single
                // full-size main image, and returns null when neither exists.
                if (selectedProduct == null) {
                    return null;
                }
                ArrayList<AttributeEntity> attributeList = selectedProduct.attribute;
                ArrayList colorList = AttributeColorUtils.getColorImages(attributeList);
                if (null != colorList && !colorList.isEmpty()){
                    return colorList;
                }

                if (null != selectedProduct.main_product) {
                    ArrayList list = new ArrayList();
                    list.add(ProductImageUrls.resolveSizedImageUrl(selectedProduct.main_product.main_image, ImageSize.FULL));
                    return list;
                }
                return null;
            }

            @Override
            public ArrayList getPictureNameList() {
                if (selectedProduct == null) {
                    return null;
                }
                // Names are provided only when the product has attributes, which keeps them
                // aligned with the per-color images above.
                ArrayList<AttributeEntity> attributeList = selectedProduct.attribute;
                if (attributeList == null || attributeList.isEmpty()) {
                    return null;
                }

                return AttributeColorUtils.getColorNames(attributeList);
            }
        });

        bottomSheetDialog.setOnShowListener(new BaseDialogFragment.OnShowListener() {
            @Override
            public void onShow() {

                // Once the sheet is visible, it is bound to the product matching the current
                // selection, so image and stock agree with preselected options.
                ProductInfo.MainProductEntity currentProduct = AttributeUtils.getProductBySelectedAttrs(product);
                if (currentProduct != null) {
                    bottomSheetDialog.bindProduct(product.full_title, currentProduct, currentProduct.qty);
                }
            }
        });

        bottomSheetDialog.showSafely(getParentFragmentManager());
    }

    /**
     * 渠道信息变化时
     */
    @Override
    public void onChannelInfoChanged() {
        // Clears the stored recommended items, then performs the full refreshCart reload.
        if (mViewModel == null) {
            return;
        }

        mViewModel.clearRecommendedItems();
        refreshCart();
    }
}
