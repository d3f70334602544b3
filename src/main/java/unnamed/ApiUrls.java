package unnamed;

public abstract class ApiUrls {
    /**
     * Mutable and read on every call, so a new base applies to URLs built afterwards.
     */
    public static String baseUrl = "https://common.shop.example";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getPrivacyPolicyUrl() {
        return String.format("%s%s", getBaseUrl(), "/pages/privacy-policy");
    }

    public static String getUserProtocolUrl() {
        return String.format("%s%s", getBaseUrl(), "/pages/user-protocol");
    }
}
