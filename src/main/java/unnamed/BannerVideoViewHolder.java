/*
 * Shows one banner page: either a still picture or a video with a cover image, plus an optional
 * gift strip and pack price box. bind records the item and position, which the click listeners and
 * playback methods read later. Playback goes through VideoPlayerManager, only for video items and
 * only while the player view is visible. onPlayerReady hides the cover once the player reports
 * ready. onPlayingItemChanged matches playback events to this holder by comparing against its
 * hashCode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.BigPicture;

public class BannerVideoViewHolder extends RecyclerView.ViewHolder implements ViewHolderCallback {

    public final ItemBannerVideoBinding binding;

    public BigPicture bigPicture;

    public int bindingPosition;

    public BannerVideoViewHolder(ItemBannerVideoBinding binding, OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        // One listener is shared by the controls background, the root and the cover, so a tap on
        // any of them reports this holder. bindingPosition is read when the tap happens, so it
        // reflects the latest bind.
        SafeClickListener safeClickListener = new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onItemClick(BannerVideoViewHolder.this, bindingPosition);
                }
            }

        };
        binding.getRoot().findViewById(R.id.exo_controls_background).setOnClickListener(safeClickListener);
        binding.getRoot().setOnClickListener(safeClickListener);
        binding.coverView.setOnClickListener(safeClickListener);
        // Margins depend only on screen width and layout direction, so they are set once here
        // rather than on every bind.
        adjustMargins(binding.packBinding);
        binding.playButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                play(true);
            }
        });
        // The tag lets code that only has the player view find its holder through
        // PlayerTagIds.player_view_tag.
        binding.playerView.setTag(PlayerTagIds.player_view_tag, this);
    }

    @Override
    public void updateCoverVisibility(Boolean isPlayRequested) {
        boolean isVideo = bigPicture != null && bigPicture.video();
        // The cover is made visible on every call; the play button shows only for video items.
        binding.coverView.setVisibility(View.VISIBLE);
        binding.playButton.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }

    public void bind(BigPicture bigPicture, int bindingPosition) {
        this.bigPicture = bigPicture;
        this.bindingPosition = bindingPosition;
        // A null item still clears bigPicture and stores the position, so the playback methods do
        // nothing until the next non-null bind.
        if (bigPicture == null) {
            return;
        }
        updateCoverVisibility(false);

        // The transition name goes on one view only (the player for video, the picture otherwise)
        // and is cleared on the other. A transition keyed on this position therefore finds a
        // single view.
        String transitionName = ProductImgActivity.getTransitionName(binding.getRoot().getContext(), bindingPosition);
        if (bigPicture.video()) {
            binding.playerView.setTransitionName(transitionName);
            binding.pictureView.setTransitionName(null);

            ProductItemView.setHolderImageViewSku(binding.pictureView, bigPicture.video.video_image,
                    true, 0, true, true);
            binding.playerView.setVisibility(View.VISIBLE);
        } else {
            binding.playerView.setVisibility(View.GONE);
            // The picture URL's flag is true only when the URL starts with "http"; video cover
            // images always pass true.
            ProductItemView.setHolderImageViewSku(binding.pictureView, bigPicture.picture_url,
                    bigPicture.picture_url != null && bigPicture.picture_url.startsWith("http"),
                    0, true, true);
            binding.playerView.setTransitionName(null);
            binding.pictureView.setTransitionName(transitionName);
        }
        bindGift(bigPicture.frontendBuyOneGetOneFree);
        ProductEntity sku = bigPicture.frontendSkuSelected;
        // The price is refreshed only when a SKU is selected; otherwise the pack box is hidden.
        // Layouts without a pack binding skip both steps.
        if (sku != null && binding.packBinding != null) {
            ProductItemView.refreshPackPrice(binding.packBinding.getRoot(), binding.packBinding.priceView, binding.packBinding.originalPriceView, sku, sku.product_type);
        } else if (binding.packBinding != null) {
            binding.packBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public final void setMuted(boolean on) {
        if (bigPicture != null && bigPicture.video()) {
            VideoPlayerManager.stopPlayback(on);
        }
    }

    public void onPlayerReady(boolean eventTime, int ext) {
        // A false eventTime leaves the cover in place.
        if (eventTime) {
            binding.coverView.setVisibility(View.GONE);
        }
    }

    public void onResume() {
        // For video items, current playback is paused first and then started again with true.
        if (bigPicture != null && bigPicture.video()) {
            VideoPlayerManager.pausePlayback();
            startVideo(true);
        }
    }

    public void onPlayingItemChanged(int hashCodeRunnable) {
        // Only the holder whose hashCode equals the reported value reacts.
        if (hashCodeRunnable == BannerVideoViewHolder.this.hashCode()) {
            setMuted(true);
        }
    }

    public final void bindGift(ProductEntity.Gift gift) {
        if (this.binding == null) {
            return;
        }
        if (gift == null) {
            binding.giftLayout.setVisibility(View.GONE);
            return;
        }
        ProductItemView.setHolderImageViewSku(this.binding.giftImage, gift.main_image, false, 0, true, true);
        binding.giftText.setText(gift.free_gift_tip);
        binding.giftLayout.setVisibility(View.VISIBLE);
    }

    public void play(boolean hashCodeRunnable) {
        if (bigPicture != null && bigPicture.video()) {
            if (binding != null) {
                // A restart is skipped while the attached player is playing; with no player
                // attached, playback is started.
                boolean playing = binding.playerView.getPlayer() != null && binding.playerView.getPlayer().isPlaying();
                if (playing) {
                    return;
                }
            }
            startVideo(hashCodeRunnable);
        }
    }

    public final void adjustMargins(ProductBinding packBinding) {
        if (packBinding != null && packBinding.getRoot().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // Scale is relative to a width of 375. For example, a reported width of 750 gives
            // scale 2, so the bottom and LTR end margins are round(17.0) = 17 and the RTL end
            // margin is round(18.0) = 18.
            float scale = DensityUtils.getScreenWidth(packBinding.getRoot().getContext()) / 375f;
            int marginPx = Math.round(8.5f * scale);
            int bottomMarginPx = Math.round(8.5f * scale);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) packBinding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = bottomMarginPx;
            if (LayoutDirectionUtils.isRtl(packBinding.getRoot())) {
                layoutParams.setMarginEnd(Math.round(9 * scale));
            } else {
                layoutParams.setMarginEnd(marginPx);
            }
            // Setting the params again applies the changed margins.
            packBinding.getRoot().setLayoutParams(layoutParams);
        }
    }

    public final void startVideo(boolean hashCodeRunnable) {
        // bind sets the player view to GONE for picture items, so this visibility check keeps them
        // from ever starting playback.
        if (bigPicture != null && bigPicture.video() && binding != null && binding.playerView.getVisibility() == View.VISIBLE) {
            VideoPlayerManager.startPlayback(binding.playerView, bigPicture.getVideoUrl(),
                    hashCodeRunnable, null, (eventTime, ext, any) -> onPlayerReady(eventTime, ext), null);
        }
    }

    public void pause() {
        setMuted(true);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
