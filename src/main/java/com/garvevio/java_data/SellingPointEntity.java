/*
 * Serializable selling-point label with an icon, text and color, plus a frontend fold flag; a
 * factory builds a sample instance.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class SellingPointEntity implements Serializable {
    public String icon;
    public String description;
    public String color;
    public boolean frontendFold;

    /**
     * Fills only icon and description with fixed sample values, so color stays null and
     * frontendFold stays false.
     */
    public static SellingPointEntity generateTestData(int color) {
        SellingPointEntity entity = new SellingPointEntity();
        entity.icon = "https://test-images.example/uploads/sample-icon.jpg";
        entity.description = "Hello world, hello world hello world hello world hello world!";
        return entity;
    }
}
