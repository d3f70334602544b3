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
}
