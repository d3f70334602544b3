/*
 * Two color space choices; getAll builds a new array of both on each call, SRGB first.
 */
package unnamed;

public enum PreferredColorSpace {
    SRGB,
    DISPLAY_P3;

    PreferredColorSpace() {
    }

    public static PreferredColorSpace[] getAll() {
        return new PreferredColorSpace[]{SRGB, DISPLAY_P3};
    }
}
