/*
 * Packs three booleans into bits 0 to 2 and passes the result to FlagValues.of.
 */
package unnamed;

public abstract class BooleanFlags {
  public static final int toFlags(boolean b1, boolean b2, boolean b3) {
    // For example, (true, false, true) gives 1 | 0 | 4 = 5.
    return FlagValues.of((b1 ? 1 : 0) | (b2 ? 1 : 0) << 1 | (b3 ? 1 : 0) << 2);
  }
}
