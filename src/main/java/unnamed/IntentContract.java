/*
 * Activity-result contract that launches the caller's Intent unchanged and returns the result code
 * and data Intent wrapped together in an ActivityResult; the nested Companion holds no state.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

public final class IntentContract extends ActivityResultContract<Intent, ActivityResult> {
    public static final Companion Companion = new Companion();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
