package unnamed;

public final class ExceptionHelper4 {
  /**
   * Joins message, index and other with no separators. For example, "i=", 5 and 3 give "i=53".
   */
  public static void throwIndexOutOfBounds(
      String message, int index, Object other) {
    throw new IndexOutOfBoundsException(message + index + other);
  }
}
