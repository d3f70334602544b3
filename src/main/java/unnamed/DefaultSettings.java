/*
 * Builds two shared default objects once at class load; defaultLayout is assigned first because
 * defaultConfig is built with it, and swapping the two lines would pass null instead.
 */
package unnamed;

public abstract class DefaultSettings
{
    public static final a64 defaultLayout;
    public static final d08 defaultConfig;
    
    static {
        defaultLayout = new a64(a64.a.b.a(), a64.d.b.b(), null);
        defaultConfig = d08.c(d08.d.a(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, rq1.a(), DefaultSettings.defaultLayout, 0, 0, null, 15204351, null);
    }
    
    public static final d08 getDefaultConfig() {
        return DefaultSettings.defaultConfig;
    }
}
