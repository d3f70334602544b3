/*
 * Uploads a list of app events and reports the outcome through IUploadResult.
 */
package com.garvevio.java_data.listener;

import com.garvevio.java_data.entity.request.AppEvent;

import java.util.List;

public interface IUpload {
    void uploadAppEvent(List<AppEvent> eventList, IUploadResult result);
}
