package unnamed;

/**
 * Ends the local login when the stored token is no longer good (-1000, the account deleted, the
 * app's data cleared): the user and token are dropped and the time is kept, so that -1000 replies
 * to requests sent before it take the plain error path.
 */
public abstract class TokenRefresher {
    public static void refresh() {
        clearToken();
        BaseNetCallback.tokenRefreshTime = System.currentTimeMillis();
    }

    /** Drops the stored user and token (logout). */
    public static void clearToken() {
        UserInfoStore.saveUserInfo(null);
    }
}
