/*
 * A single shared Kotlin one-argument function that marks the given host's flags inactive and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAction extends Lambda implements Function1 {

    public static final ClearFlagAction INSTANCE = new ClearFlagAction();

    public ClearFlagAction() {
        super(1);
    }

    public final void apply(FlagHost host) {
        host.getFlags().setActive(false);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to FlagHost, so an argument of any other type throws
        // ClassCastException.
        apply((FlagHost)obj);
        return Unit.INSTANCE;
    }
}
