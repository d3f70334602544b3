/*
 * A single shared Kotlin one-argument function that disables the given host's flags and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisableFlagAction extends Lambda implements Function1 {

    public static final DisableFlagAction INSTANCE = new DisableFlagAction();

    public DisableFlagAction() {
        super(1);
    }

    public final void apply(FlagHost host) {
        host.getFlags().setEnabled(false);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to FlagHost, so an argument of any other type throws
        // ClassCastException.
        apply((FlagHost)obj);
        return Unit.INSTANCE;
    }
}
