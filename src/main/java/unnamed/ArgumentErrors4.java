package unnamed;

public final class ArgumentErrors4 {

  public static void throwIllegalArgument(Object first, Object second) {
    // Always throws. The values are joined with no separator, e.g. "a" and "b" give "ab", and null
    // prints as "null".
    String message = "" + first + second;
    throw new IllegalArgumentException(message);
  }
}
