/*
 * Answers, by exact case-sensitive name, which HTTP methods may or must carry a request body and
 * how a redirect treats them.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class HttpMethod2 {
    public static final HttpMethod2 INSTANCE = new HttpMethod2();

    /**
     * Any name other than GET and HEAD, including null or unknown ones, permits a body.
     */
    public static final boolean permitsRequestBody(String method) {
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    public static final boolean requiresRequestBody(String method) {
        return Intrinsics.areEqual(method, "POST") || Intrinsics.areEqual(method, "PUT") || Intrinsics.areEqual(method, "PATCH") || Intrinsics.areEqual(method, "PROPPATCH") || Intrinsics.areEqual(method, "QUERY") || Intrinsics.areEqual(method, "REPORT");
    }

    /**
     * Exact complement of redirectsWithBody; PROPFIND is the only name for which it is false.
     */
    public final boolean redirectsToGet(String method) {
        return !Intrinsics.areEqual(method, "PROPFIND");
    }

    public final boolean redirectsWithBody(String method) {
        return Intrinsics.areEqual(method, "PROPFIND");
    }
}
