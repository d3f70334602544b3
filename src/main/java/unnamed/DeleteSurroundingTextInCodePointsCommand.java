/*
 * Immutable command carrying how many code points to delete before and after the cursor. Two
 * commands are equal when both counts match.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements Command {

    public final int lengthBeforeCursor;

    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before the check, so a reported negative length still stays
        // stored on the object. Zero is allowed on either side.
        boolean z = lengthBeforeCursor >= 0 && lengthAfterCursor >= 0;
        if (z) {
            return;
        }
        InputErrors.report("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        int i = this.lengthBeforeCursor;
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) other;
        // Both lengths must match for equality. The instanceof check above already rejects null.
        if (i != deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // (2, 3) hashes to 2·31 + 3 = 65, and so does (0, 65); equals still tells them apart.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ")";
    }
}
