/*
 * Navigation target for submitting a points order. It carries the generated order response to the
 * page reported as Point_order_submit. Activity resolution and launch are done by ActivityRouter
 * with this object.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.garvevio.java_data.entity.PointGenerateOrderResponse;

import java.io.Serializable;

public class PageEntryDataOrderSubmit implements PageEntryData {

    public String country_code;
    public PointGenerateOrderResponse response;//使用积分生成的订单数据对象

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.Point_order_submit;
    }

    @Override
    public Class getActivity(PushPageType currentPageType) {
        return ActivityRouter.resolveActivity(this, currentPageType);
    }

    @Override
    public boolean jump(Context context, Serializable bundle, boolean isFinish) {
        return ActivityRouter.jumpTo(this, context, bundle, isFinish);
    }
}
