/*
 * Consumer whose only effect is to throw NullPointerException, through Guava checkNotNull, when
 * given null.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NonNullConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        Preconditions.checkNotNull(value);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
