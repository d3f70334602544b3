package unnamed;

/**
 * How much LoggingInterceptor writes: nothing, the request line and status, also the headers, or
 * also the bodies.
 */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
