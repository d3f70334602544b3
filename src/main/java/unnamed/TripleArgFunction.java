/*
 * Declares an untyped three-argument invoke that narrows Kotlin's Function3 to Object.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TripleArgFunction extends Function3<Object, Object, Object, Object> {
    Object invoke(Object p0, Object p1, Object p2);
}
