/*
 * Enum of two action kinds, each carrying a fixed lowercase label that getLabel returns.
 */
package unnamed;

public enum ActionType {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String label;

    ActionType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
