package unnamed;

/**
 * Callback taking three untyped arguments and returning an untyped result.
 */
public interface TripleArgFunction extends FunctionBase {
    Object invoke(Object p0, Object p1, Object p2);
}
