/*
 * Group of gifts with a title and active and select flags; setGiftEnable pushes the active flag
 * down into each gift.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ReachGiftList implements Serializable {
    //----------------------------------------------满件赠接口 参数
    public String title;
    public ArrayList<Gift> gifts;
    public int active;//1 可领取，0 不可领取
    public int is_select;//可选赠品字段，1 生效，0 不生效

    public void setGiftEnable() {
        if (gifts != null && !gifts.isEmpty()) {
            for (Gift gift : gifts) {
                if (gift == null) {
                    continue;
                }
                // Only active == 1 enables a gift; 0 or any other value disables it, and null
                // gifts are skipped.
                gift.frontendEnabled = active == 1;
            }
        }
    }
}
