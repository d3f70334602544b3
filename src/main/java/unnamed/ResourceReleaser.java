package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceReleaser {
    /**
     * AutoCloseable is tested first, so a type that is also an ExecutorService or TypedArray is
     * closed through close(). Any type not listed goes to PreconditionFailures.fail.
     */
    public static void closeResource(Object resource) {
        try {
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof ExecutorService) {
                ExecutorUtils.shutdownAndAwait((ExecutorService) resource);
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
            } else if (resource instanceof DrmManagerClient) {
                ((DrmManagerClient) resource).release();
            } else if (resource instanceof ContentProviderClient) {
                ((ContentProviderClient) resource).release();
            } else {
                PreconditionFailures.fail(resource);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged instead of wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
