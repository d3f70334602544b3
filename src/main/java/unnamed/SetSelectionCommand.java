/*
 * Immutable value pairing a selection start and end; it equals another only when both fields
 * match.
 */
package unnamed;

public final class SetSelectionCommand implements Command {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null.
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand other = (SetSelectionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public int hashCode() {
        // Order matters: (2,5) hashes to 67 and (5,2) to 157. Large values overflow and wrap, and
        // the hash stays consistent with equals.
        return (this.start * 31) + this.end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
