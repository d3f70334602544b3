/*
 * Builds a white list of full email addresses completed from the typed text, one tappable row per
 * suggestion. The constructor fills the list at once by calling hasSuggestions, and later calls
 * refill it; the caller can use the boolean result to decide whether to show the popup. Tapping a
 * row dismisses the popup and then passes that row's Suggestion to the registered callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down under the email field that completes the address with the usual mail domains:
 * "ann" offers ann@gmail.com, ann@yahoo.com…; "ann@ho" offers ann@hotmail.com. A complete address
 * gets no suggestions.
 */
public class EmailSuggestionPopup extends PopupWindow {
    /**
     * The order here is the order of the rows.
     */
    public static final String[] DOMAINS = {"gmail.com", "yahoo.com", "hotmail.com", "outlook.com", "icloud.com"};

    public final Activity activity;
    public final LinearLayout list;
    public final List<Suggestion> suggestions = new ArrayList<>();
    /**
     * May stay null; a tap then only dismisses the popup.
     */
    public SelectionCallback onSuggestionSelected;

    public static final class Suggestion {
        public final String email;

        public Suggestion(String email) {
            this.email = email;
        }
    }

    public EmailSuggestionPopup(Activity activity, String text) {
        super(activity);
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        hasSuggestions(text);
    }

    public void setOnSuggestionSelected(SelectionCallback callback) {
        this.onSuggestionSelected = callback;
    }

    /** Works out the suggestions for the text, fills the list with them, and says if there are any. */
    public boolean hasSuggestions(String text) {
        suggestions.clear();
        // Text that is null, blank or holds a space yields no rows, and the list below is still
        // cleared.
        if (text != null && !text.trim().isEmpty() && !text.contains(" ")) {
            int at = text.indexOf('@');
            String name = at < 0 ? text : text.substring(0, at);
            String typedDomain = at < 0 ? "" : text.substring(at + 1);
            // A name before the at sign is required, and a second at sign stops all suggestions;
            // e.g. "ann@ho" gives name "ann" and typed domain "ho", so only hotmail.com matches,
            // while "a@b@c" and "@gm" give none.
            if (!name.isEmpty() && text.indexOf('@', at + 1) < 0) {
                for (String domain : DOMAINS) {
                    if (domain.startsWith(typedDomain) && !domain.equals(typedDomain)) {
                        suggestions.add(new Suggestion(name + "@" + domain));
                    }
                }
            }
        }
        list.removeAllViews();
        // 12 dp converted to pixels for the current screen, e.g. 24 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        for (Suggestion suggestion : suggestions) {
            TextView row = new TextView(activity);
            row.setText(suggestion.email);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the callback runs.
                    dismiss();
                    if (onSuggestionSelected != null) {
                        onSuggestionSelected.onSelected(suggestion);
                    }
                }
            });
            list.addView(row);
        }
        return !suggestions.isEmpty();
    }
}
