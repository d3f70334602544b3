/*
 * Copies an InputStream into a file through a byte buffer borrowed from a pool. It returns true
 * only when every byte has been written and the stream has closed. On failure it returns false and
 * logs only when debug logging is on for the tag. The input stream is read to its end but never
 * closed here.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes the data from a given {@link InputStream} into the provided file */
public class StreamFileEncoder implements SessionHost {
    private static final String TAG = "StreamEncoder";
    public final ObjectStore byteArrayPool;

    public StreamFileEncoder(ObjectStore byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options2 options) {
        // The data object must be an InputStream; any other type throws ClassCastException.
        return writeStream((InputStream) data, file, options);
    }

    public boolean writeStream(InputStream data, File file, Options2 options) {
        // 64 KiB copy buffer taken from the pool
        byte[] towrite = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.read(towrite)) != -1) {
                os.write(towrite, 0, read);
            }
            // Closing inside the try means an error while flushing on close counts as a failure.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes the file if an exception skipped the close above; a second close is harmless
            // and its errors are ignored.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                // Do nothing.
            }
            // The buffer goes back to the pool whether or not the copy worked, so it must not be
            // used after this point.
            byteArrayPool.put(towrite);
        }
        // False covers both a failure to open the file and a failure partway through the copy.
        return success;
    }

}
