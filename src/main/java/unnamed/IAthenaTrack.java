/*
 * Binder interface for one cross-process call, track, which carries a name, an optional TrackEvent
 * and a timestamp. On the calling side, Proxy writes the arguments into a Parcel and transacts
 * with code 1. On the receiving side, a Stub subclass reads them back in onTransact in the same
 * order and calls track. asInterface chooses between the local object and a Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAthenaTrack extends IInterface {
    void track(String athenaName, TrackEvent event, long timeStamp) throws RemoteException;

    public abstract static class Stub extends Binder implements IAthenaTrack {
        public static final int NO_TRANSACTION = 0;

        public Stub() {
            this.attachInterface(this, "com.transsion.athena.IAthenaTrackInterface");
        }

        public static IAthenaTrack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface returns the object only when the binder lives in this
                // process; such calls go straight to it, and all others are wrapped in a Proxy.
                IInterface localInterface = binder.queryLocalInterface("com.transsion.athena.IAthenaTrackInterface");
                return (IAthenaTrack) (localInterface == null || !(localInterface instanceof IAthenaTrack) ? new Proxy(binder) : localInterface);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("com.transsion.athena.IAthenaTrackInterface");
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.transsion.athena.IAthenaTrackInterface");
                    String athenaName = data.readString();
                    // The int before the event is a presence flag: 0 means null, and any other
                    // value means a TrackEvent parcel follows.
                    TrackEvent event = data.readInt() != 0 ? TrackEvent.CREATOR.createFromParcel(data) : null;
                    // The timestamp is read after the event, matching the order Proxy writes:
                    // token, name, flag, event, timestamp.
                    this.track(athenaName, event, data.readLong());
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IAthenaTrack {
            public IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void track(String athenaName, TrackEvent event, long timeStamp) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.transsion.athena.IAthenaTrackInterface");
                    data.writeString(athenaName);
                    data.writeInt(1);
                    event.writeToParcel(data, 0);
                    data.writeLong(timeStamp);
                    // Flags 0 make this a two-way call, so transact waits for the reply before
                    // readException rethrows any exception sent back by the receiver.
                    if (!this.mRemote.transact(1, data, reply, 0)) {
                        int unused = Stub.NO_TRANSACTION;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
