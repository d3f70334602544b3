/*
 * Two bitmap format preferences, with ARGB_8888 as the default; getAll builds a new array on each
 * call.
 */
package unnamed;

public enum BitmapFormat{
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapFormat DEFAULT = PREFER_ARGB_8888;
    public static BitmapFormat[] getAll() { return new BitmapFormat[] {PREFER_ARGB_8888, PREFER_RGB_565}; }
}
