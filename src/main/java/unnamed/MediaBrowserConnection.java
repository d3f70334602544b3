/*
 * Bundles a CustomTabsService with the CustomTabsCallback and ComponentName it is used with.
 * getBinder exposes the callback's binder.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class MediaBrowserConnection {
    public final ComponentName componentName;
    public final CustomTabsCallback callback;
    public final CustomTabsService service;
    public final Object lock = new Object();

    public MediaBrowserConnection(CustomTabsService customTabsService, CustomTabsCallback customTabsCallback, ComponentName componentName) {
        service = customTabsService;
        callback = customTabsCallback;
        this.componentName = componentName;
    }

    public IBinder getBinder() {
        return callback.asBinder();
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    /**
     * Passes this connection's callback to mayLaunchUrl along with the arguments. A
     * RemoteException from the service becomes false instead of being thrown.
     */
    public boolean sendRequest(Uri uri, Bundle bundle, List list) {
        try {
            return service.mayLaunchUrl(callback, uri, bundle, list);
        } catch (RemoteException e) {
            return false;
        }
    }
}
