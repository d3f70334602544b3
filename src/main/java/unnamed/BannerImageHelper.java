/*
 * Runs a product page's paged media banner and keeps its indicator, gift views and pack price in
 * step with the list of pictures it shows. The constructor wires the RecyclerView, adapter and
 * snap helper, then a scroll listener tracks the settled page in currentPosition. bind replaces
 * the whole list, setMainProduct marks the first picture with the chosen SKU, and both refresh the
 * gift views and pack price. Taps on a page come back through the adapter's click callback to
 * openBigPicture, which copies the list and position into static fields of ProductImgActivity
 * before launching it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.BigPicture;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture/video banner of a product page: a paged horizontal list of pictures and videos
 * with a "n/total" indicator, the free-gift tag of the selected SKU, and a tap that opens the
 * big-picture viewer at the tapped page (with a shared-element transition).
 */
public class BannerImageHelper {
    /**
     * When null, openBigPicture returns at once and taps do nothing.
     */
    public final ActivityResultLauncher<Void> launcher;
    public final RecyclerView bannerContainer;
    public final TextView bannerIndicator;
    /**
     * Only its name() is used, passed to the viewer as sourceHashcode; null passes null.
     */
    public final BigImageResult.ResultType resultType;
    public final View giftBackground;
    public final ImageView giftImage;
    public final TextView giftTag;
    /**
     * Optional; when null, bind and setMainProduct skip the pack-price refresh.
     */
    public final ProductBinding bundleTagBinding;
    /**
     * Backs the adapter and is the list handed to the viewer; bind and setMainProduct both change
     * it in place.
     */
    public final List<BigPicture> pictures = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Index of the page on screen. It is set on idle scroll and by scrollToPosition, and bind
     * resets it when it falls outside a new list.
     */
    public int currentPosition;

