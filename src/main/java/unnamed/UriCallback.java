/*
 * Adapts a collection QR dialog to the Callback interface: onCall casts its arguments to a Uri
 * array, passes them to CollectionQrDialog.saveUris and returns that result.
 */
package unnamed;

import android.net.Uri;

import com.garvevio.java_data.listener.Callback;

public final class UriCallback implements Callback {
    public final CollectionQrDialog dialog;

    public UriCallback(CollectionQrDialog collectionQrDialog) {
        this.dialog = collectionQrDialog;
    }

    @Override // com.garvevio.java_data.listener.Callback
    public Object getFirst(Object... args) {
        return CallbackUtils.getFirst(this, args);
    }

    @Override // com.garvevio.java_data.listener.Callback
    public final Object onCall(Object[] args) {
        // The runtime array must be a Uri[]; a plain Object[] throws ClassCastException.
        return CollectionQrDialog.saveUris(this.dialog, (Uri[]) args);
    }
}
