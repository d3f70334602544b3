package unnamed;

public interface SelectionCallback {
    /**
     * Receives the address chosen from an EmailSuggestionPopup.
     */
    void onSelected(EmailSuggestionPopup.Suggestion selectedEmail);
}
