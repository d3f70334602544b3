/*
 * Holds text to commit plus a new cursor position as an edit command. Equality, hash and string
 * form use only the plain text and the position, so two commands whose annotated text differs only
 * in annotations compare equal.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CommitTextCommand implements EditCommand {
    public final AnnotatedString text;

    public final int newCursorPosition;


    public final String getText() {
        return this.text.getText();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommitTextCommand)) return false;
        CommitTextCommand other = (CommitTextCommand) o;
        if (!Intrinsics.areEqual(getText(), other.getText())) return false;
        return this.newCursorPosition == other.newCursorPosition;
    }

    @Override
    public int hashCode() {
        // Example: text "ab" at position 1 hashes to "ab".hashCode() * 31 + 1, matching equals,
        // which also reads only these two values.
        return getText().hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + getText() + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    public CommitTextCommand(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedString(text, null, 2, null), newCursorPosition);
    }
}
