/*
 * Singleton idle state: every IdleState instance equals any other, with a constant hash code to
 * match and "Idle" as its text.
 */
package unnamed;

public final class IdleState extends FaqAction {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 162778084;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
