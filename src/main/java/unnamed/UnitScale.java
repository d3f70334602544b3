/*
 * Shares one Density created once, with both factors set to 1.
 */
package unnamed;

public abstract class UnitScale {
    public static final Density unitScale = PlaybackFactoryKt.create(1f, 1f);

    public static final Density getUnitScale() {
        return unitScale;
    }
}
