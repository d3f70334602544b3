/*
 * A single shared Kotlin one-argument function that resets the given host's flag value to its
 * default value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestoreFlagAction extends Lambda implements Function1 {

    public static final RestoreFlagAction INSTANCE = new RestoreFlagAction();

    public RestoreFlagAction() {
        super(1);
    }

    public final void apply(FlagHost host) {
        // getFlags is called twice, once to read the default and once to write it, so both calls
        // must return the same flags object for the reset to work.
        host.getFlags().setValue(host.getFlags().getDefaultValue());
    }

    @Override
    public Object invoke(Object p0) {
        apply((FlagHost)p0);
        return Unit.INSTANCE;
    }
}
