package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import org.greenrobot.eventbus.ThreadMode;

public final class ProductBannerViewHolder extends RecyclerView.ViewHolder {
    public final ProductBannerBinding binding;
    public final BannerImageHelper bannerHelper;


    public ProductBannerViewHolder(ProductBannerBinding binding, ActivityLauncher launcher) {
        super(binding.getRoot());
        this.binding = binding;
        this.bannerHelper = new BannerImageHelper(launcher, this.binding.bannerPager, this.binding.bannerIndicator, BigImageResult.ResultType.Point_product_detail_banner, null, null, null, null);
        // Registers with zd2.c() on attach and unregisters on detach, so events reach this holder
        // only while its view is in a window.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View view) {
                view.getClass();
                zd2.c().p(ProductBannerViewHolder.this);
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View view) {
                view.getClass();
                zd2.c().r(ProductBannerViewHolder.this);
            }
        });
    }

    public final View getView(int position) {
        return bannerHelper.getItemView(position);
    }

    public final void bindImage(int position, PointDetailHeaderData data) {
        BannerImageHelper bannerImageHelper = this.bannerHelper;
        Context context = this.binding.getRoot().getContext();
        // The position argument is unused. Null data binds a null item list.
        bannerImageHelper.bindImages(context, null, data != null ? data.getItems() : null, null);
    }

    public final void bindMainProduct(ProductInfo.MainProductEntity mainProduct) {
        if (mainProduct == null) {
            return;
        }
        this.bannerHelper.bindMainProduct(mainProduct, 1);
    }

    /**
     * Delivered on the main thread. Only SharedElementPointProductDetailBanner events carrying
     * SharedElementData move the banner; all others are ignored.
     */
    @jr7(threadMode = ThreadMode.MAIN)
    public final void eventReceived(BaseEvent<?> baseEvent) {
        if (baseEvent != null) {
            if (baseEvent.type == EventType.SharedElementPointProductDetailBanner.val) {
                Object obj = baseEvent.data;
                if (!(obj instanceof SharedElementData)) {
                    return;
                }
                BannerImageHelper bannerImageHelper = this.bannerHelper;
                obj.getClass();
                SharedElementData sharedElementData = (SharedElementData) obj;
                bannerImageHelper.setCurrentPosition(sharedElementData.position);
            }
        }
    }

    /**
     * Null positions are ignored.
     */
    public final void onPositionChanged(Integer currentPosition) {
        if (currentPosition != null) {
            this.bannerHelper.setCurrentPosition(currentPosition);
        }
    }

}
