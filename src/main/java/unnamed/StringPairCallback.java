package unnamed;

/**
 * Receives two strings together in a single onResult call.
 */
public interface StringPairCallback {
    void onResult(String str, String str2);
}
