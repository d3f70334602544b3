/*
 * The first clip item with text replaces the current selection, and each later one goes in at the
 * cursor after a newline. Items keep their styling unless flag bit 1 is set. The payload is
 * consumed by returning null, except for the source it hands back.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * Inserts the text of received clip items into a TextView.
 */
public final class TextViewContentReceiver implements OnReceiveContentListener {

    @Override
    public ContentPayload onReceiveContent(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // payloads from source 2 are handed back unhandled
        if (payload.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The view must be a TextView holding an Editable, or the casts throw.
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        Context context = tv.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText = coerceItemText(context, item, flags);
            if (itemText != null) {
                if (!didFirst) {
                    replaceSelection(editable, itemText);
                    didFirst = true;
                } else {
                    // The cursor is read again before each insert because inserting at it moves it
                    // past the new text; two items "a" and "b" in an empty field give "a\nb".
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        return null;
    }

    /**
     * Replaces the current selection with {@code text}, or inserts it at the cursor if nothing is
     * selected.
     */
    public static void replaceSelection(Editable editable, CharSequence text) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Clamps a missing selection of -1 to 0 and orders a backwards one, so start 7 and end 3
        // replace 3 to 7.
        int start = Math.max(0, Math.min(selectionStart, selectionEnd));
        int end = Math.max(0, Math.max(selectionStart, selectionEnd));
        // Collapsing the cursor to the end first leaves it after the inserted text.
        Selection.setSelection(editable, end);
        editable.replace(start, end, text);
    }

    public static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
        // flag 1: plain text only, styling is dropped
        if ((flags & 1) != 0) {
            CharSequence sequence = item.coerceToText(context);
            return sequence instanceof Spanned ? sequence.toString() : sequence;
        }
        return item.coerceToStyledText(context);
    }
}
