/*
 * Holds a single text value meant for the clipboard.
 */
package com.garvevio.java_data.entity;

public class H5ObjectClipboard {
    public String text;
}
