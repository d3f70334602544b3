package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class HttpMethod2 {
    public static final HttpMethod2 INSTANCE = new HttpMethod2();

    /**
     * Any method name other than GET and HEAD counts as allowing a body.
     */
    public static final boolean permitsRequestBody(String s) {
        return !Intrinsics.areEqual(s, "GET") && !Intrinsics.areEqual(s, "HEAD");
    }

    public static final boolean requiresRequestBody(String s) {
        return Intrinsics.areEqual(s, "POST") || Intrinsics.areEqual(s, "PUT") || Intrinsics.areEqual(s, "PATCH") || Intrinsics.areEqual(s, "PROPPATCH") || Intrinsics.areEqual(s, "QUERY") || Intrinsics.areEqual(s, "REPORT");
    }

    /**
     * PROPFIND is the only method kept on redirect; redirectsWithBody is its exact complement.
     */
    public final boolean redirectsToGet(String s) {
        return !Intrinsics.areEqual(s, "PROPFIND");
    }

    public final boolean redirectsWithBody(String s) {
        return Intrinsics.areEqual(s, "PROPFIND");
    }
}
