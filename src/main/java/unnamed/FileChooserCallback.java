/*
 * Adapts ProductInfoDialog's image-saved handler to Callback by passing the owning dialog and the
 * argument array to onImagesSaved.
 */
package unnamed;

import android.net.Uri;

import com.garvevio.java_data.listener.Callback;

public final class FileChooserCallback implements Callback {
    public final ProductInfoDialog owner;

    public FileChooserCallback(ProductInfoDialog productInfoDialog) {
        this.owner = productInfoDialog;
    }

    @Override // com.garvevio.java_data.listener.Callback
    public Object getFirst(Object... objArr) {
        return CallbackUtils.callFirst(this, objArr);
    }

    @Override // com.garvevio.java_data.listener.Callback
    public final Object onCall(Object[] objArr) {
        // The cast throws ClassCastException unless the array was created as a Uri array, not
        // merely an Object array holding Uris.
        return ProductInfoDialog.onImagesSaved(this.owner, (Uri[]) objArr);
    }
}
