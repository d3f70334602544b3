package unnamed;

public final class HttpMethod2 {
    public static final HttpMethod2 INSTANCE = new HttpMethod2();

    /**
     * Any method name other than GET and HEAD counts as allowing a body.
     */
    public static final boolean permitsRequestBody(String s) {
        return !Objects2.areEqual(s, "GET") && !Objects2.areEqual(s, "HEAD");
    }

    public static final boolean requiresRequestBody(String s) {
        return Objects2.areEqual(s, "POST") || Objects2.areEqual(s, "PUT") || Objects2.areEqual(s, "PATCH") || Objects2.areEqual(s, "PROPPATCH") || Objects2.areEqual(s, "QUERY") || Objects2.areEqual(s, "REPORT");
    }

    /**
     * PROPFIND is the only method kept on redirect; redirectsWithBody is its exact complement.
     */
    public final boolean redirectsToGet(String s) {
        return !Objects2.areEqual(s, "PROPFIND");
    }

    public final boolean redirectsWithBody(String s) {
        return Objects2.areEqual(s, "PROPFIND");
    }
}
