/*
 * Color transform from one source space onto itself that returns every color value unchanged.
 */
package unnamed;

public final class IdentityTransform extends ColorTransform {
    public IdentityTransform(ht0 source, int renderingIntent) {
        super(source, source, renderingIntent, null);
    }

    @Override
    public long transform(long color) {
        return color;
    }
}
