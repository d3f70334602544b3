/*
 * Serializable holder for an icon, a title and a mobile url string.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class ItemSecure implements Serializable {
    public String icon;
    public String title;
    public String mobile_url;
}
