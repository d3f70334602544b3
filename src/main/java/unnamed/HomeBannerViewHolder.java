/*
 * Drives a banner carousel inside a RecyclerView row. updateItems copies the entries into items,
 * and three banner listeners read that list by page index. They report ad views, tell the hosting
 * Context which page is selected when it implements HomeBannerSwiped, and report clicks.
 * trackedNames comes from the caller and may be shared with other holders, so a name recorded by
 * one is not reported again by another. pauseAutoPlay and resumeAutoPlay forward to the banner,
 * and notifyCurrentSelected reads its current page.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RecommendEntity;
import com.garvevio.java_data.listener.HomeBannerSwiped;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HomeBannerViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeBannerBinding binding;
    public final Set<String> trackedNames;
    public final List<RecommendEntity> items = new ArrayList<>();
    public final int itemPosition;

    public HomeBannerViewHolder(ItemHomeBannerBinding binding, Set<String> trackedNames, int position) {
        super(binding.getRoot());
        this.binding = binding;
        this.trackedNames = trackedNames;
        setupListeners();
        // This field is assigned after setupListeners runs; the listeners read itemPosition only
        // when they fire, so they see this value.
        this.itemPosition = position;
    }

    public final void setupListeners() {
        binding.banner.setOnPageChangeListener(new Banner.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Indexes outside items are ignored, including any page reported while the list is
                // empty.
                if (position >= 0 && position < items.size()) {
                    RecommendEntity item = items.get(position);
                    if (item != null) {
                        String name = item.name;
                        // each banner name is reported only once
                        if (!StringUtils.isEmpty(name) && !trackedNames.contains(name)) {
                            trackedNames.add(name);
                            // Positions are 0-based here and reported 1-based, so the first page
                            // is sent as 1.
                            AppEventTracker.trackAdView(binding.getRoot().getContext(), "carousel-1", position + 1, name, "home");
                        }
                    }
                }
            }
        });

        binding.banner.setOnPageSelectedListener(new Banner.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < 0 || position >= items.size()) {
                    return;
                }
                RecommendEntity recommendEntity = items.get(position);
                if (binding.getRoot().getContext() instanceof HomeBannerSwiped) {
                    ((HomeBannerSwiped) binding.getRoot().getContext()).onSelected(itemPosition, position, recommendEntity);
                }
            }
        });

        binding.banner.setOnItemClick(new Banner.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                if (!(data instanceof RecommendEntity)) {
                    return;
                }
                RecommendEntity recommendEntity = (RecommendEntity) data;
                CheckoutTracker.trackBannerClick(binding.getRoot().getContext(), "carousel-1", position + 1, recommendEntity.name, "home");
            }
        });
    }

    public void pauseAutoPlay() {
        if (binding == null) {
            return;
        }
        binding.banner.pauseAutoScroll();
    }

    public void updateItems(List<RecommendEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        // The direction comes from the root view's RTL state and is set before setData. setData
        // receives the caller's list rather than the copy held in items.
        binding.banner.setLayoutDirection(LayoutDirectionUtils.isRtl(binding.getRoot()) ? RecyclerView.LAYOUT_DIRECTION_RTL :
                RecyclerView.LAYOUT_DIRECTION_LTR);
        binding.banner.setData(items);
    }

    /**
     * Reports the banner's current page to the host the same way the selection listener does, for
     * callers that need the host told without a page change.
     */
    public void notifyCurrentSelected() {
        if (binding != null) {
            int position = binding.banner.getCurrentIndex();
            if (position >= 0 && position < items.size()) {
                RecommendEntity recommendEntity = items.get(position);
                if (binding.getRoot().getContext() instanceof HomeBannerSwiped) {
                    ((HomeBannerSwiped) binding.getRoot().getContext()).onSelected(itemPosition, position, recommendEntity);
                }
            }
        }
    }

    public void resumeAutoPlay() {
        if (binding == null) {
            return;
        }
        binding.banner.resumeAutoScroll();
    }
}
