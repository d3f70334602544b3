/*
 * Tracks the device's active network as an int code and pushes changes to listeners that are held
 * weakly. The process-wide instance from getInstance registers a connectivity broadcast receiver
 * on the background executor, and each broadcast runs refreshNetworkType there to classify the
 * active network. On API 31+, a code of 5 is first handed to TelephonyHelper, which settles it as
 * 10 or 5. dispatchNetworkType updates hasState and networkType under lock and notifies only on
 * the first dispatch or a real change. Each listener runs on its own executor and reads the
 * current code when its task runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * A utility class that tracks the device's network type and notifies listeners when the connection
 * type changes.
 */
public final class NetworkTypeMonitor {
	/**
	 * Created on the first getInstance call; only that call's context is used to register the
	 * receiver, and later contexts are ignored.
	 */
	public static NetworkTypeMonitor instance;

	/**
	 * Runs receiver registration, broadcast handling and telephony callbacks.
	 */
	public final Executor executor = ExecutorHolder.getBackgroundExecutor();
	/**
	 * Dispatch iterates a copy-on-write snapshot taken under lock, so removing stale entries
	 * during iteration doesn't throw.
	 */
	public final CopyOnWriteArrayList<ListenerWrapper> listeners = new CopyOnWriteArrayList<>();
	public final Object lock = new Object();

	// Set once the first network type has been dispatched. Once set it will always be set.
	public boolean hasState;

	/**
	 * Read and written under lock; stays 0 until the first dispatch.
	 */
	public int networkType = 0;

	public NetworkTypeMonitor(Context applicationContext) {
		// Registration is deferred to the executor, so no type is dispatched until the receiver
		// handles a broadcast.
		executor.execute(() -> NetworkTypeMonitor.this.registerReceiver(applicationContext));
	}

	public static Executor getExecutor(NetworkTypeMonitor monitor) {
		return monitor.executor;
	}

	public static void refreshNetworkTypeOf(NetworkTypeMonitor monitor, Context context) {
		monitor.refreshNetworkType(context);
	}

	public static void updateType(NetworkTypeMonitor monitor, int networkType) {
		monitor.dispatchNetworkType(networkType);
	}

	/**
	 * Returns an instance that can be used to listen to connectivity changes.
	 */
	public static synchronized NetworkTypeMonitor getInstance(Context context) {
		if (instance == null) {
			instance = new NetworkTypeMonitor(context);
		}
		return instance;
	}

