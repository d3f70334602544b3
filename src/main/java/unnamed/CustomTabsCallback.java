/*
 * Declares five callbacks and a Binder stub that unpacks incoming transactions into them.
 * onTransact chooses by code: 2 navigation event, 3 extra callback, 4 message channel ready, 5
 * post message, 6 relationship validation result. The interface query code writes back the
 * descriptor, and every other code goes to Binder's default handling. Each handled call checks the
 * descriptor, reads its arguments in the order the sender wrote them, calls the method, and writes
 * an empty no-exception reply.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
   void onNavigationEvent(int navigationEvent, Bundle extras);

   void onExtraCallback(String callbackName, Bundle args);

   void onPostMessage(String message, Bundle extras);

   void onMessageChannelReady(Bundle extras);

   void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras);

   abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
      public CustomTabsCallbackStub() {
         // Registers this object as the local implementation for the descriptor, so
         // queryLocalInterface in the same process returns it instead of a proxy.
         this.attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Used only by code 6; the other branches declare their own extras.
         Bundle relationshipExtras = null;
         Uri requestedOrigin;
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  if (code != 5) {
                     if (code != 6) {
                        // 1598968902 equals IBinder.INTERFACE_TRANSACTION; the reply carries only
                        // the descriptor string.
                        if (code == 1598968902) {
                           reply.writeString("android.support.customtabs.ICustomTabsCallback");
                           return true;
                        } else {
                           return super.onTransact(code, data, reply, flags);
                        }
                     } else {
                        // enforceInterface throws SecurityException if the caller wrote a
                        // different descriptor, so no arguments are read in that case.
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int relation = data.readInt();
                        // Each nullable parcelable is preceded by an int flag: nonzero means the
                        // object follows, zero means null. The read order must match the write
                        // order exactly: relation, origin flag, origin, result, extras flag,
                        // extras. Otherwise every later field is misread.
                        if (data.readInt() != 0) {
                           requestedOrigin = (Uri)Uri.CREATOR.createFromParcel(data);
                        } else {
                           requestedOrigin = null;
                        }

                        boolean result;
                        // The boolean travels as an int; any nonzero value is true.
                        if (data.readInt() != 0) {
                           result = true;
                        } else {
                           result = false;
                        }

                        if (data.readInt() != 0) {
                           relationshipExtras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                        }

                        this.onRelationshipValidationResult(relation, requestedOrigin, result, relationshipExtras);
                        // Writes the no-exception header the caller's reply parsing expects before
                        // any results.
                        reply.writeNoException();
                        return true;
                     }
                  } else {
                     data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                     // The string may be null if the sender wrote a null string.
                     String message = data.readString();
                     Bundle postMessageExtras = null;
                     if (data.readInt() != 0) {
                        postMessageExtras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                     }

                     this.onPostMessage(message, postMessageExtras);
                     reply.writeNoException();
                     return true;
                  }
               } else {
                  data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                  Bundle channelExtras = null;
                  if (data.readInt() != 0) {
                     channelExtras = (Bundle)Bundle.CREATOR.createFromParcel(data);
                  }

                  this.onMessageChannelReady(channelExtras);
                  reply.writeNoException();
                  return true;
               }
            } else {
               data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
               String callbackName = data.readString();
               Bundle callbackArgs = null;
               if (data.readInt() != 0) {
                  callbackArgs = (Bundle)Bundle.CREATOR.createFromParcel(data);
               }

               this.onExtraCallback(callbackName, callbackArgs);
               reply.writeNoException();
               return true;
            }
         } else {
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
            // The event int comes before the extras flag, matching the sender's write order.
            int navigationEvent = data.readInt();
            Bundle navigationExtras = null;
            if (data.readInt() != 0) {
               navigationExtras = (Bundle)Bundle.CREATOR.createFromParcel(data);
            }

            this.onNavigationEvent(navigationEvent, navigationExtras);
            reply.writeNoException();
            return true;
         }
      }
   }
}
