/*
 * A final class implementing Input, with no members of its own.
 */
package unnamed;

public final class NoOpInterceptor implements Input {
}
