/*
 * Builds one shared map, at class load, from packed integer keys to ColorTransform converters for
 * three pairs from ProductConfig: primary to primary, primary to secondary, and secondary to
 * primary.
 */
package unnamed;

public abstract class PlaybackDefaults {
    public static final IntObjectHashMap defaultConfig;

    static {
        ProductConfig config = ProductConfig.INSTANCE;
        RenderIntent.Companion mode = RenderIntent.Companion;
        // Each key packs the source code in the low bits, the destination code shifted left 6, and
        // the intent's start shifted left 12. For example, codes 1 and 2 with start 0 give 1 | 2
        // << 6 = 129.
        defaultConfig = ConfigFactory.build(
                config.getPrimary().getCode() | config.getPrimary().getCode() << 6 | mode.getStart() << 12,
                ColorTransform.Companion.createConverter(config.getPrimary()),

                config.getPrimary().getCode() | config.getSecondary().getCode() << 6 | mode.getStart() << 12,
                new ColorTransform(config.getPrimary(), config.getSecondary(), mode.getStart(), null),

                config.getSecondary().getCode() | config.getPrimary().getCode() << 6 | mode.getStart() << 12,
                new ColorTransform(config.getSecondary(), config.getPrimary(), mode.getStart(), null)
        );
    }

    public static final IntObjectHashMap getDefaultConfig() {
        return defaultConfig;
    }
}
