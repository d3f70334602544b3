/*
 * Fetches server settings and, on success, asks FeatureGate about a fixed list of features, with
 * one handler per feature. Each handler acts only when the flag is true, so a false answer leaves
 * its component in whatever state it already had. A failed fetch enables nothing.
 * CrashShieldHandler guards the registration: it is skipped while this class is flagged as
 * crashing, and a Throwable raised inside the try is handed to the handler instead of propagating.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class FeatureCallbackRegistrar {

    /**
     * A shared instance; registerFeatureCallbacks is static and does not use it.
     */
    public static final FeatureCallbackRegistrar INSTANCE = new FeatureCallbackRegistrar();

    public static final void registerFeatureCallbacks() {
        // Checked before any work, so once this class is flagged, later calls return without
        // fetching settings.
        if (CrashShieldHandler.isObjectCrashing(FeatureCallbackRegistrar.class)) {
            return;
        }
        try {
            // Features are checked only inside onSuccess, so nothing is enabled unless the fetch
            // reports success.
            ConfigFetcher.fetchSettings(new ConfigFetcher.Callback() {
                @Override
                public void onSuccess(ServerConfig serverConfig) {
                    // There is one check per feature, each routed to its own handler below. A new
                    // feature needs both a check here and a matching handler.
                    FeatureGate.check(FeatureGate.Feature.AAM, enabled -> onAamChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.RestrictiveDataFiltering, enabled -> onRestrictiveDataChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.PrivacyProtection, enabled -> onPrivacyProtectionChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.EventDeactivation, enabled -> onEventDeactivationChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.BannedParamFiltering, enabled -> onBannedParamsChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.IapLogging, enabled -> onIapLoggingChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.StdParamEnforcement, enabled -> onStdParamEnforcementChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.ProtectedMode, enabled -> onProtectedModeChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.MACARuleMatching, enabled -> onMacaRuleMatchingChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.BlocklistEvents, enabled -> onBlocklistEventsChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.FilterRedactedEvents, enabled -> onRedactedEventsChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.FilterSensitiveParams, enabled -> onSensitiveParamsChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.CloudBridge, enabled -> onCloudBridgeChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.GPSARATriggers, enabled -> onAraTriggersChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.GPSPACAProcessing, enabled -> onPacaProcessingChecked(enabled));
                    FeatureGate.check(FeatureGate.Feature.GPSTopicsObservation, enabled -> onTopicsObservationChecked(enabled));
                }

                // No retry or fallback: after a failed fetch, this registration checks and enables
                // nothing.
                @Override
                public void onError() {
                }

                // Each handler calls only its own component's enable method, and only for true.
                // None calls a disable, so a later false never undoes an earlier enable.
                public static void onBlocklistEventsChecked(boolean z) {
                    if (z) {
                        EventFilter.enable();
                    }
                }

                public static void onCloudBridgeChecked(boolean z) {
                    if (z) {
                        CloudBridgeManager.enable();
                    }
                }

                public static void onProtectedModeChecked(boolean z) {
                    if (z) {
                        ProtectedModeManager.enable();
                    }
                }

                public static void onSensitiveParamsChecked(boolean z) {
                    if (z) {
                        SensitiveParamsFilter.enable();
                    }
                }

                public static void onMacaRuleMatchingChecked(boolean z) {
                    if (z) {
                        MacaRuleMatcher.enable();
                    }
                }

                public static void onTopicsObservationChecked(boolean z) {
                    if (z) {
                        TopicsObserver.enable();
                    }
                }

                public static void onAraTriggersChecked(boolean z) {
                    if (z) {
                        AraTriggersManager.enable();
                    }
                }

                public static void onRedactedEventsChecked(boolean z) {
                    if (z) {
                        RedactedEventsFilter.enable();
                    }
                }

                public static void onIapLoggingChecked(boolean z) {
                    if (z) {
                        IapLogger.enable();
                    }
                }

                public static void onAamChecked(boolean z) {
                    if (z) {
                        AamManager.enable();
                    }
                }

                public static void onBannedParamsChecked(boolean z) {
                    if (z) {
                        BannedParamsFilter.enable();
                    }
                }

                public static void onPacaProcessingChecked(boolean z) {
                    if (z) {
                        PacaProcessor.enable();
                    }
                }

                public static void onEventDeactivationChecked(boolean z) {
                    if (z) {
                        EventDeactivationManager.enable();
                    }
                }

                public static void onPrivacyProtectionChecked(boolean z) {
                    if (z) {
                        PrivacyProtectionManager.enable();
                    }
                }

                public static void onStdParamEnforcementChecked(boolean z) {
                    if (z) {
                        StdParamEnforcer.enable();
                    }
                }

                public static void onRestrictiveDataChecked(boolean z) {
                    if (z) {
                        RestrictiveDataFilter.enable();
                    }
                }
            });
        } catch (Throwable th) {
            // The class itself is passed as the failing object, the same object that
            // isObjectCrashing checks at the start.
            CrashShieldHandler.handleThrowable(th, FeatureCallbackRegistrar.class);
        }
    }
}
