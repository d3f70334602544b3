package unnamed;

/**
 * What LoggingInterceptor.Builder would hand out to make replayed bodies; no builder sets one, so
 * the getter returns null.
 */
public interface BodyFactory {
}
