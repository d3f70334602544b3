package unnamed;

public interface SelectionCallback {
    /**
     * Receives the item chosen from a SelectionModel.
     */
    void onSelected(SelectionModel.Item selectedEmail);
}
