/*
 * Lets callers register and unregister listeners for picture-in-picture mode changes.
 */
package unnamed;

public interface PictureInPictureListenerRegistry {
    void addOnPictureInPictureModeChangedListener(OnConfigurationChangedListener listener);
    void removeOnPictureInPictureModeChangedListener(OnConfigurationChangedListener listener);
}
