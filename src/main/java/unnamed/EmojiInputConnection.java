/*
 * Wraps an InputConnection so that deleting surrounding text goes first through
 * EmojiDeleteHandler, which passes the request to EmojiCompat. Only when the handler returns false
 * does the wrapped connection do its own deletion. Building the wrapper also lets the handler
 * update the EditorInfo when EmojiCompat is configured.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView editText;
    public final EmojiDeleteHandler handler;

    public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo, EmojiDeleteHandler emojiDeleteHandler) {
        // The second argument marks the wrapper as not mutable, so the wrapped connection cannot
        // be swapped later.
        super(inputConnection, false);
        this.editText = textView;
        this.handler = emojiDeleteHandler;
        // This runs in the constructor, so the EditorInfo is updated before any input reaches this
        // connection.
        emojiDeleteHandler.attachEditorInfo(editorInfo);
    }

    /**
     * Each call reads the TextView's current Editable rather than keeping a copy.
     */
    public final Editable getEditableText() {
        return this.editText.getEditableText();
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingText(int i, int i2) {
        // A true result from the handler means it already handled the deletion, so the default
        // deletion is skipped.
        return this.handler.deleteSurrounding(this, getEditableText(), i, i2, false)
                || super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        // Same flow as the char-based variant, but the last flag tells EmojiCompat that the
        // lengths count code points.
        return this.handler.deleteSurrounding(this, getEditableText(), i, i2, true)
                || super.deleteSurroundingTextInCodePoints(i, i2);
    }

    /**
     * Replaceable through the four-argument constructor; the default forwards straight to
     * EmojiCompat.
     */
    public static class EmojiDeleteHandler {
        public boolean deleteSurrounding(
                InputConnection inputConnection,
                Editable editable,
                int i,
                int i2,
                boolean z) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, i, i2, z);
        }

        public void attachEditorInfo(EditorInfo editorInfo) {
            // Skipping the update when EmojiCompat is not configured avoids calling
            // EmojiCompat.get() before setup.
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }
    }

    /**
     * Supplies a default EmojiDeleteHandler.
     */
    public EmojiInputConnection(
            TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        this(textView, inputConnection, editorInfo, new EmojiDeleteHandler());
    }
}
