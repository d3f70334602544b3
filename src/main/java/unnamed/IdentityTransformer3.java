/*
 * Shared singleton Transformer that hands back every value it receives as is.
 */
package unnamed;

public final class IdentityTransformer3 implements Transformer {
	public static final IdentityTransformer3 INSTANCE = new IdentityTransformer3();

	@Override
	public Transformable transform(Transformable value) {
		return value;
	}
}
