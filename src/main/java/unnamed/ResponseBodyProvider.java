package unnamed;

/** A source of response bodies for LoggingInterceptor.Builder; no builder sets one (the getter returns null). */
public interface ResponseBodyProvider {
}
