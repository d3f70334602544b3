/*
 * Fetches the advertising identifier from the Google Play services ad identifier service through a
 * bound service connection. getAdvertisingIdInfo refuses the main thread, requires the Play Store
 * package to be installed, binds to the service, waits on AdvertisingServiceConnection for the
 * binder and then uses AdvertisingIdServiceProxy to make two raw binder transactions whose results
 * feed AdvertisingIdInfo. The connection is unbound in a finally block once the bind succeeds, and
 * failures escape through rethrow without checked-exception declarations.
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
import java.util.concurrent.TimeUnit;

public abstract class AdvertisingIdHelper {

    public static AdvertisingIdInfo getAdvertisingIdInfo(Context context) {
        try {
            // The wait for the binder can block for up to 10 seconds, so a call on the UI thread
            // is stopped here.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Guards.fail("Cannot be called from the main thread");
                return null;
            }

            // getPackageInfo throws NameNotFoundException when the package is absent; the outer
            // catch rethrows it unchanged.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
            Intent serviceIntent = new Intent("com.google.android.gms.ads.identifier.service.START");
            // Setting the package makes the intent explicit, so only that package can answer the
            // bind.
            serviceIntent.setPackage("com.google.android.gms");

            if (context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Returns null when the 10-second poll expires; the code then unbinds and
                    // reaches the failure below.
                    IBinder binder = connection.takeBinder();
                    if (binder != null) {
                        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(binder);
                        return new AdvertisingIdInfo(
                                proxy.getAdvertisingId(),
                                proxy.isLimitAdTrackingEnabled(true)
                        );
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    // Runs on success, on exception and on a null binder alike, so a successful
                    // bind is always released.
                    context.unbindService(connection);
                }
            }
            // Reached when bindService returns false or no binder arrived in time.
            SneakyThrowKt.throwSneaky("Google Play connection failed");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so any checked exception is thrown
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Hands the binder from the onServiceConnected callback to the thread blocked in takeBinder;
     * the queue holds at most one binder.
     */
    public static final class AdvertisingServiceConnection implements ServiceConnection {
        public boolean connected = false;
        public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);

        public AdvertisingServiceConnection() {
        }

        public IBinder takeBinder() throws InterruptedException {
            // Only the first call waits; a later call on the same instance goes to
            // ConnectionGuard.check and returns null.
            if (!this.connected) {
                this.connected = true;
                Object value = this.binderQueue.poll(10L, TimeUnit.SECONDS);
                return (IBinder) value;
            } else {
                ConnectionGuard.check();
                return null;
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks while a binder is already queued; an interrupt drops this binder,
                // leaving the waiting poll to time out.
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
                // ignore
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    public static final class AdvertisingIdInfo {
        public final String advertisingId;

        public AdvertisingIdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
        }

        public String getAdvertisingId() {
            return this.advertisingId;
        }
    }

    public static final class AdvertisingIdServiceProxy implements IInterface {
        public IBinder binder;

        public AdvertisingIdServiceProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return this.binder;
        }

        /**
         * Sends transaction 1 with only the interface token; readException rethrows any exception
         * the service wrote before the string is read.
         */
        public String getAdvertisingId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        /**
         * Sends the flag as 1 or 0 in transaction 2; any non-zero int in the reply means true.
         */
        public boolean isLimitAdTrackingEnabled(boolean z) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                data.writeInt(z ? 1 : 0);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
