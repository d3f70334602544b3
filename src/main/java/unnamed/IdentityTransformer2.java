/*
 * A Transformer2 that returns the given resource unchanged and ignores the options, shared as one
 * static instance.
 */
package unnamed;

public class IdentityTransformer2 implements Transformer2 {

  public static final IdentityTransformer2 INSTANCE = new IdentityTransformer2();

  public static Transformer2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Resource2 apply(Resource2 resource, Options2 options) {
    return resource;
  }
}
