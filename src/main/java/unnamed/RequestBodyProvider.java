package unnamed;

/** A source of request bodies for LoggingInterceptor.Builder; no builder sets one (the getter returns null). */
public interface RequestBodyProvider {
}
