/*
 * Holds a control code and a URL as an EntryList.Entry, and hands itself to RequestHelper to
 * produce its format, configure a builder and supply its bytes.
 */
package unnamed;

public final class AitCommand implements EntryList.Entry {
    public final int controlCode;
    public final String url;

    public AitCommand(int controlCode, String str) {
        this.controlCode = controlCode;
        this.url = str;
    }

    @Override
    public Format getFormat() {
        return RequestHelper.fetchResponse(this);
    }

    @Override
    public void configure(Configuration.Builder builder) {
        RequestHelper.dispatchResult(this, builder);
    }

    @Override
    public byte[] getData() {
        return RequestHelper.readBytes(this);
    }

    @Override
    public String toString() {
        // A null url prints as "null".
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }
}
