/*
 * Completion handler for a push-token task. On success it stores the token in preferences, in a
 * shared static field and as a Crashlytics custom key, then runs the optional callback. Failed
 * tasks do nothing.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.utils.StringUtils;

public class PushTokenListener implements OnCompleteListener<String> {
    public final Runnable callback;

    public PushTokenListener(Runnable callback) {
        this.callback = callback;
    }

    public PushTokenListener() {
        this(null);
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            // The first key is written with whatever token arrived, even an empty one. The second
            // key gets only non-empty tokens, so it keeps the last usable one.
            SPUtil.put("SP_KEY_FIREBASE_PUSH_TOKEN", token);
            if (StringUtils.isNotEmpty(token)) {
                SPUtil.put("SP_KEY_FIREBASE_PUSH_TOKEN_2", token);
            }

            PushTokenStore.token = token;
            FirebaseCrashlytics.getInstance().setCustomKey("firebase_push_token", token);
            Log.e("推送 token", "received");
            if (this.callback != null) {
                // Runs only after the token has been stored in every place above.
                this.callback.run();
            }
        }

    }
}
