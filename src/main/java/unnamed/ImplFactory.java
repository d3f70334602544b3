/*
 * Function1 that builds an ExtServicesMeasurementClient from the Context captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class ImplFactory extends Lambda implements Function1 {
    public final Context $context;

    public ImplFactory(Context context) {
        super(1);
        this.$context = context;
    }

    public final ExtServicesMeasurementClient create(Context context) {
        // The argument is only null-checked; the client is built with the constructor's context,
        // not this one.
        context.getClass();
        return new ExtServicesMeasurementClient(this.$context);
    }

    @Override
    public Object invoke(Object obj) {
        return create((Context) obj);
    }
}
