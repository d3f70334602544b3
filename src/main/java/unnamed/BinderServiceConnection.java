/*
 * Turns the connected service's raw binder into a SessionHolder and passes it, with the component
 * name, to the subclass. onServiceConnected is final, so subclasses react only through onBound.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class BinderServiceConnection implements ServiceConnection {
    public abstract void onBound(ComponentName name, SessionHolder sessionHolder);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        SessionHolder sessionHolder = new SessionHolder(TabsService.Stub.asInterface(binder), name) {};
        onBound(name, sessionHolder);
    }
}
