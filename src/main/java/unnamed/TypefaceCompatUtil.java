/*
 * Loads font data into read-only memory-mapped ByteBuffers. getFontBufferFromResource copies a raw
 * resource into a uniquely named temp file in the cache directory, maps that file and then deletes
 * it. getFontBuffers maps the content URI of each successful font entry through the
 * ContentResolver, once per distinct URI. Failures at any step give null instead of an exception,
 * and only copy errors are logged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.util.Collections;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

public abstract class TypefaceCompatUtil {
    private static final String TAG = "TypefaceCompatUtil";

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * The temp file is deleted in finally even after a successful map. A mapped buffer stays valid
     * after its channel is closed, so the returned buffer outlives both the file and the stream.
     */
    public static ByteBuffer getFontBufferFromResource(Context context, Resources resources, int i) {
        File createTempFile = createTempFile(context);
        if (createTempFile == null) {
            return null;
        }
        try {
            if (copyResourceToFile(createTempFile, resources, i)) {
                return mapFileToBuffer(createTempFile);
            }
            return null;
        } finally {
            createTempFile.delete();
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are permitted for this thread under StrictMode during the copy, and the
        // previous policy is restored in finally, even when the copy fails.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            // Copies in 1024-byte chunks until read returns -1 at end of stream. An empty stream
            // produces an empty file and still returns true.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name combines the process ID, the thread ID and a counter, for example
        // .font1234-5678-0, so concurrent callers pick distinct names. createNewFile only succeeds
        // for a name that did not already exist.
        String str = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Tries suffixes 0 through 99, and an IOException on one name just moves on to the next.
        // If all 100 attempts fail, the method returns null.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static ByteBuffer mapUriToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // A null descriptor from the resolver gives null, and an IOException, including
        // FileNotFoundException, also gives null. The descriptor and stream are closed by
        // try-with-resources.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapFileToBuffer(File file) {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            FileChannel channel = fileInputStream.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
        } catch (IOException e) {
            return null;
        }
    }

    public static Map getFontBuffers(Context context, FontRequests.FontEntry[] fontEntryArr, CancellationSignal cancellationSignal) {
        HashMap hashMap = new HashMap();
        for (FontRequests.FontEntry fontEntry : fontEntryArr) {
            // Only entries with result code 0 are mapped, and a repeated URI is mapped once. A
            // failed mapping is stored as a null value under its URI.
            if (fontEntry.getResultCode() == 0) {
                Uri uri = fontEntry.getUri();
                if (!hashMap.containsKey(uri)) {
                    hashMap.put(uri, mapUriToBuffer(context, cancellationSignal, uri));
                }
            }
        }
        // The map is returned as an unmodifiable view, so callers cannot add or remove entries.
        return DesugarCollections.unmodifiableMap(hashMap);
    }
}
