/*
 * Upload outcome callback: success, or failure with a message.
 */
package com.garvevio.java_data.listener;

public interface IUploadResult {
    void onSuccess();

    void onFailed(String message);
}
