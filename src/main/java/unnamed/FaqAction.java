package unnamed;

/**
 * What the chat screen last has to show (the action of a {@link UiState}): nothing, the loading row, a
 * cleared list, a new message, the loaded history, or a chosen category or question of the FAQ tree.
 */
public abstract class FaqAction {
    public FaqAction() {
    }

    /** The argument is ignored. */
    public FaqAction(int ignored) {
        this();
    }
}
