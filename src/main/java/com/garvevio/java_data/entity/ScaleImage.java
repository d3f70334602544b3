/*
 * Serializable holder for a single url string.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

//主页广告图片
public class ScaleImage implements Serializable {
    public String url;
}
