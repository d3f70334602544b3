/*
 * Stateless, so the shared INSTANCE serves every caller.
 */
package unnamed;

/* Returns every value unchanged. */
public final class IdentityTransformer implements ValueTransform {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public Value transform(Value value) {
        // Same reference back, null included.
        return value;
    }
}
