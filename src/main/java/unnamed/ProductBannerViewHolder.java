/*
 * RecyclerView holder for a product banner carousel whose paging and images are handled by a
 * BannerImageHelper built in the constructor. Binding calls pass the items and the main product to
 * that helper. Scrolling is driven either directly through onPositionChanged or by a
 * shared-element event received over EventBus. That event reaches the holder only while its view
 * is attached.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ProductBannerViewHolder extends RecyclerView.ViewHolder {
    public final ProductBannerBinding binding;
    public final BannerImageHelper bannerHelper;


    public ProductBannerViewHolder(ProductBannerBinding binding, ActivityResultLauncher<Void> launcher) {
        super(binding.getRoot());
        this.binding = binding;
        // The helper gets the launcher, container, indicator and the point-product banner result
        // type, and the last four arguments are left null.
        this.bannerHelper = new BannerImageHelper(launcher, this.binding.bannerContainer, this.binding.bannerIndicator, BigImageResult.ResultType.Point_product_detail_banner, null, null, null, null);
        // Registers with the event bus on attach and unregisters on detach, so events reach this holder
        // only while its view is in a window.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View view) {
                // getClass here only throws on a null view; it is the holder, not the view, that
                // registers.
                view.getClass();
                EventBus.getDefault().register(ProductBannerViewHolder.this);
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View view) {
                view.getClass();
                EventBus.getDefault().unregister(ProductBannerViewHolder.this);
            }
        });
    }

    public final View getView(int position) {
        return bannerHelper.getView(position);
    }

    /**
     * position is not used, and a null data passes null items to the helper.
     */
    public final void bindImage(int position, PointDetailHeaderData data) {
        BannerImageHelper bannerImageHelper = this.bannerHelper;
        Context context = this.binding.getRoot().getContext();
        bannerImageHelper.bind(context, null, data != null ? data.getItems() : null, null);
    }

    public final void bindMainProduct(ProductInfo.MainProductEntity mainProduct) {
        if (mainProduct == null) {
            return;
        }
        this.bannerHelper.setMainProduct(mainProduct, 1);
    }

    /**
     * Runs on the main thread, so the helper is scrolled on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventReceived(BaseEvent<?> baseEvent) {
        if (baseEvent != null) {
            // Only SharedElementPointProductDetailBanner events carrying a SharedElementData
            // payload move the banner; other types and payloads are ignored.
            if (baseEvent.type == EventType.SharedElementPointProductDetailBanner.val) {
                Object data = baseEvent.data;
                if (!(data instanceof SharedElementData)) {
                    return;
                }
                BannerImageHelper bannerImageHelper = this.bannerHelper;
                data.getClass();
                SharedElementData sharedElementData = (SharedElementData) data;
                bannerImageHelper.scrollToPosition(sharedElementData.position);
            }
        }
    }

    /**
     * A null position is ignored rather than unboxed.
     */
    public final void onPositionChanged(Integer currentPosition) {
        if (currentPosition != null) {
            this.bannerHelper.scrollToPosition(currentPosition);
        }
    }

}
