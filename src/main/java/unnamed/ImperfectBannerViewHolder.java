/*
 * Binds an ImperfectBanner as a full-width image row inside a staggered grid. The image is loaded
 * with a placeholder, and the view's height is set from the banner's ratio.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.ImperfectBanner;
import com.garvevio.java_data.utils.StringUtils;

/**
 * Banner ViewHolder
 */
public class ImperfectBannerViewHolder extends RecyclerView.ViewHolder {

    public final ItemBannerBinding binding;

    public final String[] imageUrls = new String[]{
            "https://img95.699pic.com/photo/50128/2993.jpg_wh860.jpg",
            "https://pic.ntimg.cn/file/20160818/9448607_081655878001_2.jpg",
            "https://p1.ssl.qhimg.com/t01f14e75565caa00ae.jpg",
            "https://img.51miz.com/Photo/2017/06/16/03/P291010_8b199d4857a25807ea852026d02a4ccd.jpg"
    };

    public ImperfectBannerViewHolder(ItemBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Full span is set only when the parent uses a staggered grid; other layout managers leave
        // the params untouched.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // 占满一行
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            // as a list row the banner is as high as its picture
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public void bindBanner(int adapterPosition, ImperfectBanner data) {
        // A null banner or banner data leaves the row as it is, still showing whatever it bound
        // before.
        if (null != data && null != data.banner) {
            BasePageableEntity.Banner banner = data.banner;

            String url = banner.url;
            if (StringUtils.isNotEmpty(url)) {
                // The URL is first resolved to its full-size variant, and the load callback then
                // draws it with a placeholder colour.
                String sizedImgUrl = ProductImageUrls.resolveSizedImageUrl(url, ImageSize.FULL);
                ImageLoadHelper.load(binding.bannerImage, sizedImgUrl, new ImageLoadHelper.Callback() {
                    @Override
                    public void onLoad(ImageView imageView, String url) {
                        GlideImageUtils.loadWithPlaceholder
                                (
                                        imageView,
                                        url,
                                        new ImageRequestOptions(
                                                getBinding().getRoot().getContext(),
                                                false,
                                                ResourceUtils.getColor(getBinding().getRoot().getContext(), ColorRes.placeholder_f9f9f9),
                                                ColorRes.line
                                        )
                                );
                    }
                });
            }
            Float ratio = banner.getRatio();
            if (null != ratio) {
                ViewGroup.LayoutParams layoutParams = binding.bannerImage.getLayoutParams();
                if (null != layoutParams) {
                    // Height is kept equal to width times ratio; for example, width 1080 with
                    // ratio 0.5 gives 540, so nothing changes, while any mismatch resizes the view
                    // to screen width and a rounded height.
                    if (layoutParams.width * ratio != layoutParams.height) {
                        layoutParams.width = DensityUtils.getScreenWidth(binding.getRoot().getContext());
                        layoutParams.height = Math.round(layoutParams.width * ratio);
                        binding.bannerImage.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    private ItemBannerBinding getBinding() {
        return binding;
    }
}
