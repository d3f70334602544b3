package unnamed;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3;

    ColorSpace2() {
    }

    public static ColorSpace2[] getAll() {
        return new ColorSpace2[]{SRGB, DISPLAY_P3};
    }
}
