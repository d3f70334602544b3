/*
 * Turns a list of opening-hour entries into one multi-line styled text, one line per day: the day
 * name, two spaces, then its comma-separated intervals. It returns that text together with the
 * first line and the number of lines written. A SpanProvider, if given, supplies the style for
 * each day name.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

/**
 * 营业时间格式化工具类
 * 提供可复用的营业时间格式化方法
 */
public abstract class PickUpHoursFormatter {

    public interface SpanProvider {
        TypefaceSpan createSpan();
    }

    /**
     * text holds every line, firstLine holds only the first kept line, and dayCount says how many
     * days were kept; when every entry is skipped, text is empty, firstLine is null and dayCount
     * is 0.
     */
    public static class FormattedHours {
        public final CharSequence text;
        public final CharSequence firstLine;
        public final int dayCount;

        public FormattedHours(CharSequence text, CharSequence firstLine, int dayCount) {
            this.text = text;
            this.firstLine = firstLine;
            this.dayCount = dayCount;
        }
    }

    public static FormattedHours formatOpeningHours(List<SelfPickUpPointResponse.Item.Hour> hourList, SpanProvider spanProvider) {
        // Null or empty input returns null, unlike a non-empty list whose entries are all skipped.
        if (hourList == null || hourList.isEmpty()) {
            return null;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        CharSequence firstLine = null;
        int addedLines = 0;

        for (SelfPickUpPointResponse.Item.Hour hour : hourList) {
            if (hour == null || StringUtils.isEmpty(hour.dayName) ||
                    hour.openPeriods == null || hour.openPeriods.isEmpty()) {
                continue;
            }

            String dayName = hour.dayName;
            // every line after the first starts with a line break, which the span skips
            int start = ssb.length() > 0 ? 1 : 0;
            String t = ssb.length() > 0 ?
                    String.format("\n%s  %s", dayName, formatIntervals(hour.openPeriods)) :
                    String.format("%s  %s", dayName, formatIntervals(hour.openPeriods));

            SpannableString line = new SpannableString(t);

            if (spanProvider != null) {
                // A span is requested for each line, so each day name gets whatever createSpan
                // returns for that call; a null span leaves the line unstyled.
                TypefaceSpan span = spanProvider.createSpan();
                if (span != null) {
                    line.setSpan(span, start, start + dayName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            ssb.append(line);

            if (firstLine == null) {
                firstLine = line;
            }
            addedLines++;
        }

        return new FormattedHours(ssb, firstLine, addedLines);
    }

    public static String formatIntervals(List<SelfPickUpPointResponse.Item.Hour.Interval> list) {
        if (list == null || list.isEmpty()) return "";

        StringBuilder sb = new StringBuilder();
        for (SelfPickUpPointResponse.Item.Hour.Interval hour : list) {
            if (hour == null) {
                continue;
            }

            // Intervals 09:00 to 12:00 and 14:00 to 18:00 give "09:00-12:00, 14:00-18:00" once the
            // trailing comma and space are cut below; if every interval is null, the builder stays
            // empty and nothing is cut.
            sb.append(hour.start).append("-").append(hour.end).append(", ");
        }
        int len = sb.length();
        if (len > 0) {
            sb.delete(len - 2, len);
        }
        return sb.toString();
    }
}
