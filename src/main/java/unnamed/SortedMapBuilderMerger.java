/*
 * Merges two ImmutableSortedMap builders by calling combine on the first with the second, and
 * returns what combine returns. This fits the combiner role when two partial builders are joined.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMap;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class SortedMapBuilderMerger implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object builder, Object other) {
        return ((ImmutableSortedMap.Builder) builder).combine((ImmutableSortedMap.Builder) other);
    }
}
