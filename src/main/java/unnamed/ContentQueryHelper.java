/*
 * Wraps ContentResolver.query so that a cancelled query surfaces as the androidx
 * OperationCanceledException. The provider variant first takes the signal from a SignalProvider.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

public abstract class ContentQueryHelper {

    public static Cursor queryWithSignal(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, final CancellationSignal cancellationSignal) {
        try {
            return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
        } catch (Exception e) {
            // The platform cancellation exception is swapped for the androidx type; any other
            // exception is rethrown unchanged.
            if (e instanceof OperationCanceledException) {
                throw new androidx.core.os.OperationCanceledException();
            }
            throw e;
        }
    }
    public static Cursor queryWithSignalProvider(ContentResolver cr, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, final SignalProvider cancellationSignalProvider) {
        // A null provider passes a null signal, so that query cannot be cancelled. getSignal's
        // result must be a CancellationSignal or the cast throws.
        return queryWithSignal(cr, uri, projection, selection, selectionArgs, sortOrder, cancellationSignalProvider != null ? (CancellationSignal) cancellationSignalProvider.getSignal() : null);
    }
}
