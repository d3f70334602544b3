package unnamed;

/**
 * Hands over a field's text each time it changes (the address form's field checks).
 */
public interface TextCallback {
    void onText(String text);
}
