package unnamed;

public final class ExceptionHelper {

  /**
   * Never returns. The message is prefix followed by index, so "bad index " with 3 gives "bad index
   * 3".
   */
  public static void throwWithMessage(String prefix, int index) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(index);
    throw new IllegalStateException(sb.toString());
  }

  /**
   * Always throws. The message is prefix followed by the three objects, with no separators.
   */
  public static void throwIllegalState(final String prefix, final Object first, final Object second, final Object third) {
    throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
  }

  /**
   * Always throws IllegalStateException with the prefix followed by the value's string form.
   * Never returns normally.
   */
  public static void throwWithMessage(String prefix, Object value) {
    String message = (new StringBuilder(prefix)).append(value).toString();
    throw new IllegalStateException(message.toString());
  }

  /**
   * Joins message, index and other with no separators. For example, "i=", 5 and 3 give "i=53".
   */
  public static void throwIndexOutOfBounds(
      String message, int index, Object other) {
    throw new IndexOutOfBoundsException(message + index + other);
  }
}
