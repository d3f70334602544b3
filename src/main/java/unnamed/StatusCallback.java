/*
 * A receiver interface with four callbacks: an int code, a typed JSON string event, a text message
 * and onDone.
 */
package unnamed;

public interface StatusCallback {
    void onCode(int code);

    void onDone();

    void onEvent(int type, String jsonData);

    void onMessage(String msg);
}
