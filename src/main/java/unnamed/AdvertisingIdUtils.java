/*
 * Looks up the device advertising ID by binding to a remote service, blocking the calling thread
 * until the connection arrives, and reading the ID and the limit-ad-tracking flag over raw binder
 * transactions. getAdvertisingIdInfo drives the flow. ServiceConnectionWaiter passes the IBinder
 * from the connection callback to the waiting thread through a one-slot queue.
 * AdvertisingIdServiceProxy wraps that binder and issues the two calls, and AdvertisingIdInfo
 * carries the results back. The connection is unbound in a finally block, so the binder is used
 * only while the bind lasts.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class AdvertisingIdUtils {

    /**
     * Fetch the Advertising ID from GMS ads client, if available.
     */

    public static AdvertisingIdInfo getAdvertisingIdInfo(Context context) {
        try {
            // The main-thread check matters because takeBinder blocks until onServiceConnected
            // runs, and service connection callbacks are delivered on the main thread, so waiting
            // there would never end.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // getPackageInfo throws NameNotFoundException when the package is not installed;
                // the outer catch rethrows it unchanged through sneakyThrow instead of returning
                // null.
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                ServiceConnectionWaiter waiter = new ServiceConnectionWaiter();
                Intent intent =
                        new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                // The flag value 1 is Context.BIND_AUTO_CREATE, which starts the service if it is
                // not already running.
                boolean bind = context.bindService(intent, waiter, 1);
                if (bind) {
                    try {
                        AdvertisingIdServiceProxy service = new AdvertisingIdServiceProxy(
                                waiter.takeBinder()
                        );
                        // The ID and the flag come from two separate transactions on the same
                        // binder, run in argument order.
                        return new AdvertisingIdInfo(service.getId(),
                                service.isLimitAdTrackingEnabled(true));
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        // Unbinding in finally releases the connection whether the remote calls
                        // succeed or throw, so the proxy must not be kept past this point.
                        context.unbindService(waiter);
                    }
                } else {
                    BindErrors.report("Google Play connection failed");
                    return null;
                }
            } else {
                ThreadErrors.report("Cannot be called from the main thread");
                return null;
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
            // checked exceptions such as InterruptedException, RemoteException or
            // NameNotFoundException escape without being declared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }

    public static final class ServiceConnectionWaiter implements ServiceConnection {
        /**
         * Capacity 1: the single binder from onServiceConnected waits here until takeBinder
         * removes it.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue;
        /**
         * Set by the first takeBinder call, so each waiter drains its queue at most once.
         */
        public boolean consumed;

        public ServiceConnectionWaiter() {
            super();
            this.binderQueue = new LinkedBlockingQueue<IBinder>(1);
        }

        public final IBinder takeBinder() throws InterruptedException {
            if (!consumed) {
                consumed = true;
                // take blocks, with no timeout, until the connection callback has put the binder.
                return this.binderQueue.take();
            }
            BinderReuseErrors.report();
            return null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                this.binderQueue.put(binder);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    public static final class AdvertisingIdServiceProxy implements IInterface {
        public IBinder remote;

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public AdvertisingIdServiceProxy(IBinder remote) {
            super();
            this.remote = remote;
        }

        /**
         * Writes the interface token and runs transaction code 1 synchronously with flags 0.
         * readException then rethrows any exception the service reported before the string is
         * read.
         */
        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(
                        "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
                );
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels come from the pool and are returned in finally, on success and on
                // failure alike, so neither may be touched after the method ends.
                reply.recycle();
                data.recycle();
            }
        }

        public boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(
                        "com.google.android.gms.ads.identifier.internal" +
                                ".IAdvertisingIdService"
                );
                // The boolean travels as an int, 1 for true and 0 for false; the reply int is read
                // back the same way, with any nonzero value meaning true.
                data.writeInt(flag ? 1 : 0);
                remote.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    public static final class AdvertisingIdInfo {
        public final String id;
        public final boolean limitAdTrackingEnabled;

        public String getId() {
            return this.id;
        }

        public AdvertisingIdInfo(String id, boolean limitAdTrackingEnabled) {
            super();
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }
    }
}
