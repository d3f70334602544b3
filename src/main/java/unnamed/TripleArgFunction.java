package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Callback taking three untyped arguments and returning an untyped result.
 */
public interface TripleArgFunction extends Lambda {
    Object invoke(Object p0, Object p1, Object p2);
}
