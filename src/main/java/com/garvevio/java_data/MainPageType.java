/*
 * Names the four main pages: home, category list, cart and mine.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public enum MainPageType implements Serializable {

    HOME,                      // 商城首页
    CATEGORY,                  // 品类列表
    CART,                      // 购物车
    MINE,
}
