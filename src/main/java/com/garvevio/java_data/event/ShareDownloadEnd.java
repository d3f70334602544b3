/*
 * Declares no members, so only the type itself distinguishes it.
 */
package com.garvevio.java_data.event;

public class ShareDownloadEnd {

}
