package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FuseProvider extends Flow {

    public static abstract class Defaults {
        /**
         * Fills in defaults for fuse from the i2 bits. Bit 0 gives an empty context, bit 1
         * capacity -3, bit 2 SUSPEND. Example: i2 = 6 keeps the given context. A non-null obj
         * fails.
         */
        public static Flow fuse$default(FuseProvider fuseProvider, CoroutineContext coroutineContext, int i, BufferOverflow overflow, int i2, Object obj) {
            if (obj != null) {
                ThrowUtils.fail("Super calls with default arguments not supported in this target, function: fuse");
                return null;
            }
            if ((i2 & 1) != 0) {
                coroutineContext = EmptyCoroutineContext.INSTANCE;
            }
            if ((i2 & 2) != 0) {
                i = -3;
            }
            if ((i2 & 4) != 0) {
                overflow = BufferOverflow.SUSPEND;
            }
            return fuseProvider.fuse(coroutineContext, i, overflow);
        }
    }

    Flow fuse(CoroutineContext context, int i, BufferOverflow strategy);
}
