/*
 * Matcher that rejects every object; the factory ignores its DataSource and flag and hands back
 * the one shared INSTANCE, as getInstance does.
 */
package unnamed;

public class NoOpMatcher implements Matcher2 {
    public static final MatcherFactory FACTORY = new NoOpMatcherFactory();
    public static final NoOpMatcher INSTANCE = new NoOpMatcher();

    @Override
    public boolean matches(Object object, Scope scope) {
        return false;
    }

    public static Matcher2 getInstance() {
        return INSTANCE;
    }

    public static MatcherFactory getFactory() {
        return FACTORY;
    }

    public static class NoOpMatcherFactory implements MatcherFactory {
        @Override
        public Matcher2 create(DataSource dataFetcher, boolean isPojoContext) {
            return INSTANCE;
        }
    }
}
