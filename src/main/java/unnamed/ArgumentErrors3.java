package unnamed;

public final class ArgumentErrors3 {
   public static void throwIllegalArgument(
      String prefix, Object first, Object second, Object third, int suffix
   ) {
      StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second);
      builder.append(third);
      // The suffix is appended as a character and not as digits, so 41 adds ')'.
      builder.append((char) suffix);
      String msg = builder.toString();
      throw new IllegalArgumentException(msg);
   }
}
