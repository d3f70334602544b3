/*
 * Holds a response body's length, raw content-type text and BufferedSource2, and returns them as
 * stored.
 */
package unnamed;

public final class RealResponseBody extends ResponseBody {
    public final long contentLength;
    public final String contentTypeString;
    public final BufferedSource2 source;

    public RealResponseBody(String contentTypeString, long contentLength, BufferedSource2 source) {
        super();
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public MediaType getContentType() {
        // The content type is parsed again on each call from the stored string. A null string
        // returns null without calling parse.
        String contentTypeStringFinally = contentTypeString;
        if (contentTypeStringFinally != null) {
            return MediaType.Companion.parse(contentTypeStringFinally);
        }
        return null;
    }

    @Override
    public BufferedSource2 getSource() {
        return source;
    }
}
