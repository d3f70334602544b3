/*
 * Shows gifts passed in the arguments, lets the user open a gift's product detail or claim it, and
 * tracks exposure. initView installs the holder factory and binder on the adapter and loads the
 * argument list. Holder clicks call claimGift or showGiftProduct. A claim starts the loading
 * indicator and asks the view model; the LiveData observer from initEvent then ends the loading
 * and either notifies and dismisses the parent GiftDialogFragment or shows a toast. Exposure is
 * checked 500 ms after the first submit and again on resume, and exposed gifts are reported on
 * stop. Products loaded for the detail dialog are cached by gift product id.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.IExposureData;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReachGiftFragment extends BaseBindingFragment<ShopDataViewModel> {
   /**
    * Created in initView. onResume and onStop use it without a null check, so initView must have
    * run first.
    */
   public ExposureTracker giftAdapter;
   /**
    * Becomes true once the first delayed exposure check is scheduled, so later submits do not
    * schedule another. onResume overwrites it with checkExposure's result.
    */
   public boolean hasReportExposure;
   /**
    * The no-argument Handler uses the creating thread's Looper; onDestroy clears its pending
    * posts.
    */
   public final Handler mMainHandler = new Handler();
   /**
    * Maps gift_product_id to a loaded BuyTogetherProduct. The product callback fills it, and
    * showGiftProduct reads it to skip a reload.
    */
   public final Map buyTogetherProducts = new HashMap<>();

   private void submitList(List list) {
      ExposureTracker tracker = giftAdapter;
      if (tracker != null) {
         tracker.setItems(list);
         if (!hasReportExposure) {
            hasReportExposure = true;
            // Runs after 500 ms and reads giftAdapter at run time.
            mMainHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  giftAdapter.checkExposure();
               }
            }, 500L);
         }
      }
   }

   /**
    * Returns null when the arguments are missing or the stored value is not an ArrayList; any
    * other List type also gives null.
    */
   private List getReachGiftList() {
      Bundle arguments = getArguments();
      if (arguments == null) {
         return null;
      }
      Serializable serializable = arguments.getSerializable("BUNDLE_KEY_REACH_GIFT_LIST");
      if (!(serializable instanceof ArrayList)) {
         return null;
      }
      return (ArrayList) serializable;
   }

   private void claimGift(Gift gift) {
      // A null gift is ignored. Otherwise loading starts before the request, and only the
      // observer's success or failure branch ends it. The quantity sent is 1, with the total from
      // getOriginGrandTotal.
      if (gift == null) {
         return;
      }
      startLoading();
      mViewModel.claimGift(gift, getOriginGrandTotal(), 1);
      CheckoutTracker.trackClaimGift(getContext(), gift.gift_product_id, "cart", gift.sku);
   }

   /** Shows the gift's product dialog, loading the product first when it is not cached yet. */
   private void showGiftProduct(Gift gift) {
      if (gift == null) {
         return;
      }
      // The click is tracked before the cache lookup, even when the product still has to be
      // loaded.
      CheckoutTracker.trackGiftClick(getContext(), gift.gift_product_id, "cart", gift.sku);
      ProductDetailDialog.ProductSelectListener listener = new ProductDetailDialog.ProductSelectListener() {
         @Override
         public void onSelect(long quantity) {
            claimGift(gift);
         }
      };
      BuyTogetherProduct product = (BuyTogetherProduct) buyTogetherProducts.get(gift.gift_product_id);
      boolean fallback = false;
      if (product != null) {
         // fallback is always false, so the flag equals frontendEnabled && qty > 0: an enabled
         // gift with qty 0 gives false.
         ProductDetailDialog.showDetail(getParentFragmentManager(), product, listener, gift.frontendEnabled && gift.qty > 0 ? true : fallback, true);
         return;
      }
      // Routes the product load's start and end to the fragment's own loading indicator.
      Loading loading = new Loading() {
         @Override
         public void end() {
            ReachGiftFragment.this.endLoading();
         }

         @Override
         public void start() {
            ReachGiftFragment.this.startLoading();
         }
      };
      Callback productCallback = new Callback() {
         // Only the first product is cached, so the next tap on this gift opens the dialog
         // directly; a null first product caches nothing.
         public Void handleProducts(BuyTogetherProduct... products) {
            BuyTogetherProduct first = (BuyTogetherProduct) getFirst(products);
            if (first == null) {
               return null;
            }
            buyTogetherProducts.put(gift.gift_product_id, first);
            return null;
         }

         @Override
         public Object getFirst(Object... values) {
            return CallbackDefaults.getFirst(this, values);
         }

         @Override
         public Object onCall(Object[] values) {
            return handleProducts((BuyTogetherProduct[]) values);
         }
      };
      // The same select listener is passed, so claiming from a freshly loaded dialog also goes
      // through claimGift.
      ProductDetailDialog.loadProduct(getContext(), getParentFragmentManager(), gift.gift_product_id, loading, listener, productCallback, false,
              gift.frontendEnabled && gift.qty > 0, true);
   }

   private void loadReachGifts() {
      List list = getReachGiftList();
      // A missing or empty list leaves both the tracker and the adapter untouched; otherwise the
      // same list feeds both.
      if (list != null && !list.isEmpty()) {
         submitList(list);
         BaseAdapter.setData(getAdapter(), list, 0, BaseAdapter.LoadMode.none);
      }
   }

   @Override
   public void initRecyclerView(RecyclerView view) {
      super.initRecyclerView(view);
      view.addItemDecoration(new GiftItemDecoration());
   }

   /**
    * Refresh and load-more do nothing, since the list comes only from the arguments.
    */
   @Override
   public void onRefresh2(LoadMoreFragment.LoadParams handle) {}

   @Override
   public void onLoadMore2(LoadMoreFragment.LoadParams handle) {}

   /**
    * Never returns null: a missing arguments bundle or key gives "".
    */
   public final String getOriginGrandTotal() {
      BaseBundle arguments = getArguments();
      if (arguments == null) {
         return "";
      }
      String total = arguments.getString("BUNDLE_KEY_ORIGIN_GRAND_TOTAL");
      if (total == null) {
         return "";
      }
      return total;
   }

   @Override
   public void initEvent() {
      super.initEvent();
      mViewModel.getLiveData().observe(this, new LiveDataObserver() {
         public void handle(LiveDataMessage result) {
            if (result != null) {
               LiveDataType type = result.dataType;
               if (type != null) {
                  // Only the two claim results are handled; other data types are ignored.
                  switch (type) {
                     case Claim_gift_success:
                        {
                           ReachGiftFragment.this.endLoading();
                           Fragment parentFragment = ReachGiftFragment.this.getParentFragment();
                           if (parentFragment instanceof GiftDialogFragment) {
                              GiftDialogFragment dialog = (GiftDialogFragment) parentFragment;
                              dialog.notifyClaimSuccess();
                              dialog.dismiss();
                              return;
                           }
                           // Reached only when the parent is not a GiftDialogFragment; nothing
                           // else happens then.
                           Assertions.failIfEnabled();
                           break;
                        }
                     case Claim_gift_failed:
                        {
                           ReachGiftFragment.this.endLoading();
                           // On failure the toast shows the message's key field.
                           ToastUtil.show(result.key);
                           return;
                        }
                     default:
                        break;
                  }
               }
            }
         }

         @Override
         public void onChanged(Object value) {
            handle((LiveDataMessage) value);
         }
      });
   }

   @Override
   public void initView() {
      super.initView();
      ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setEnabled(false);
      (giftAdapter = new ExposureTracker(((ReachGiftFragmentBinding) mViewBinding).recyclerView)).attach();
      CommentAdapter adapter = getAdapter();
      if (adapter != null) {
         adapter.setViewHolderFactory(new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup group, int viewType) {
               // View types are compared by the enum ordinal; any other type gets a plain
               // RVDataViewHolder.
               if (viewType == RVViewType.Free_product_item.ordinal()) {
                  return new GiftViewHolder(ReachGiftFragment.this, group);
               }
               return new RVDataViewHolder();
            }
         });
         adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
               Object item = adapter.getItem(position);
               // Binds only when both the holder and the item are gift types; other rows are left
               // as created.
               if (holder instanceof GiftViewHolder && item instanceof Gift) {
                  ((GiftViewHolder) holder).bind((Gift) item);
               }
            }
         });
      }
      loadReachGifts();
   }

   @Override
   public void onDestroy() {
      // The null token removes every pending callback, so the delayed exposure check cannot run
      // after the fragment is destroyed.
      mMainHandler.removeCallbacksAndMessages(null);
      super.onDestroy();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Re-checks exposure on each resume and records whether it reported anything.
      hasReportExposure = giftAdapter.checkExposure();
   }

   @Override
   public void onStop() {
      super.onStop();
      // The callback keeps only Gift entries from the exposed items, then tracks them with the
      // "cart" source.
      giftAdapter.reportExposure(getContext(), new ExposureTracker.ExposureCallback() {
         @Override
         public void onExposed(List list) {
            if (list == null) {
               return;
            }
            List gifts = new ArrayList<>();
            for (IExposureData data : (List<IExposureData>) list) {
               if (!(data instanceof Gift)) {
                  continue;
               }
               gifts.add((Gift) data);
            }
            CheckoutTracker.trackExposure(ReachGiftFragment.this.getContext(), gifts, "cart");
         }
      });
   }

   /**
    * Row for one gift. It spans the full width in a staggered grid. The claim button claims the
    * gift, and both the row and the detail button open the product dialog.
    */
   public static class GiftViewHolder extends RecyclerView.ViewHolder {
      public Gift gift;
      public final ReachGiftFragment owner;
      public final ItemGiftBinding binding;

      public GiftViewHolder(ReachGiftFragment owner, ViewGroup group) {
         // The inflated root becomes itemView, and the binding is then rebuilt from that same
         // view.
         super(ItemGiftBinding.inflate(LayoutInflater.from(group.getContext()), group, false).getRoot());
         this.owner = owner;
         binding = ItemGiftBinding.bind(itemView);
         binding.claimButton.setOnClickListener(view -> onClaimClick(view));
         ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
         if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
         }
         binding.getRoot().setOnClickListener(view -> onItemClick(view));
         binding.detailButton.setOnClickListener(view -> onItemClick(view));
      }

      private void onClaimClick(View view) {
         // owner is final and set in the constructor; both click handlers pass the currently bound
         // gift.
         ReachGiftFragment fragment = owner;
         if (fragment == null) {
            return;
         }
         fragment.claimGift(gift);
      }

      private void onItemClick(View view) {
         ReachGiftFragment fragment = owner;
         if (fragment == null) {
            return;
         }
         fragment.showGiftProduct(gift);
      }

      /**
       * Sold-out rows turn all three texts gray2. Otherwise the title and price are black and the
       * attribute is gray1.
       */
      private void bindTextColors(Context context, boolean soldOut) {
         binding.title.setTextColor(ResourceUtils.getColor(context, soldOut ? ColorRes.gray2_999999 : ColorRes.black));
         binding.attribute.setTextColor(ResourceUtils.getColor(context, soldOut ? ColorRes.gray2_999999 : ColorRes.gray1_666666));
         binding.price.setTextColor(ResourceUtils.getColor(context, soldOut ? ColorRes.gray2_999999 : ColorRes.black));
      }

      public void bind(Gift gift) {
         this.gift = gift;
         // The gift is stored even when null, and clicks then pass null, which claimGift and
         // showGiftProduct ignore.
         if (gift == null) {
            return;
         }
         ProductItemView.setHolderImageViewSku(binding.image, gift.main_image, false, 0, true, true);
         binding.title.setText(gift.full_title);
         binding.attribute.setText(FormatUtils.format(gift.attribute));
         binding.price.setText(gift.final_price);
         // Enabled state follows frontendEnabled alone, while the green background also needs qty
         // > 0: an enabled gift with qty 0 is clickable but gray.
         binding.claimButton.setEnabled(gift.frontendEnabled);
         if (gift.frontendEnabled && gift.qty > 0) {
            binding.claimButton.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                    .setColor(ResourceUtils.getColor(itemView.getContext(), ColorRes.theme_green)));
         } else {
            binding.claimButton.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                    .setColor(ResourceUtils.getColor(itemView.getContext(), ColorRes.day_night_same_gray_cccccc)));
         }
         bindTextColors(binding.getRoot().getContext(), gift.qty <= 0);
         // The status text is hidden when product_status is 0 and shown with its tips otherwise.
         binding.statusText.setVisibility(gift.product_status == 0 ? View.GONE : View.VISIBLE);
         binding.statusText.setText(gift.product_status_tips);
      }
   }
}
