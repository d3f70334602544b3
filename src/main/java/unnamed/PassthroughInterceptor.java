/*
 * Casts each chain to vc6, derives a chain through vc6.e using rc.f().t(rc), and returns its b
 * result for rc.j().
 */
package unnamed;

public final class PassthroughInterceptor implements np3 {
    public static final PassthroughInterceptor INSTANCE = new PassthroughInterceptor();
    @Override
    public lj6 intercept(np3.a chain) {
        chain.getClass();
        vc6 rc = (vc6) chain;
        return vc6.e(rc, 0, rc.f().t(rc), null, 0, 0, 0, 61, null).b(rc.j());
    }
}
