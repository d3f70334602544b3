package unnamed;

import com.bumptech.glide.Glide;
import com.garvevio.java_data.entity.AffiliateActivityBanner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

/**
 * Pictures of the mine tab's banner (MineConfigResponse.banner); the data comes later through
 * Banner.setDatas.
 */
public final class AffiliateBannerAdapter extends BannerImageAdapter<AffiliateActivityBanner> {

    public AffiliateBannerAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AffiliateActivityBanner data, int position, int size) {
        Glide.with(holder.imageView).load(data.image).into(holder.imageView);
    }
}
