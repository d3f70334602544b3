/*
 * Always throws IllegalArgumentException naming the length and its exclusive limit; it never
 * returns normally.
 */
package unnamed;

public final class LengthChecks {
  public static void throwLengthTooLarge(int length, int maxExclusive) {
    throw new IllegalArgumentException("Length too large: " + length + ", maxExclusive: " + maxExclusive);
  }
}
