package unnamed;

/** A question row of the chat: what the user sent (or chose from the FAQ list) and when. */
public final class ChatQuestionItem {
    public final String text;
    public final long timestamp;

    public ChatQuestionItem(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }
}
