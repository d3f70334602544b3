/*
 * Sets up logging of in-app purchase and subscription history as app events for one billing
 * library version. initialize picks the V2_V4 or V5_V7 store and queries in-app history. When that
 * query calls back, events are either sent directly or, if subscription auto-logging applies,
 * subscription history is queried first and then events are sent. sendEvents logs the purchases
 * and subscriptions held in the chosen batch, then clears both lists. Every method returns early
 * while CrashShieldHandler reports the object as crashing, and hands any thrown error to it
 * instead of propagating.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionLogger {
    /**
     * Instance the static callbacks use to reach sendEvents.
     */
    public static final SubscriptionLogger INSTANCE = new SubscriptionLogger();
    /**
     * Read by initialize under the class lock; set only when no store exists for the requested
     * version.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final synchronized void initialize(final Context context, final SubscriptionConstants.Version version) {
        if (CrashShieldHandler.isObjectCrashing(SubscriptionLogger.class)) {
            return;
        }
        try {
            // getClass serves as a null check: a null argument throws NullPointerException, which
            // the catch passes to CrashShieldHandler.
            context.getClass();
            version.getClass();
            AtomicBoolean atomicBoolean = initialized;
            if (atomicBoolean.get()) {
                return;
            }
            final SubscriptionHolder subscriptionHolder = new SubscriptionHolder();
            // A version other than these two leaves store null, which marks initialized and ends
            // setup.
            if (version == SubscriptionConstants.Version.V2_V4) {
                subscriptionHolder.store = V2Store.batch.getInstance(context);
            } else if (version == SubscriptionConstants.Version.V5_V7) {
                subscriptionHolder.store = V5Store.batch.getInstance(context);
            }
            if (subscriptionHolder.store == null) {
                atomicBoolean.set(true);
                return;
            }
            // Subscription history is also queried only when auto-logging is enabled and either
            // DeviceCheck is inactive or the version is V2_V4; otherwise only in-app history is
            // queried before sending.
            if (FeatureFlags.isEnabled(FeatureFlags.Feature.AndroidIAPSubscriptionAutoLogging) && (!DeviceCheck.isActive() || version == SubscriptionConstants.Version.V2_V4)) {
                SubscriptionStore store = (SubscriptionStore) subscriptionHolder.store;
                // This callback chains a second query, for subscriptions, before any events are
                // sent.
                store.queryPurchaseHistory(SubscriptionConstants.EventType.INAPP,
                        () -> logSubscriptionEvents(subscriptionHolder, version, context));
                return;
            }
            SubscriptionStore store2 = (SubscriptionStore) subscriptionHolder.store;
            store2.queryPurchaseHistory(SubscriptionConstants.EventType.INAPP,
                    () -> logAppEvents(version, context));
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SubscriptionLogger.class);
        }
    }

    /**
     * Completion step for the in-app-only flow; sends events tagged with the app's package name.
     */
    public static void logAppEvents(SubscriptionConstants.Version version, Context context) {
        if (CrashShieldHandler.isObjectCrashing(SubscriptionLogger.class)) {
            return;
        }
        try {
            version.getClass();
            context.getClass();
            SubscriptionLogger subscriptionLogger = INSTANCE;
            String packageName = context.getPackageName();
            packageName.getClass();
            subscriptionLogger.sendEvents(version, packageName);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SubscriptionLogger.class);
        }
    }

    /**
     * Middle step of the chained flow: queries SUBS history, and its callback sends the events.
     */
    public static void logSubscriptionEvents(SubscriptionHolder subscriptionHolder, SubscriptionConstants.Version version, Context context) {
        if (CrashShieldHandler.isObjectCrashing(SubscriptionLogger.class)) {
            return;
        }
        try {
            subscriptionHolder.getClass();
            version.getClass();
            context.getClass();
            ((SubscriptionStore) subscriptionHolder.store).queryPurchaseHistory(SubscriptionConstants.EventType.SUBS,
                    () -> logSubsEvents(version, context));
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SubscriptionLogger.class);
        }
    }

    /**
     * Final step after subscription history arrives; sends events under the package name.
     */
    public static void logSubsEvents(SubscriptionConstants.Version version, Context context) {
        if (CrashShieldHandler.isObjectCrashing(SubscriptionLogger.class)) {
            return;
        }
        try {
            version.getClass();
            context.getClass();
            SubscriptionLogger subscriptionLogger = INSTANCE;
            String packageName = context.getPackageName();
            packageName.getClass();
            subscriptionLogger.sendEvents(version, packageName);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SubscriptionLogger.class);
        }
    }

    public final void sendEvents(SubscriptionConstants.Version version, String str) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // When isBatching reports true, the logging is wrapped in beginBatch and endBatch, and
            // the same flag is passed to every logPurchases call.
            boolean e = EventSender.isBatching();
            if (e) {
                EventSender.beginBatch();
            }
            if (version == SubscriptionConstants.Version.V2_V4) {
                V2Store.Batch batch = V2Store.batch;
                // Purchases pass false and subscriptions pass true as the third argument, both
                // with the same SKU details.
                EventSender.logPurchases(batch.getPurchases(), batch.getSkuDetails(), false, str, version, e);
                EventSender.logPurchases(batch.getSubscriptions(), batch.getSkuDetails(), true, str, version, e);
                // Clearing after logging keeps a later run from logging the same entries again; if
                // logging throws, the lists stay intact.
                batch.getPurchases().clear();
                batch.getSubscriptions().clear();
            } else {
                V5Store.Batch batch2 = V5Store.batch;
                EventSender.logPurchases(batch2.getPurchases(), batch2.getSkuDetails(), false, str, version, e);
                EventSender.logPurchases(batch2.getSubscriptions(), batch2.getSkuDetails(), true, str, version, e);
                batch2.getPurchases().clear();
                batch2.getSubscriptions().clear();
            }
            if (e) {
                EventSender.endBatch();
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
