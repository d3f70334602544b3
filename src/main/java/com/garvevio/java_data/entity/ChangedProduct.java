/*
 * Product entry with an image, title, quantity, tip and front-end label text, plus a test factory
 * that fills it with random data.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.constants.ImageTestData;
import com.garvevio.java_data.utils.RandomUtils;

import java.io.Serializable;

public class ChangedProduct implements Serializable {
    public String image;
    /**
     * 商品名
     */
    public String title;
    public int qty;
    public String tip;
    public String frontendLabelText;

    /**
     * The image comes from the test array at a random index capped at its length minus one.
     * frontendLabelText is not set and stays null.
     */
    public static ChangedProduct test() {
        ChangedProduct changedProduct = new ChangedProduct();
        changedProduct.image = ImageTestData.array[RandomUtils.get(0, ImageTestData.array.length - 1)];
        changedProduct.title = RandomUtils.generateRandomText(20);
        changedProduct.qty = RandomUtils.get(4, 29);
        changedProduct.tip = RandomUtils.generateRandomText(RandomUtils.get(20, 300));
        return changedProduct;
    }
}
