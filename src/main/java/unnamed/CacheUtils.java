/*
 * Measures and empties the app's internal and external cache folders and turns byte counts into
 * short labels. getCacheSize and the clear methods work through the two private helpers, sizeOf
 * and deleteContents, which both walk a folder tree depth first. The external folder is measured
 * or cleared only while external storage reports MEDIA_MOUNTED.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (settings, "clear cache").
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    /** Bytes held by the internal and the external cache folder. */
    public static long getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; sizeOf counts a null or absent folder as 0
            // bytes.
            size += sizeOf(context.getExternalCacheDir());
        }
        return size;
    }

    public static void clearInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void clearExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /** Deletes what the folder holds, and the folder itself when deleteThisPath is set. */
    public static void clearDirectory(String path, boolean deleteThisPath) {
        if (path == null || path.isEmpty()) {
            return;
        }
        File dir = new File(path);
        deleteContents(dir);
        if (deleteThisPath) {
            // File.delete removes a folder only when it is empty, so its contents are deleted
            // first.
            dir.delete();
        }
    }

    /** "0KB", "12.50KB", "3.20MB", "1.05GB". */
    public static String formatSize(long size) {
        // Each step divides by 1024 and the first unit whose value reaches 1 is used, e.g. 1536
        // bytes gives 1.5 KB and about 0.0015 MB, so "1.50KB"; anything under 1024 bytes is "0KB".
        // Locale.US keeps the decimal point a dot.
        double kb = size / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the folder cannot be listed, and such a folder then counts
        // as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before their own delete because File.delete cannot remove a
            // non-empty folder; the folder passed in is itself kept.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
