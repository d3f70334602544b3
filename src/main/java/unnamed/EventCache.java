/*
 * Wraps an EventStore and the app's files directory as a process-wide event cache, reached through
 * getInstance. Most methods pass a table constant and their arguments to the store. If the store
 * throws anateh, they report it through ErrorReporter and return a fallback value. File work
 * covers two subdirectories of the files directory, the event directory and the config directory.
 * loadPendingFiles turns pending event files into upload events, and clearFiles and cleanupEvents
 * delete files. Most methods lock on the instance and so run one at a time; insertEvent,
 * insertRecord, insertList, saveAppIdConfig, flushEvents and getAppIdConfigs do not lock.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.transsion.ga.anateh;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EventCache {
    /**
     * volatile makes the instance written in getInstance visible to other threads once published,
     * which the unlocked first check in getInstance relies on.
     */
    public static volatile EventCache instance;
    public EventStore store;
    public Context context;
    public String cacheDir;

    public EventCache(Context context) {
        // Any exception is logged and swallowed, so a failed setup still yields an instance, with
        // store or cacheDir left null.
        try {
            this.context = context;
            store = EventStore.getInstance(context);
            cacheDir = context.getFilesDir().getPath();
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from creating two instances. Only the first call uses its context; later calls
     * return the existing instance whatever context they pass.
     */
    public static EventCache getInstance(Context context) {
        if (instance == null) {
            synchronized (EventCache.class) {
                if (instance == null) {
                    instance = new EventCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * 插入事件
     */
    public int insertEvent(int businessId, DbCallback dbCallback) {
        try {
            return store.insertEvent(EventStore.Table.EVENTS, businessId, dbCallback);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return -1;
    }

    /**
     * 插入数据
     */
    public int insertRecord(EventRecord event) {
        int newinsert = 0;
        if (event.getType()==1 || event.getType()==2) newinsert = 1;
        int eventId = 0;
        try {
            eventId = store.insertRecord(EventStore.Table.EVENTS, event, newinsert);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return eventId;
    }


    /**
     * Returns 0 when the store throws anateh.
     */
    public int insertList(ArrayList s, DbCallback callback) {
        try {
            return store.insertList(EventStore.Table.EVENTS, s, callback);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return 0;
    }

    /**
     * Locks the same monitor as the synchronized methods, so a query never overlaps a delete or
     * cleanup made through this class. Returns null on failure, so callers must handle null.
     */
    public EventQueryResult queryEvents(long teid, long beid, String packageName, int filter, int limitSize) {
        synchronized (this) {
            try {
                return store.queryEvents(EventStore.Table.EVENTS, teid, beid, packageName, filter, limitSize);
            } catch (anateh e) {
                ErrorReporter.getInstance().report(e);
            }
            return null;
        }
    }

    /**
     * store.clear() is outside the try, so its exceptions reach the caller and the directories are
     * then not deleted. Errors while deleting the directories are only logged.
     */
    public synchronized void clearFiles() {
        store.clear();
        try {
            FileUtil.deleteDir(context, cacheDir + File.separator + CacheConstants.EVENT_DIR);
            FileUtil.deleteDir(context, cacheDir + File.separator + CacheConstants.CONFIG_DIR);
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Runs under the instance lock, including each listener call; Java monitors are reentrant, so
     * a listener may call the locked methods on the same thread.
     */
    public synchronized void loadPendingFiles(long pid, Consumer3 listener) {
        String eventDir = cacheDir + File.separator + CacheConstants.EVENT_DIR;
        if (new File(eventDir).exists()) {
            List<File> files = FileUtil.listEventFiles(eventDir, pid);
            for (File file : files) {
                String fileName = file.getName();
                // Files whose names already contain "upload" are passed on unchanged.
                if (!fileName.contains("upload")) { //已带上传标识的文件直接使用
                    File newFile = null;
                    // Only f_ and r_ files are renamed: f_12-3 becomes f_12-3upload followed by
                    // the current time in milliseconds. A failed rename, or any other prefix,
                    // leaves file null, so that file is skipped.
                    if (fileName.startsWith("f_") || fileName.startsWith("r_")) {
                        //f_/r_ 文件重命名，加上上传标识；其它文件跳过
                        newFile = new File(file.getPath() + "upload" + System.currentTimeMillis());
                        if (!file.renameTo(newFile)) {
                            newFile = null;
                        }
                    }
                    file = newFile;
                }
                if (file != null) {
                    // Each usable file becomes a FileUploadEvent carrying pid and that pid's
                    // config from ConfigManager, handed to the listener one at a time.
                    UploadEvent ev = new FileUploadEvent(pid, file, ConfigManager.getInstance().getConfig(pid));
                    listener.accept(ev);
                }
            }
        }

        // After the event files are handed out, the whole config directory is deleted; errors are
        // only logged.
        String configDir = cacheDir + File.separator + CacheConstants.CONFIG_DIR;
        if (new File(configDir).exists()) {
            try {
                FileUtil.deleteDir(this.context, configDir);
            } catch (Exception e) {
                Logger.error(Log.getStackTraceString(e));
            }
        }
    }

    public void saveAppIdConfig(AppIdConfig org) {
        try {
            store.saveAppIdConfig(EventStore.Table.APPID_CONFIG, org);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void saveConfig(PushConfig config, boolean isBlack) {
        try {
            store.saveConfig(EventStore.Table.APPID_CONFIG, config, isBlack);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public void flushEvents(DbCallback callback) {
        try {
            store.flushEvents(callback);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void deleteByName(String packageName, long rowId) {
        try {
            store.deleteByName(EventStore.Table.EVENTS, packageName, rowId);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void deleteAppIds(List appIds) {
        try {
            store.deleteAppIds(EventStore.Table.APPID_CONFIG, appIds);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }


    public synchronized void deleteAppIdConfigs(List beids, int deleteFlag) {
        try {
            store.deleteAppIdConfigs(EventStore.Table.APPID_CONFIG, beids, deleteFlag);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void updateEventsStatus(List beids, long pid, String eventId, DbCallback listener) {
        try {
            store.updateEventsStatus(EventStore.Table.EVENTS, beids, pid, eventId, listener);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }

    }

    public synchronized void deleteEventsByIds(List list, String eventId) {
        try {
            store.deleteEventsByIds(EventStore.Table.EVENTS, list, eventId);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void cleanupEvents(List beids, boolean deleteFiles, DbCallback callback) {
        // With deleteFiles false, only the store cleanup at the end runs.
        if (deleteFiles) {
            String eventDir = this.cacheDir + File.separator + CacheConstants.EVENT_DIR;
            if (new File(eventDir).exists()) {
                List<File> files = FileUtil.listFiles(eventDir);
                for (File f : files) {
                    String fileName = f.getName();
                    // For f_ and r_ files, the digits between the prefix and the first '-' are
                    // parsed as a beid; for example, r_42-7 gives 42. A name with no '-', or with
                    // non-digits there, throws, and that exception is not caught.
                    if (fileName.startsWith("f_") || fileName.startsWith("r_")) {
                        String tmp = fileName.substring(2, fileName.indexOf('-'));
                        long beid = Long.parseLong(tmp);
                        // beid is boxed to Long for contains, so the list must hold Long values to
                        // match; an Integer 42 would not.
                        if (beids.contains(beid)) {
                            Logger.debug("cleanupEvents deleteFile " + fileName + " " + FileUtil.deleteFile(this.context, f));
                        }
                    } else {
                        Logger.debug("cleanupEvents deleteFile " + fileName + " " + FileUtil.deleteFile(this.context, f));
                    }
                }
            }
            String configDir = this.cacheDir + File.separator + CacheConstants.CONFIG_DIR;
            if (new File(configDir).exists()) {
                try {
                    FileUtil.deleteDir(this.context, configDir);
                } catch (Exception e) {
                    Logger.error(Log.getStackTraceString(e));
                }
            }
        }

        // The store cleanup runs whether or not files were deleted.
        try {
            store.cleanupEvents(EventStore.Table.EVENTS, beids, callback);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    /**
     * Returns false on failure, which looks the same as having no matching events.
     */
    public boolean hasEvent(int filterFlag) {
        synchronized (this) {
            try {
                return store.hasEvent(EventStore.Table.EVENTS, filterFlag);
            } catch (anateh e) {
                ErrorReporter.getInstance().report(e);
            }
            return false;
        }
    }

    /**
     * Returns null on failure.
     */
    public List getAppIdConfigs() {
        try {
            return store.getAppIdConfigs(EventStore.Table.APPID_CONFIG);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return null;
    }

    /**
     * Receives each upload event built by loadPendingFiles.
     */
    public interface Consumer3 {
        void accept(UploadEvent event);
    }
}
