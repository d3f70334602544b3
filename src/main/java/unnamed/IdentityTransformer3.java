package unnamed;

/**
 * Returns its input unchanged. It holds no state, so the shared INSTANCE serves every use.
 */
public final class IdentityTransform implements Transformer {
	public static final IdentityTransform INSTANCE = new IdentityTransform();

	@Override
	public Transformable transform(Transformable value) {
		return value;
	}
}
