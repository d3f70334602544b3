package com.obdeto.business_mine.me_home;

import com.garvevio.java_data.entity.AffiliateActivityBanner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * <p>description：[BannerPageChangeListener]</p>
 */
public final class BannerPageChangeListener implements OnPageChangeListener {

    public final List banners;

    public BannerPageChangeListener(List list) {
        this.banners = list;
    }

    @Override
    public void onPageSelected(int i) {
        // Positions outside the list held since construction are ignored, so get never throws.
        if (i < 0 || i >= this.banners.size()) return;
        AffiliateActivityBanner entity = (AffiliateActivityBanner) this.banners.get(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) { }

    @Override
    public void onPageScrolled(int i, float v, int i2) { }
}
