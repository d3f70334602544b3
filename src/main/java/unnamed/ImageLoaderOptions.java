package unnamed;

/**
 * Corner radii (px) that image loads pass to {@link GlideImageUtils} and the product image helpers.
 */
public final class ImageLoaderOptions {
    /** The default corner radius of a loaded picture: 8dp. */
    public static final int DEFAULT = DensityUtils.dpToPx(8f);
    public static final int DEFAULT_RADIUS = DEFAULT;
    public static final int DEFAULT_CORNER = DEFAULT;
    public static final int DEFAULT_OPTIONS = DEFAULT;
    public static final int DEFAULT_PLACEHOLDER = DEFAULT;
    public static final int defaultOptions = DEFAULT;
    public static final int defaultPlaceholder = DEFAULT;

    private ImageLoaderOptions() {
    }
}
