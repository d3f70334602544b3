/*
 * Keeps the ranges for which RangeMath.f(start, end, h(), f()) holds, calls ArgumentChecks.a if a
 * kept range reaches past start or end, and copies each with h() and f() reduced by start, so 10
 * and 15 with start 8 give 2 and 7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ParagraphSlicer {
    public static final List slice(List list, int start, int end) {
        return sliceParagraphs(list, start, end);
    }

    public static final List sliceParagraphs(List list, int start, int end) {
        ArrayList result = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            AnnotatedString.Range range = (AnnotatedString.Range) list.get(index);
            if (RangeMath.f(start, end, range.h(), range.f())) {
                if (start > range.h() || range.f() > end) {
                    ArgumentChecks.a("placeholder can not overlap with paragraph.");
                }
                result.add(new AnnotatedString.Range(range.g(), range.h() - start, range.f() - start));
            }
        }
        return result;
    }
}
