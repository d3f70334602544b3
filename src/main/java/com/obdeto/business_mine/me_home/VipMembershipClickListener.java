/*
 * Opens the VIP membership page in CommWebActivity when the VIP button is clicked. HomeFragment
 * creates this listener with the VIP section of the config it received, and the fragment's context
 * is read at click time.
 */
package com.obdeto.business_mine.me_home;

import android.view.View;

import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.java_data.entity.response.MineConfigResponse;

import unnamed.ClickListener;

/**
 * <p>description：[VIP 会员区域点击监听器]</p>
 */
public final class VipMembershipClickListener extends ClickListener {
    public final HomeFragment home;
    public final MineConfigResponse.VIP vip;

    public VipMembershipClickListener(HomeFragment homeFragment, MineConfigResponse.VIP vip2) {
        this.home = homeFragment;
        this.vip = vip2;
    }

    @Override
    public void onViewClick(View view) {
        // The context is taken from the fragment at click time, not when the listener is created.
        CommWebActivity.jumpWithUrl(this.home.getContext(), this.vip.url);
    }
}
