/*
 * Holds the constant DEFAULT_SIZE of 8 beside a shared INSTANCE.
 */
package unnamed;

public final class Defaults3 {
   public static final Defaults3 INSTANCE = new Defaults3();
   public static final int DEFAULT_SIZE = 8;
}
