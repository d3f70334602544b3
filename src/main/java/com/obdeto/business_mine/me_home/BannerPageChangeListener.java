/*
 * Holds the list of banner items shown by the affiliate banner and reacts to page selection by
 * bounds-checking the position and reading that item as an AffiliateActivityBanner. Scroll-state
 * and scroll-offset callbacks do nothing.
 */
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
    public void onPageSelected(int position) {
        // Positions outside the list return early, so get() is never called with an out-of-range
        // index. For example, position 3 on a 3-item list returns here.
        if (position < 0 || position >= this.banners.size()) return;
        AffiliateActivityBanner entity = (AffiliateActivityBanner) this.banners.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
}
