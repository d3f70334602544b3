/*
 * Shows an HTML string as styled text in a TextView and removes the line breaks that HTML parsing
 * leaves at the end of the text.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.garvevio.java_data.utils.StringUtils;

public abstract class HtmlUtils {
    public static void setHtmlText(TextView textView, String text) {
        // A null view or empty text returns at once and leaves the view's current text as it was.
        if (textView == null || StringUtils.isEmpty(text)) {
            return;
        }
        // The flags overload exists only from API 24 on; compact mode puts single line breaks
        // between block elements, and older versions use the legacy overload.
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(trimTrailingNewlines(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)));
        } else {
            textView.setText(trimTrailingNewlines(Html.fromHtml(text)));
        }
    }

    public static Spanned trimTrailingNewlines(Spanned source) {
        SpannableStringBuilder sb = new SpannableStringBuilder(source);
        int length = sb.length();
        // Deletes one trailing newline per pass, so "Hi\n\n" becomes "Hi" and a string of only
        // newlines becomes empty.
        while (length > 0 && sb.charAt(length - 1) == '\n') {
            sb.delete(length - 1, length);
            length--;
        }
        return sb;
    }
}
