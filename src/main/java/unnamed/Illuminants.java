/*
 * Holds the CIE (x, y) chromaticity coordinates of standard illuminants as shared constants, plus
 * one white point in XYZ.
 */
package unnamed;

public final class Illuminants {
    public static final Illuminants INSTANCE = new Illuminants();

    public static final Chromaticity ILLUMINANT_A = new Chromaticity(0.44757f, 0.40745f);
    public static final Chromaticity ILLUMINANT_B = new Chromaticity(0.34842f, 0.35161f);
    public static final Chromaticity ILLUMINANT_C = new Chromaticity(0.31006f, 0.31616f);
    public static final Chromaticity D50 = new Chromaticity(0.34567f, 0.35850f);
    public static final Chromaticity D55 = new Chromaticity(0.33242f, 0.34743f);
    public static final Chromaticity D60 = new Chromaticity(0.32168f, 0.33767f);
    public static final Chromaticity D65 = new Chromaticity(0.31271f, 0.32902f);
    public static final Chromaticity D75 = new Chromaticity(0.29902f, 0.31485f);
    public static final Chromaticity ILLUMINANT_E = new Chromaticity(0.33333f, 0.33333f);

    /**
     * This is D50 scaled so that Y = 1: X = 0.34567 / 0.35850 ≈ 0.9642 and Z = (1 − 0.34567 −
     * 0.35850) / 0.35850 ≈ 0.8252.
     */
    public static final float[] WHITE_POINT_XYZ = {0.964212f, 1.0f, 0.825188f};

    public static final int DEFAULT_SIZE = 8;

    public final Chromaticity getIlluminantC() {
        return ILLUMINANT_C;
    }

    public final Chromaticity getD50() {
        return D50;
    }

    /**
     * Returns the shared static array itself, whereas copyWhitePointXyz builds a new array with
     * the same three values on each call.
     */
    public final float[] getWhitePointXyz() {
        return WHITE_POINT_XYZ;
    }

    public final float[] copyWhitePointXyz() {
        return new float[]{0.964212f, 1.0f, 0.825188f};
    }

    public final Chromaticity getD60() {
        return D60;
    }

    public final Chromaticity getD65() {
        return D65;
    }
}
