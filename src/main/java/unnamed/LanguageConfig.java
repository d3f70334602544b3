package unnamed;

/**
 * Settings for the requests in flight: a language code that replaces the app's own in the
 * x-language header (set while the start page of a chosen language loads), and a domain that
 * UrlInterceptor sends requests to instead of the channel's.
 */
public abstract class LanguageConfig {
    public static volatile String languageCode;
    public static volatile String customBaseUrl;
}
