/*
 * A base class that opens a content Uri through a ContentResolver and hands the result to a
 * callback; subclasses supply the actual open and close steps. enqueue opens the resource, stores
 * it in data and then reports it. start closes whatever data holds, so the two methods share that
 * field. A FileNotFoundException from opening goes to the callback's onFailure instead of being
 * thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads data from a content {@link Uri} through a {@link ContentResolver}.
 */
public abstract class LocalUriFetcher implements AsyncRequest {
    private static final String TAG = "LocalUriFetcher";
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final boolean isAssetFileAllowed;
    public Object data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, boolean isAssetFileAllowed) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.isAssetFileAllowed = isAssetFileAllowed;
    }

    public abstract Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void close(Object data) throws IOException;

    @Override
    public void start() {
        if (data != null) {
            try {
                // A failure while closing is swallowed, so start itself never throws it.
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public final void enqueue(Priority priority, AsyncRequest.Callback3 callback) {
        try {
            // data is set before the callback runs, so it is already in place during
            // onResourceReady; if open throws, data keeps its earlier value.
            data = open(uri, contentResolver);
            callback.onResourceReady(data);
        } catch (FileNotFoundException e) {
            // The message is logged only when the tag is enabled at DEBUG level; the callback is
            // told of the failure in every case.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to open Uri", e);
            }
            callback.onFailure(e);
        }
    }

    @Override
    public DataSource getPriority() {
        return DataSource.LOCAL;
    }

    /**
     * Opens the URI, using the media thumbnail where asset files are allowed.
     */
    public AssetFileDescriptor openAssetFileDescriptor(Uri uri) throws FileNotFoundException {
        // The thumbnail is used only when all three checks pass; otherwise the Uri is opened
        // through the resolver in read-only "r" mode.
        if (isAssetFileAllowed && ContentUriHelper.isMediaStoreUri(uri) && ContentUriHelper.isAtLeastQ()) {
            return ContentUriHelper.openMediaThumbnail(uri, this.contentResolver);
        }

        return contentResolver.openAssetFileDescriptor(uri, "r");
    }
}
