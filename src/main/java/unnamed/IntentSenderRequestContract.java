/*
 * Activity-result contract for an intent-sender request. a casts its input to gp3 and builds an
 * Intent whose action and extra key are the AndroidX INTENT_SENDER_REQUEST constants, with the
 * input stored as that extra. c wraps the result code and returned intent in a pc.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;

public final class IntentSenderRequestContract extends rc {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public Companion() {
        }
    }

    @Override
    public Intent a(Context context, Object input) {
        return buildIntent(context, (gp3) input);
    }

    public Intent buildIntent(Context context, gp3 input) {
        // Calling getClass throws NullPointerException for a null context or input before any
        // Intent is built.
        context.getClass();
        input.getClass();
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        putExtra.getClass();
        return putExtra;
    }

    @Override
    public pc c(int resultCode, Intent intent) {
        return new pc(resultCode, intent);
    }
}
