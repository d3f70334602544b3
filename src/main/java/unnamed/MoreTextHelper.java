package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import com.garvevio.java_data.ReviewInfo;

/**
 * Folds a review text to two lines ending in "… More" until the review is unfolded. The folded text is kept on the
 * review, so it is measured once.
 */
public final class MoreTextHelper {
    public static final int FOLDED_LINES = 2;

    private MoreTextHelper() {
    }

    public static void layoutText(TextView view, String fullText, ReviewInfo reviewInfo, int width) {
        if (fullText == null || reviewInfo == null) {
            return;
        }
        if (reviewInfo.frontendUnfold()) {
            setIfChanged(view, fullText);
            return;
        }
        CharSequence folded = reviewInfo.frontendSpannableString();
        int available = width - view.getPaddingLeft() - view.getPaddingRight();
        if (folded == null && available > 0) {
            folded = fold(view.getPaint(), fullText, available, "\u2026 " + view.getContext().getString(StringResources.more));
            reviewInfo.setFrontendSpannableString(folded);
        }
        setIfChanged(view, folded != null ? folded : fullText);
    }

    private static CharSequence fold(TextPaint paint, String text, int width, String suffix) {
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
        if (layout.getLineCount() <= FOLDED_LINES) {
            return text;
        }
        int lastStart = layout.getLineStart(FOLDED_LINES - 1);
        int end = layout.getLineEnd(FOLDED_LINES - 1);
        while (end > lastStart && (text.charAt(end - 1) == '\n'
                || Layout.getDesiredWidth(text.substring(lastStart, end) + suffix, paint) > width)) {
            end--;
        }
        return text.substring(0, end) + suffix;
    }

    private static void setIfChanged(TextView view, CharSequence text) {
        // Setting the same text again would request another layout, and this runs from onLayout.
        if (!text.toString().contentEquals(view.getText())) {
            view.setText(text);
        }
    }
}