	/**
	 * Returns the type of the device's active network.
	 */
	public static int getCurrentNetworkType(Context context) {
		ConnectivityManager connectivityManager =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Returns 0 when there is no connectivity service, and also when reading the active
		// network throws SecurityException.
		if (connectivityManager == null) {
			return 0;
		}

		NetworkInfo activeNetwork;
		try {
			activeNetwork = connectivityManager.getActiveNetworkInfo();
		} catch (SecurityException e) {
			return 0;
		}

		// Mobile types are resolved from the subtype; the other connected types map to fixed
		// codes, for example Wi-Fi to 2 and unlisted types to 8.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			switch (activeNetwork.getType()) {
				case ConnectivityManager.TYPE_MOBILE:
				case ConnectivityManager.TYPE_MOBILE_DUN:
				case ConnectivityManager.TYPE_MOBILE_HIPRI:
					// Classify the mobile connection by its subtype.
					return getGenerationFromSubtype(activeNetwork);
				case ConnectivityManager.TYPE_WIMAX:
					return 5;
				case ConnectivityManager.TYPE_ETHERNET:
					return 7;
				case ConnectivityManager.TYPE_WIFI:
					return 2;
				default:
					return 8;
			}
		}

		// No connected active network.
		return 1;
	}

	public static int getGenerationFromSubtype(NetworkInfo activeNetwork) {
		switch (activeNetwork.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
				return 3;
			// NR yields 9 only on SDK 29+ and 0 below that.
			case TelephonyManager.NETWORK_TYPE_NR:
				if (Build.VERSION.SDK_INT >= 29) {
					return 9;
				}
				return 0;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_IDEN:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
				return 4;
			case TelephonyManager.NETWORK_TYPE_LTE:
				return 5;
			// IWLAN returns the same code as Wi-Fi.
			case TelephonyManager.NETWORK_TYPE_IWLAN:
				return 2;
			// Any subtype not listed, including unknown, returns 6.
			default:
				return 6;
		}
	}

	/**
	 * Returns the most recently received network type value.
	 */
	public int getNetworkType() {
		synchronized (lock) {
			return networkType;
		}
	}

	public final void refreshNetworkType(Context context) {
		int networkType = getCurrentNetworkType(context);
		// Example: an LTE phone on SDK 33 gets 5 here, which is not dispatched; TelephonyHelper
		// decides between 10 and 5.
		if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
			TelephonyHelper.listenForDisplayInfo(context, this);
			return;
		}
		dispatchNetworkType(networkType);
	}

	public final void registerReceiver(Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		ConnectivityReceiver receiver = new ConnectivityReceiver();
		// ConnectivityReceiver is an inner class, so onReceive uses this monitor's executor and
		// refresh method.
		context.registerReceiver(receiver, filter);
	}

	/**
	 * Adds a listener to be notified whenever the network changes.
	 * <p>
	 * <p>Listeners are notified on the given executor.
	 *
	 * @param listener the listener to add
	 * @param executor the executor that notifies the listener
	 */
	public void addListener(Listener listener, Executor executor) {
		// Opportunistically remove any weak references that have been garbage collected.
		removeStaleListeners();

		// Only a weak reference is kept, so the caller must hold the listener strongly or it is
		// silently dropped.
		ListenerWrapper listenerWrapper = new ListenerWrapper(listener, executor);
		boolean hasState;
		synchronized (lock) {
			listeners.add(listenerWrapper);
			// Adding the wrapper and reading hasState under the same lock as dispatch means the
			// listener either sits in dispatch's snapshot or is notified here.
			hasState = this.hasState;
		}
		if (hasState) {
			// Notification is posted outside the lock on the listener's own executor.
			listenerWrapper.notifyListener();
		}
	}

	// Removes weak references that have been garbage collected.
	public final void removeStaleListeners() {
		for (ListenerWrapper listener : listeners) {
			if (listener.isCollected()) {
				listeners.remove(listener);
			}
		}
	}

	public final void dispatchNetworkType(int newNetworkType) {
		removeStaleListeners();

		Iterator<ListenerWrapper> listenerIterator;
		synchronized (lock) {
			// Repeats are dropped, but the first dispatch always goes through, even with 0.
			if (this.hasState && this.networkType == newNetworkType) {
				return;
			}
			this.hasState = true;
			this.networkType = newNetworkType;
			// The snapshot is taken under the lock so it matches the state just written.
			listenerIterator = this.listeners.iterator();
		}
		while (listenerIterator.hasNext()) {
			// Each wrapper posts to its own executor, so listeners may run in any order relative
			// to one another.
			listenerIterator.next().notifyListener();
		}
	}

	/**
	 * Listener for changes in the type of network connection in use by the device.
	 */
	public interface Listener {
		void onNetworkTypeChanged(int newNetworkType);
	}

	/**
	 * Receives connectivity notifications.
	 */
	public final class ConnectivityReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(final Context context, Intent intent) {
			// Classification and dispatch happen on the monitor's executor, not on the thread that
			// delivers the broadcast.
			executor.execute(() -> refreshNetworkType(context));
		}
	}

	public abstract static class TelephonyHelper {
		public static void listenForDisplayInfo(Context context, final NetworkTypeMonitor monitor) {
			try {
				TelephonyManager manager = Preconditions.checkNotNull((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
				DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
				manager.registerTelephonyCallback(getExecutor(monitor), callback);
				manager.unregisterTelephonyCallback(callback);

			} catch (RuntimeException e) {
				// Any RuntimeException, including the NullPointerException from checkNotNull when
				// no telephony service comes back, dispatches 5 unchanged.
				updateType(monitor, 5);
			}
		}

		public static final class DisplayInfoCallback extends TelephonyCallback
				implements TelephonyCallback.DisplayInfoListener {
			public final NetworkTypeMonitor owner;

			public DisplayInfoCallback(NetworkTypeMonitor owner) {
				this.owner = owner;
			}

			@Override
			public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
				boolean isNr = false;
				// Example: NR_NSA dispatches 10, while LTE_CA, NONE or any other override
				// dispatches 5.
				switch (displayInfo.getOverrideNetworkType()) {
					case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA:
					case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE:
					case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED:
						isNr = true;
						break;
					case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE:
					case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_CA:
					case TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO:
					default:
						isNr = false;
				}
				// Goes through dispatchNetworkType, so a value equal to the current one notifies
				// no one.
				updateType(owner, isNr ? 10 : 5);
			}
		}
	}

	public final class ListenerWrapper {
		public final WeakReference<Listener> listenerRef;
		public final Executor executor;

		public ListenerWrapper(Listener listener, Executor executor) {
			this.listenerRef = new WeakReference<>(listener);
			this.executor = executor;
		}

		public void notifyListener() {
			// The listener and the code are read when the task runs, so it receives the latest
			// code, which may be newer than the one that triggered it.
			executor.execute(() -> {
				Listener listener = listenerRef.get();
				if (listener != null) {
					listener.onNetworkTypeChanged(getNetworkType());
				}
			});
		}

		public boolean isCollected() {
			return listenerRef.get() == null;
		}
	}
}
