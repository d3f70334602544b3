package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FuseProvider extends Flow {

    public static abstract class Defaults {
        /**
         * Fills in defaults for fuse from the mask bits. Bit 0 gives an empty context, bit 1
         * capacity -3, bit 2 SUSPEND. Example: mask = 6 keeps the given context. A non-null
         * handler fails.
         */
        public static Flow fuse$default(FuseProvider fuseProvider, CoroutineContext coroutineContext, int capacity, BufferOverflow overflow, int mask, Object handler) {
            if (handler != null) {
                ThrowUtils.fail("Super calls with default arguments not supported in this target, function: fuse");
                return null;
            }
            if ((mask & 1) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            if ((mask & 2) != 0) {
                capacity = -3;
            }
            if ((mask & 4) != 0) {
                overflow = BufferOverflow.SUSPEND;
            }
            return fuseProvider.fuse(coroutineContext, capacity, overflow);
        }
    }

    Flow fuse(CoroutineContext context, int capacity, BufferOverflow strategy);
}
