package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.BiConsumer;

/* Adds each element to the ImmutableSet builder it is given. */
public final class ImmutableSetAccumulator implements BiConsumer {
    public ImmutableSetAccumulator() {
    }

    @Override
    public final void accept(Object builder, Object element) {
        ((ImmutableSet.Builder) builder).add(element);
    }
}
