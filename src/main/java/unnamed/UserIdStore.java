/*
 * Caches a user ID read once from the default SharedPreferences, guarded by a read/write lock and
 * a volatile initialized flag. initStoreAsync schedules loading on the analytics executor. If
 * loading has not finished, getUserId loads synchronously with a warning, then reads under the
 * read lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * @brief 用户ID存储管理器（单例模式）
 * <p>
 * 主要功能：
 * 1. 管理用户标识符(userId)的线程安全访问
 * 2. 使用SharedPreferences进行持久化存储
 * 3. 支持异步初始化和同步访问两种模式
 */
public final class UserIdStore {
    public static final UserIdStore INSTANCE = new UserIdStore();
    public static final String TAG = UserIdStore.class.getSimpleName();
    public static String userId;
    /**
     * Volatile, so the unlocked fast-path checks see the value written by the loading thread.
     */
    public static volatile boolean initialized;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     *  公开方法：装载缓存（Public method: Load cache）
     */
    public static void initStore() {
        INSTANCE.loadUserId();
    }

    /**
     *  公开方法：获取用户ID（Public method: Get user ID）
     */
    public static final String getUserId() {
        if (!initialized) {
            Log.w(TAG, "initStore should have been called before calling setUserID");
            INSTANCE.loadUserId();
        }

        ReentrantReadWriteLock.ReadLock rl = lock.readLock();
        rl.lock();
        try {
            return userId;
        } finally {
            rl.unlock();
        }
    }

    /**
     *   公开方法：在后台线程装载缓存（Public method: Load cache on a background executor）
     */
    public static final void initStoreAsync() {
        if (initialized) {
            return;
        }
        // Two quick calls can each submit a task; loadUserId's recheck under the lock keeps the
        // actual read to once.
        AnalyticsLogger.Companion.getExecutor().execute(UserIdStore::initStore);
    }

    /** 从存储中读取用户ID（Load user ID from storage）**/
    public final void loadUserId() {
        // Unlocked check skips the lock once loaded; the check is repeated under the write lock so
        // two threads never both read preferences.
        if (initialized) {
            return;
        }
        ReentrantReadWriteLock.WriteLock wr = lock.writeLock();
        wr.lock();
        try {
            if (!initialized) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(com.facebook.g.l());
                // Yields null when the key was never stored, and that null is cached as the user
                // ID.
                userId = sharedPreferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                initialized = true;
            }
        } finally {
            wr.unlock();
        }
    }
}
