/*
 * Lets callers register and later unregister listeners for configuration change notifications.
 */
package unnamed;

public interface ConfigurationChangeSource {
	void removeOnConfigurationChangedListener(OnConfigurationChangedListener listener);

	void addOnConfigurationChangedListener(OnConfigurationChangedListener listener);
}
