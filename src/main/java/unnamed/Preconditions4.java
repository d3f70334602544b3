package unnamed;

public abstract class Preconditions4 {
  /**
   * Always throws; the value is ignored and no message is set.
   */
  public static void fail(Object value) {
    throw new IllegalArgumentException();
  }
}
