package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/** Contract that prompts the user to pick a location for a new document of the given MIME type
 * and returns the chosen {@link Uri}. It wraps {@link Intent#ACTION_CREATE_DOCUMENT}.
 */
public class CreateDocumentContract extends ActivityResultContract<Object, Uri> {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * input is cast to String and used as the suggested file name in EXTRA_TITLE. Any other type
     * throws ClassCastException.
     */
    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (String) input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Uri> getSynchronousResult(Context context, Object input) {
        return getImmediateResult(context, (String) input);
    }

    public Intent createIntent(Context context, String input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, input);
    }

    /** There is never a result without starting the activity. */
    public final ActivityResultContract.SynchronousResult<Uri> getImmediateResult(Context context, String input) {
        return null;
    }

    /**
     * Returns null when the pick is cancelled or fails, or when the Intent is missing, so callers
     * must handle a null Uri.
     */
    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        return resultCode != Activity.RESULT_OK || intent == null ? null : intent.getData();
    }
}
