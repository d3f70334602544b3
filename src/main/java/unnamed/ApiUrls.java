package unnamed;

public abstract class ApiUrls {
    /**
     * Mutable and read on every call, so a new base applies to URLs built afterwards.
     */
    public static String baseUrl = "https://common.shop.example";

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The test server. Settings' debug "switch server" dialog (ServerEnvironmentDialog) stores the
     * choice as SERVER_ENVIRONMENT: false (or nothing stored) = the test server, true = production.
     * Only debug builds choose (as GoogleLoginHelper's client id); release builds use production.
     * Empty: there is no test server and every call goes to the production domain.
     */
    public static String testBaseUrl = "";

    /** The test server while the test environment is chosen, else "" (UrlInterceptor then uses the production domain). */
    public static String getTestBaseUrl() {
        return DebugConfig.isDebug() && !testBaseUrl.isEmpty() && !Boolean.TRUE.equals(com.transsion.basic.utils.SPUtil.get("SERVER_ENVIRONMENT", false)) ? testBaseUrl : "";
    }

    public static String getPrivacyPolicyUrl() {
        return String.format("%s%s", getBaseUrl(), "/pages/privacy-policy");
    }

    public static String getUserProtocolUrl() {
        return String.format("%s%s", getBaseUrl(), "/pages/user-protocol");
    }
}
