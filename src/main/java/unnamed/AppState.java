/*
 * Reports readiness as whether UserStorage currently returns any user info.
 */
package unnamed;

public abstract class AppState {
    public static boolean isReady() {
        return UserStorage.getUserInfo() != null;
    }
}
