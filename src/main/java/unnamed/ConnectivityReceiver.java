/*
 * Reacts to each broadcast by checking connectivity through NetworkUtils.isConnected and invoking
 * one of two callbacks given at construction; the intent's contents are never read, so any
 * broadcast routed here triggers a check.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {

   public final Density onConnected;

   public final Density onDisconnected;

   public ConnectivityReceiver(Density onConnected, Density onDisconnected) {
      this.onConnected = onConnected;
      this.onDisconnected = onDisconnected;
   }

   @Override // android.content.BroadcastReceiver
   public void onReceive(Context context, Intent intent) {
      if (NetworkUtils.isConnected(context)) {
         this.onConnected.invoke();
      } else {
         this.onDisconnected.invoke();
      }
   }
}
