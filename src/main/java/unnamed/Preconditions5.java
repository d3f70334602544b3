package unnamed;

public abstract class Preconditions5 {

  /**
   * Throws on every call. No condition is checked, so callers must test before calling.
   */
  public static final void checkState(String message) {
    throw new IllegalStateException(message);
  }

}
