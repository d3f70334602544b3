/*
 * Shows gift items in a RecyclerView with pull-to-refresh and load-more. initView displays any
 * ArrayList passed under BUNDLE_KEY_REACH_GIFT_LIST and asks the view model to load gifts. The
 * initEvent observer gets each result as a LiveDataMessage, tags its gifts, adds a LoadMore or End
 * row, and replaces or extends the adapter data. Tapping a card selects the gift through
 * selectNewUserGift, while the item root and the add-to-cart button open a product dialog whose
 * product is fetched once, then served from productCache. ExposureTracker is built in initView,
 * checked on resume and after the first list, and reported on stop, so onResume and onStop rely on
 * initView having run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.IExposureData;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mViewModel is a ShopDataViewModel, and mViewBinding is cast to ReachGiftFragmentBinding wherever
 * its refreshLayout or recyclerView is needed.
 */
public class GiftListFragment extends BaseBindingFragment<ShopDataViewModel> {

    /**
     * The no-argument Handler posts to the Looper of the thread that creates the fragment.
     * onDestroy empties it, so the delayed exposure check cannot run after destroy.
     */
    public final Handler handler = new Handler();

    /**
     * Maps gift.new_user_gift_product_id to the BuyTogetherProduct fetched for it. put and get
     * both key on that field, so a second tap on the same gift opens the dialog without loading.
     * Entries are never removed in this class.
     */
    public final Map productCache = new HashMap<>();

    public ExposureTracker exposureTracker;

