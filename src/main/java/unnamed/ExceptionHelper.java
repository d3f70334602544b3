package unnamed;

public final class ExceptionHelper {

  /**
   * Never returns. The message is str followed by index, so "bad index " with 3 gives "bad index
   * 3".
   */
  public static void throwWithMessage(String str, int index) {
    StringBuilder sb = new StringBuilder(str);
    sb.append(index);
    throw new IllegalStateException(sb.toString());
  }

  /**
   * Always throws. The message is s followed by the three objects, with no separators.
   */
  public static void throwIllegalState(final String s, final Object obj, final Object obj2, final Object obj3) {
    throw new IllegalStateException(new StringBuilder(s).append(obj).append(obj2).append(obj3).toString());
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
