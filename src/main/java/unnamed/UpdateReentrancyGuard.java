/*
 * Implements j61.b and records, for one update, its owner and the guard of the enclosing update,
 * forming a chain from inner to outer. checkNotNested walks that chain and throws
 * IllegalStateException with NESTED_UPDATE_MESSAGE when any link's owner is the given instance.
 * The remaining overrides forward to j61.b.a helpers.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdateReentrancyGuard implements j61.b {

    public static final Companion COMPANION = new Companion(null);

    public static final String NESTED_UPDATE_MESSAGE = "Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.";

    public final UpdateReentrancyGuard parent;

    public final ck1 owner;

    public UpdateReentrancyGuard(UpdateReentrancyGuard parent, ck1 owner) {
        this.parent = parent;
        this.owner = owner;
    }

    @Override
    public j61.c getKey() {
        // Every guard returns the same Key singleton, so lookups by key treat all guards as one
        // element type.
        return Companion.Key.INSTANCE;
    }

    // walks up the chain of enclosing updates and fails if the same instance is already updating
    public final void checkNotNested(zj1 instance) {
        // Owners are compared by reference. For a chain C to B to A where A's owner is the
        // instance, the check recurses twice and throws from A.
        if (this.owner == instance) {
            throw new IllegalStateException(NESTED_UPDATE_MESSAGE.toString());
        }
        UpdateReentrancyGuard updateReentrancyGuard = this.parent;
        if (updateReentrancyGuard != null) {
            updateReentrancyGuard.checkNotNested(instance);
        }
    }

    @Override
    public j61.b j(j61.c key) {
        return j61.b.a.b(this, key);
    }

    @Override
    public Object M(Object initial, s03 operation) {
        return j61.b.a.a(this, initial, operation);
    }

    @Override
    public j61 z(j61.c key) {
        return j61.b.a.c(this, key);
    }

    @Override
    public j61 n0(j61 context) {
        return j61.b.a.d(this, context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public static final class Key implements j61.c {
            public static final Key INSTANCE = new Key();
        }
    }
}