    public BannerImageHelper(ActivityResultLauncher<Void> launcher, RecyclerView bannerContainer, TextView bannerIndicator, BigImageResult.ResultType resultType,
                             View giftBackground, ImageView giftImage, TextView giftTag, ProductBinding bundleTagBinding) {
        this.launcher = launcher;
        this.bannerContainer = bannerContainer;
        this.bannerIndicator = bannerIndicator;
        this.resultType = resultType;
        this.giftBackground = giftBackground;
        this.giftImage = giftImage;
        this.giftTag = giftTag;
        this.bundleTagBinding = bundleTagBinding;
        // A horizontal layout plus the PagerSnapHelper below makes the banner settle on one page
        // at a time.
        bannerContainer.setLayoutManager(new LinearLayoutManager(bannerContainer.getContext(), RecyclerView.HORIZONTAL, false));
        bannerContainer.setAdapter(adapter);
        snapHelper.attachToRecyclerView(bannerContainer);
        bannerContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Waits until scrolling stops, so the indicator and playback change only for the
                // page that finally settles, not for pages passed during a fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // findSnapView can be null, for instance with no children; currentPosition then
                // stays as it was.
                View snap = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (snap != null) {
                    currentPosition = recyclerView.getChildAdapterPosition(snap);
                    updateIndicator();
                    // Calls play(false) on the settled page's holder, which starts its video only
                    // if it is a video and is not already playing.
                    setPlaying(false);
                }
            }
        });
    }

    public void bind(Context context, ProductInfo info, List<BigPicture> list, ProductEntity.Gift gift) {
        pictures.clear();
        if (list != null) {
            pictures.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Checked after the new list is in place; for example, position 4 with a new list of 3
        // becomes 0, so the indicator never shows 5/3.
        if (currentPosition >= pictures.size()) {
            currentPosition = 0;
        }
        updateIndicator();
        bindGift(gift);
        if (bundleTagBinding != null) {
            // A null info gives a null SKU and product type 0.
            ProductEntity sku = info == null ? null : info.main_product;
            ProductItemView.refreshPackPrice(bundleTagBinding.getRoot(), bundleTagBinding.originalPriceView, bundleTagBinding.priceView, sku, sku == null ? 0 : sku.product_type);
        }
    }

    /**
     * The first picture that is no video shows the chosen SKU (its picture, gift and pack price).
     */
    public void setMainProduct(ProductInfo.MainProductEntity product, int productType) {
        if (product == null) {
            return;
        }
        // Called before the loop, so the loop below sees the list as buildPictureList leaves it.
        ProductImageUrls.buildPictureList(pictures, product);
        for (int i = 0; i < pictures.size(); i++) {
            BigPicture picture = pictures.get(i);
            // Null entries and videos are skipped, so only the first picture gets the SKU and
            // gift, and break stops after it.
            if (picture == null || picture.video()) {
                continue;
            }
            picture.frontendSkuSelected = product;
            picture.frontendBuyOneGetOneFree = product.gift;
            // Redraws only that page, leaving the others and the scroll position alone.
            adapter.notifyItemChanged(i);
            break;
        }
        bindGift(product.gift);
        if (bundleTagBinding != null) {
            ProductItemView.refreshPackPrice(bundleTagBinding.getRoot(), bundleTagBinding.originalPriceView, bundleTagBinding.priceView, product, productType);
        }
    }

    public final void bindGift(ProductEntity.Gift gift) {
        // Each of the three views is optional. A null gift hides every one present and leaves
        // their image and text as they were.
        int visibility = gift == null ? View.GONE : View.VISIBLE;
        if (giftBackground != null) {
            giftBackground.setVisibility(visibility);
        }
        if (giftImage != null) {
            giftImage.setVisibility(visibility);
            if (gift != null) {
                ProductItemView.setHolderImageViewSku(giftImage, gift.main_image, false, 0, true, true);
            }
        }
        if (giftTag != null) {
            giftTag.setVisibility(visibility);
            if (gift != null) {
                giftTag.setText(gift.free_gift_tip);
            }
        }
    }

    public final void updateIndicator() {
        if (bannerIndicator == null) {
            return;
        }
        // The indicator shows only for two or more pages, so an empty list's "1/0" text is never
        // visible.
        bannerIndicator.setVisibility(pictures.size() > 1 ? View.VISIBLE : View.GONE);
        // Shows the position counting from 1; for example, currentPosition 2 of 5 pictures reads
        // "3/5".
        bannerIndicator.setText(String.format("%s/%s", currentPosition + 1, pictures.size()));
    }

    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored, so every position is ignored while the list is
        // empty.
        if (position < 0 || position >= pictures.size()) {
            return;
        }
        currentPosition = position;
        bannerContainer.scrollToPosition(position);
        // The indicator is updated here directly rather than left to the idle-scroll listener.
        updateIndicator();
    }

    /**
     * The view of the page at position that takes part in the shared-element transition.
     */
    public View getView(int position) {
        // Null when that page has no laid-out holder; openBigPicture then launches without a
        // shared element.
        RecyclerView.ViewHolder holder = bannerContainer.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof BannerVideoViewHolder)) {
            return null;
        }
        BannerVideoViewHolder page = (BannerVideoViewHolder) holder;
        // Returns the view that holds the transition name for this kind of page.
        return page.bigPicture != null && page.bigPicture.video() ? page.binding.playerView : page.binding.pictureView;
    }

    /**
     * Plays the video of the page on screen, if it is one.
     */
    public void setPlaying(boolean forced) {
        // Works on currentPosition. If that page's holder is not laid out, nothing plays.
        RecyclerView.ViewHolder holder = bannerContainer.findViewHolderForAdapterPosition(currentPosition);
        if (holder instanceof BannerVideoViewHolder) {
            ((BannerVideoViewHolder) holder).play(forced);
        }
    }

    public void recycle() {
        // Only holders attached as children are paused.
        for (int i = 0; i < bannerContainer.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = bannerContainer.getChildViewHolder(bannerContainer.getChildAt(i));
            if (holder instanceof BannerVideoViewHolder) {
                ((BannerVideoViewHolder) holder).pause();
            }
        }
    }

    public final void openBigPicture(RecyclerView.ViewHolder holder, int position) {
        if (launcher == null || position < 0 || position >= pictures.size()) {
            return;
        }
        // The viewer reads these static fields when its intent is built.
        ProductImgActivity.BIG_PICTURE_LIST.clear();
        // The static list gets its own copy of the entries, so later changes to pictures do not
        // alter what the viewer was given.
        ProductImgActivity.BIG_PICTURE_LIST.addAll(pictures);
        ProductImgActivity.CURRENT_POSITION = position;
        ProductImgActivity.sourceHashcode = resultType == null ? null : resultType.name();
        BigPicture picture = pictures.get(position);
        // A null entry counts as a picture, not a video.
        ProductImgActivity.PICTURE_NOT_VIDEO = picture == null || !picture.video();
        View shared = getView(position);
        Context context = bannerContainer.getContext();
        // A transition needs an Activity context and a transition name, and the holder's bind sets
        // that name only on the view it shows.
        if (shared != null && context instanceof Activity && shared.getTransitionName() != null) {
            launcher.launch(null, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, shared, shared.getTransitionName()));
        } else {
            launcher.launch(null);
        }
    }

    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemBannerVideoBinding binding = ItemBannerVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each page takes the banner's measured width so one page fills it. Before the first
            // layout the width is 0, so MATCH_PARENT is used instead.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The holder reports its bound position, which goes back to openBigPicture together
            // with the holder.
            return new BannerVideoViewHolder(binding, (holder, position) -> openBigPicture(holder, position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only makes BannerVideoViewHolder; the check keeps any other
            // holder from being bound.
            if (holder instanceof BannerVideoViewHolder) {
                ((BannerVideoViewHolder) holder).bind(pictures.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            // Counts null entries too; a null entry is handed to the holder's bind, which then
            // leaves its views as they were.
            return pictures.size();
        }
    }
}
