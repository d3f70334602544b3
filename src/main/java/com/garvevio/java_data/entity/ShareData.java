/*
 * Plain holder for the link, image and content text of a share.
 */
package com.garvevio.java_data.entity;

public class ShareData {
    public String link;
    public String image;
    public String content;
}
