package unnamed;

public abstract class PlaybackFactoryKt {
    /**
     * create itself does no range check, and values reach SimpleDensityScope unchanged.
     */
    public static final DensityScope create(float speed, float pitch) {
        return new SimpleDensityScope(speed, pitch);
    }

    // Default-argument bridge: bit 2 of the mask means pitch was omitted and falls back to 1.0
    public static DensityScope create$default(float speed, float pitch, int mask, Object marker) {
        return create(speed, (mask & 2) != 0 ? 1.0f : pitch);
    }
}
