/*
 * fail always throws KotlinNothingValueException, so it never returns to its caller.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class NothingKt {
    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
