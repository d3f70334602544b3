/*
 * Player callback that also reports whether a numbered feature is enabled and returns its
 * availability.
 */
package unnamed;

public interface FeatureSettingsProvider extends BasePlayerCallback {

    boolean isFeatureEnabled(int feature);

    Availability getAvailability();
}
