/*
 * Shared stateless no-argument Kotlin lambda whose invoke returns false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Density {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