    /**
     * Set true when submitGiftList schedules its first delayed check. onResume overwrites it with
     * the result of checkExposure, so a false result lets a later submitGiftList schedule another.
     */
    public boolean exposed;

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new BottomDividerDecoration());
    }

    @Override
    public void onRefresh2(LoadMoreFragment.LoadParams params) {

    }

    @Override
    public void onLoadMore2(LoadMoreFragment.LoadParams params) {

    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {

        public final GiftListFragment fragment;

        public final ItemGiftBinding binding;

        public Gift gift;

        /**
         * The view is inflated inside the super call because super must come first. The binding
         * built there cannot be kept, so a second one is made from itemView with bind. gift stays
         * null until bind(Gift) runs, and the click handlers allow for that.
         */
        public GiftViewHolder(GiftListFragment fragment, ViewGroup parent) {
            super(ItemGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            this.fragment = fragment;

            binding = ItemGiftBinding.bind(itemView);

            binding.cardView.setOnClickListener(this::onGiftClick);

            // Inflating with a parent gives the root layout params from that RecyclerView. Under a
            // StaggeredGridLayoutManager each gift row therefore spans all columns; with other
            // layout managers nothing changes.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }

            // The root and the add-to-cart button share onAddToCartClick; only the card selects
            // the gift.
            binding.getRoot().setOnClickListener(this::onAddToCartClick);

            binding.addToCartButton.setOnClickListener(this::onAddToCartClick);
        }

        /**
         * Status 2 only shows product_status_tips and stops. A null gift passes this check and
         * reaches showGiftProductDialog, which returns on null, so no dialog opens and nothing is
         * tracked.
         */
        private void onAddToCartClick(View v) {
            if (gift != null && gift.product_status == 2) {
                ToastUtil.show(gift.product_status_tips);
                return;
            }

            if (fragment == null) {
                return;
            }

            fragment.showGiftProductDialog(gift);
        }

        public final void onGiftClick(View v) {
            if (fragment == null) {
                return;
            }

            fragment.loadGiftProduct(gift);
        }

        /**
         * The gift is stored before the null check, so the click handlers always see the item
         * currently bound, even when it is null.
         */
        public void bind(Gift gift) {
            this.gift = gift;
            if (gift == null) {
                return;
            }

            ProductItemView.setHolderImageViewSku(binding.image, gift.main_image, false, 0, true, true);
            binding.title.setText(gift.full_title);
            binding.attributes.setText(FormatUtils.formatAttributes(gift.attribute));
            binding.price.setText(gift.final_price);

            // qty decides both background and text colours. qty 3 gives a theme_green card with a
            // black title and price; qty 0 or below gives a gray card and gray text through
            // applyPriceColors(…, true).
            if (gift.qty > 0) {
                binding.cardView.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                        .setColor(ResourceUtils.getColor(itemView.getContext(), ColorRes.theme_green)));
            } else {
                binding.cardView.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                        .setColor(ResourceUtils.getColor(itemView.getContext(), ColorRes.day_night_same_gray_cccccc)));
            }
            applyPriceColors(binding.getRoot().getContext(), gift.qty <= 0);

            // Any product_status other than 0 shows the tips row; status 2 also blocks
            // onAddToCartClick.
            binding.statusTips.setVisibility(gift.product_status == 0 ? View.GONE : View.VISIBLE);
            binding.statusTips.setText(gift.product_status_tips);
        }


        public final void applyPriceColors(Context context, boolean disable) {
            binding.title.setTextColor(ResourceUtils.getColor(context, disable ? ColorRes.gray2_999999 : ColorRes.black));
            binding.attributes.setTextColor(ResourceUtils.getColor(context, disable ? ColorRes.gray2_999999 : ColorRes.gray1_666666));
            binding.price.setTextColor(ResourceUtils.getColor(context, disable ? ColorRes.gray2_999999 : ColorRes.black));
        }
    }

    /**
     * Returns null when there are no arguments, when the key is missing (getSerializable gives
     * null, which fails instanceof), or when the value is a list other than ArrayList.
     */
    public final List getReachGiftList() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        Serializable object = bundle.getSerializable("BUNDLE_KEY_REACH_GIFT_LIST");
        if (!(object instanceof ArrayList)) {
            return null;
        }
        return (ArrayList) object;
    }

    /**
     * Also stops the swipe-refresh spinner; without a binding only the base-class part runs.
     */
    @Override
    public void endLoading() {
        super.endLoading();

        if (mViewBinding == null) {
            return;
        }
        ((ReachGiftFragmentBinding) this.mViewBinding).refreshLayout.setRefreshing(false);

    }

    /**
     * startLoading here is matched by endLoading in each message branch of the initEvent observer.
     */
    public final void loadGiftProduct(Gift gift) {
        if (gift == null) {
            return;
        }

        startLoading();

        mViewModel.selectNewUserGift(gift.new_user_gift_product_id, true);
    }

    /**
     * The cart click is tracked before the cache lookup, so every tap with a non-null gift counts.
     * The dialog's onSelect ignores productId and reloads the gift captured here through
     * loadGiftProduct. On a cache miss, loadProduct drives the loading indicator through the
     * Loading object, and the callback fills productCache, so later taps take the showDetail
     * branch.
     */
    public final void showGiftProductDialog(Gift gift) {
        if (gift == null) {
            return;
        }

        CheckoutTracker.trackCartClick(getContext(), gift.gift_product_id, "cart", gift.sku);

        ProductDetailDialog.ProductSelectListener listener = new ProductDetailDialog.ProductSelectListener() {
            @Override
            public void onSelect(long productId) {
                loadGiftProduct(gift);
            }
        };

        BuyTogetherProduct product = (BuyTogetherProduct) productCache.get(gift.new_user_gift_product_id);
        if (product != null) {
            ProductDetailDialog.showDetail(getParentFragmentManager(), product, listener, gift.qty > 0, false);
        } else {
            Loading loading = new Loading() {
                @Override
                public void start() {
                    startLoading();
                }

                @Override
                public void end() {
                    endLoading();
                }
            };

            Callback productCallback = new Callback() {
                public Void handleProducts(BuyTogetherProduct... products) {
                    // Only the first product is cached. If there is none, nothing is stored and
                    // the next tap fetches again.
                    BuyTogetherProduct product = (BuyTogetherProduct) getFirst(products);
                    if (product == null) {
                        return null;
                    }
                    productCache.put(gift.new_user_gift_product_id, product);
                    return null;
                }

                @Override
                public Object onCall(Object[] objects) {
                    return handleProducts((BuyTogetherProduct[]) objects);
                }
            };

            // qty > 0 goes in the same position as in showDetail, so stock affects both branches
            // alike.
            ProductDetailDialog.loadProduct(getContext(), getParentFragmentManager(), gift.new_user_gift_product_id, loading, listener, productCallback, true, gift.qty > 0, false);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // observe(this, …) ties delivery to the fragment's lifecycle, so messages stop once it is
        // destroyed.
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage message) {
                if (message == null) {
                    return;
                }

                // The null check is needed because a switch on a null enum value throws
                // NullPointerException.
                if (message.dataType != null) {
                    switch (message.dataType) {
                        case g_new_user_gift_success:

                            // endLoading runs before the data checks, so the spinner stops even
                            // when the payload is not a BasePageableEntity or has no list.
                            endLoading();

                            Object data = message.value;
                            if (!(data instanceof BasePageableEntity)) {
                                return;
                            }

                            BasePageableEntity entity = (BasePageableEntity) data;
                            List list = entity.data;
                            if (list == null) {
                                return;
                            }

                            // Every Gift in the result gets frontendNewUserButReachGift = true;
                            // other item types are left as they are.
                            for (Object object : list) {
                                if (!(object instanceof Gift)) {
                                    continue;
                                }
                                Gift gift = (Gift) object;
                                gift.frontendNewUserButReachGift = true;
                            }

                            // 前端添加获取更多或者底部条
                            if (entity.frontendRespondHasMore) {
                                // The marker row goes into the response list itself before it
                                // reaches the adapter. With hasMore, 10 gifts give 11 items ending
                                // in LoadMore, and load-more stays enabled. Without it, the last
                                // item is End and load-more is marked finished.
                                list.add(new LoadMore());

                                LoadMoreHelper.setLoadMoreEnd(((ReachGiftFragmentBinding) mViewBinding).recyclerView, false);
                            } else {
                                list.add(new End());

                                LoadMoreHelper.setLoadMoreEnd(((ReachGiftFragmentBinding) mViewBinding).recyclerView, true);
                            }

                            // true replaces the adapter data; false appends this list after what
                            // is already there.
                            if (entity.frontendRespondRefresh) {
                                BaseAdapter.replaceData(getAdapter(), getAdapter(), list);
                            } else {
                                BaseAdapter.appendData(getAdapter(), getAdapter(), list);
                            }

                            LoadMoreHelper.hideLoadMore(((ReachGiftFragmentBinding) mViewBinding).recyclerView);

                            break;
                        case g_new_user_gift_failed:
                            // 结束加载猫
                            endLoading();

                            ToastUtil.show(message.key);

                            LoadMoreHelper.hideLoadMore(((ReachGiftFragmentBinding) mViewBinding).recyclerView);

                            break;
                        case claim_new_user_gift_success:

                            endLoading();

                            // On success the parent NewUserExclusiveDialog is notified and then
                            // dismissed. Under any other parent the fragment only reports through
                            // ErrorReporter and stays open.
                            Fragment parentFragment = getParentFragment();
                            if (parentFragment instanceof NewUserExclusiveDialog) {
                                NewUserExclusiveDialog dialog = (NewUserExclusiveDialog) parentFragment;
                                dialog.notifyClaimSuccess();

                                dialog.dismiss();
                            } else {
                                ErrorReporter.report();
                            }
                            break;
                        case claim_new_user_gift_failed:
                            // 结束加载猫
                            endLoading();

                            ToastUtil.show(message.key);
                            break;
                    }
                }
            }

            @Override
            public void onChanged(Object object) {
                handleMessage((LiveDataMessage) object);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more state is reset before reloading with true, the same flag the first
                // load uses.
                LoadMoreHelper.resetLoadMore(((ReachGiftFragmentBinding) mViewBinding).recyclerView);

                mViewModel.loadNewUserGifts(true);
            }
        });

        ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setRefreshing(true);
        // The spinner is shown before the first load, and endLoading hides it when a response
        // message arrives.
        mViewModel.loadNewUserGifts(true);

        com.garvevio.java_data.listener.LoadMore loadMore = new com.garvevio.java_data.listener.LoadMore() {
            @Override
            public void onLoadMore() {
                mViewModel.loadNewUserGifts(false);
            }
        };

        // The same listener is registered on the adapter and on LoadMoreHelper, and both request
        // more with false.
        this.getAdapter().setLoadMoreListener(loadMore);

        LoadMoreHelper.setLoadMoreListener(((ReachGiftFragmentBinding) mViewBinding).recyclerView, loadMore);

        // The tracker must exist before showInitialGifts runs, because submitGiftList skips
        // exposure while it is null.
        exposureTracker = new ExposureTracker(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
        exposureTracker.attach();

        CommentAdapter adapter = this.getAdapter();

        if (adapter != null) {
            adapter.setViewHolderFactory(new ViewHolderFactory() {
                @Override
                public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
                    // Only the Free_product_item view type gets a GiftViewHolder; every other type
                    // gets an RVDataViewHolder.
                    if (viewType == RVViewType.Free_product_item.ordinal()) {
                        return new GiftViewHolder(GiftListFragment.this, parent);
                    }

                    return new RVDataViewHolder();
                }
            });

            adapter.setViewHolderBinder(new ViewHolderBinder() {
                @Override
                public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    Object data = adapter.getItem(position);
                    // Binding happens only when both the holder and the item are gift types; other
                    // pairs are left unbound here.
                    if (holder instanceof GiftViewHolder && data instanceof Gift) {
                        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;

                        giftViewHolder.bind((Gift)data);
                    }
                }
            });
        }

        // 显示gifts
        showInitialGifts();

    }

    /**
     * A null or empty argument list shows nothing. Otherwise the list goes to the exposure tracker
     * and into the adapter with offset 0 and LoadMode.none.
     */
    private void showInitialGifts() {
        List gifts = getReachGiftList();
        if (gifts == null || gifts.isEmpty()) {
            return;
        }

        submitGiftList(gifts);

        BaseAdapter.setData(getAdapter(), gifts, 0, BaseAdapter.LoadMode.none);
    }

    /**
     * setItems runs on every submit, but the delayed checkExposure, 500 ms later, is posted only
     * while exposed is false.
     */
    private void submitGiftList(List gifts) {
        if (exposureTracker != null) {
            exposureTracker.setItems(gifts);

            if (!exposed) {
                exposed = true;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exposureTracker.checkExposure();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onDestroy() {
        // removeCallbacksAndMessages(null) drops every pending post on this handler, including the
        // delayed exposure check, before the fragment is torn down.
        handler.removeCallbacksAndMessages(null);

        if (mViewBinding != null) {
            LoadMoreHelper.release(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        exposed = exposureTracker.checkExposure();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only Gift entries from the tracker are reported, under "cart". A null list reports
        // nothing, while an empty one still calls trackExposure with no gifts.
        exposureTracker.reportExposure(getContext(), new ExposureTracker.ExposureCallback() {
            @Override
            public void onExposed(List exposureDataList) {
                if (exposureDataList == null) {
                    return;
                }

                List<Gift> target = new ArrayList<>();
                for (IExposureData object : (List<IExposureData>) exposureDataList) {
                    if (!(object instanceof Gift)) {
                        continue;
                    }
                    Gift gift = (Gift) object;

                    target.add(gift);
                }

                CheckoutTracker.trackExposure(GiftListFragment.this.getContext(), target, "cart");
            }
        });
    }
}
