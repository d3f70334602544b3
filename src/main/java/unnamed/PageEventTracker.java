package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.IUpload;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records one page event per screen: when a screen that takes part in page events
 * (PageEventCapable, not outside the page system) is resumed and ready to upload, its event name
 * and attributes go to the tracking file, which the given uploader sends to the server.
 */
public class PageEventTracker implements Application.ActivityLifecycleCallbacks {
    private final IUpload upload;
    private final Map<Activity, Boolean> tracked = Collections.synchronizedMap(new WeakHashMap<>());

    public PageEventTracker(IUpload upload) {
        this.upload = upload;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof PageEventCapable) || tracked.containsKey(activity)) {
            return;
        }
        PageEventCapable page = (PageEventCapable) activity;
        if (page.outsidePageSystem() || !page.ready2Upload()) {
            return;
        }
        AppEvent event = new AppEvent();
        event.event_type = page.eventName();
        Map<String, Object> attributes = page.attributes();
        event.attributes = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
        TrackingFileProducer.getInstance(activity, upload).track(activity, event, false);
        page.setUploaded();
        tracked.put(activity, Boolean.TRUE);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        tracked.remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
