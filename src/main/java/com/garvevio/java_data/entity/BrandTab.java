/*
 * Brand tab with a type, a name and main, dark and light image variants. getRatio derives a ratio
 * string from the main image, and the test factories fill random sample data.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.RandomUtils;

import java.io.Serializable;

public class BrandTab implements Serializable {
    public int brand_type;
    public String brand_name;

    public Image main_image_object;
    public Image dark_image_object;
    public Image light_image_object;

    public enum RequestType {
        srl, channel_changed,
    }

    /**
     * Stays null until set; it is not part of the server fields.
     */
    public RequestType frontendRequestType = null;

    /**
     * Formats the main image size, for example 300 by 72 becomes "w,300:72". Returns null without
     * a main image; the dark and light images are not consulted.
     */
    public String getRatio() {
        if (main_image_object == null) {
            return null;
        }
        return String.format("w,%s:%s", main_image_object.width, main_image_object.height);
    }

    public static class Image implements Serializable {
        public String url;
        public int width;
        public int height;

        /**
         * Random icon link with a fixed 300 by 72 size.
         */
        public static Image test() {
            Image image = new Image();
            image.url = RandomUtils.getTestIconLink();
            image.width = 300;
            image.height = 72;
            return image;
        }
    }

    /**
     * Each image variant gets its own Image instance, so changing one does not change the others.
     */
    public static BrandTab test() {
        BrandTab brandTab = new BrandTab();
        brandTab.brand_type = RandomUtils.get(1, 5);
        brandTab.brand_name = RandomUtils.generateRandomText(20);
        brandTab.main_image_object = Image.test();
        brandTab.dark_image_object = Image.test();
        brandTab.light_image_object = Image.test();
        return brandTab;
    }
}
