/*
 * Adapts a Target3 to a three-argument function: invoke checks the first argument with
 * ArgumentChecks, then passes the second and third to Target3.apply.
 */
package unnamed;

public final class ForwardingFunction3 implements TripleArgFunction {
    public final Target3 target;

    public ForwardingFunction3(Target3 target) {
        super();
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        Target3 target = this.target;
        ArgumentChecks.check(p1);
        return Target3.apply(target, null, p2, p3);
    }
}
