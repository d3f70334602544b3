/*
 * Exposes a shared instance and a fixed maximum frame rate of 60.
 */
package unnamed;

public final class FrameRateConfig {
   public static final FrameRateConfig INSTANCE = new FrameRateConfig();

   public static final int getMaxFrameRate() {
      return 60;
   }
}
