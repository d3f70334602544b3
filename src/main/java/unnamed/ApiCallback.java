package unnamed;

/**
 * What a caller of the shop API hears back: the envelope's data on success, or the failure code
 * (HTTP status, the envelope's code, or -1 for a transport failure) and its message.
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onRequestFailed(int code, String message);
}
