/*
 * Client-side Binder bridge to a remote Custom Tabs service. asInterface turns an IBinder into a
 * CustomTabsService: it hands back the object itself when the binder lives in this process and
 * otherwise wraps the binder in Proxy. Each Proxy call writes the interface descriptor token and
 * then its arguments into a Parcel, sends a numbered transaction over the remote binder and reads
 * back a boolean. The transaction codes (2 warmup, 3 newSession, 4 mayLaunchUrl) and the argument
 * order must match what the service side reads.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {
    abstract class Stub extends Binder implements CustomTabsService { // Java compiler requires it to be abstract
        public static class Proxy implements CustomTabsService {
            /**
             * The binder that every transaction is sent through; asBinder returns it so the proxy
             * can itself be passed across processes.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean mayLaunchUrl(CustomTabsCallback callback, Uri url, Bundle extras, List otherLikelyBundles) throws RemoteException {
                // Both parcels come from the platform pool and are recycled in the finally block,
                // including when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is written as a null binder rather than skipped, so the
                    // reader still finds a value in this slot.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Nullable parcelables are prefixed with a presence flag: either 1 followed by
                    // the object, or a lone 0, so the receiver knows whether there is an object to
                    // read.
                    if (url != null) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The list is written with its own length header, and each entry is preceded
                    // by its own null flag.
                    _data.writeTypedList(otherLikelyBundles);
                    this.remote.transact(4, _data, _reply, 0);
                    // Rethrows any exception that the service wrote into the reply, before the
                    // result is read.
                    _reply.readException();
                    // The service answers with an int, and any nonzero value means true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Transaction code 3 carries only the callback binder after the token.
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Transaction code 2; the flags travel as a raw long with no presence flag,
                    // because a primitive cannot be null.
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static CustomTabsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns a non-null object only when the binder was created in
            // this process, which lets calls skip parceling entirely.
            IInterface iin = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // A local object of the wrong type is treated like a remote one and wrapped in a
            // proxy.
            if (iin == null || !(iin instanceof CustomTabsService)) {
                return new Proxy(binder);
            }
            return (CustomTabsService) iin;
        }
    }

    boolean mayLaunchUrl(CustomTabsCallback callback, Uri url, Bundle extras, List list) throws RemoteException;

    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;
}
