/*
 * Adds to BasePlayerCallback a getter for an AbstractRequestHandler named settings.
 */
package unnamed;

public interface SettingsProvider extends BasePlayerCallback {
    AbstractRequestHandler getSettings();
}
