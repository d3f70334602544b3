/*
 * Throw-only helpers: each method raises an exception and never returns normally, so callers can
 * use a call as a terminal failure branch.
 */
package unnamed;

public abstract class PreconditionFailures {
  /**
   * The value is ignored, and the exception carries no message.
   */
  public static void fail(Object value) {
    throw new IllegalArgumentException();
  }

  public static final void checkState(String message) {
    throw new IllegalStateException(message);
  }

  public static void throwIllegalArgument(Object first, Object second, Object third) {
    throw new IllegalArgumentException("" + first + second + third);
  }
}
