/*
 * Checks whether an index passes a pair of flags and an exclusion set. Also collects the values
 * met when stepping from one index toward another through a source that yields, at each step, a
 * value map and candidate keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ListRangeKt {
    /**
     * True only when listState.k holds, index is not in the set from c(), and either index <=
     * range or listState.l is false.
     */
    public static final boolean isInRange(gk1 listState, int index, int range) {
        if (index <= range || !listState.l) {
            Set keys = listState.c();
            return listState.k && (keys == null || !keys.contains(index));
        }

        return false;
    }

    public static final List collectRange(pm6.e rangeSource, int index, int range) {
        if (index != range) {
            boolean isForward = range > index;
            return collectRangeLoop(rangeSource, new ArrayList(), isForward, index, range);
        } else {
            return hs0.l();
        }
    }

    /**
     * Example going forward from 2 to 5: keys [1,4] give 4, which adds values.get(4) and moves to
     * 4; then keys [7,5] give 5 and the loop ends. A null step, or a step with no matching key,
     * makes the whole result null.
     */
    public static final List collectRangeLoop(pm6.e rangeSource, List result, boolean isForward, int next, int range) {
        // 外循环条件
        while (isForward ? next < range : next > range) {
            yj5 nextMess;
            // 获取集合
            if (isForward) {
                nextMess = rangeSource.b(next);
            } else {
                nextMess = rangeSource.c(next);
            }

            if (nextMess == null) {
                return null;
            }

            Map values = (Map) nextMess.a();
            int indexToAdd;
            // 寻找目标索引, 若有, 则添加
            Iterator iterator = ((Iterable) nextMess.b()).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    indexToAdd = ((Number) iterator.next()).intValue();
                    if (isForward ? next + 1 <= indexToAdd && indexToAdd <= range : range <= indexToAdd && indexToAdd < next) {
                        Object indexResult = values.get(indexToAdd);
                        Objects.requireNonNull(indexResult);
                        result.add(indexResult);
                        break;
                    }
                    continue;
                }

                return null;
            }

            next = indexToAdd;
        }

        return result;
    }
}
