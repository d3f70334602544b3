package unnamed;

import kotlin.coroutines.Continuation;

public interface Mutex {

    public boolean isLocked();

    public boolean tryLock(Object owner);

    public Object lock(Object owner, Continuation continuation);

    public void unlock(Object owner);

    abstract class DefaultImpls {
        /**
         * Kotlin default-argument bridge: when bit 0 of i is set, owner was omitted and defaults
         * to null.
         */
        public static boolean tryLock$default(Mutex mutex, Object owner, int i, Object obj) {
            // A non-null obj marks a super call, which is reported through ThrowUtils.fail; false
            // is then returned.
            if (obj != null) {
                ThrowUtils.fail("Super calls with default arguments not supported in this target, function: tryLock");
                return false;
            }
            if ((i & 1) != 0) {
                owner = null;
            }
            return mutex.tryLock(owner);
        }

        public static void unlock$default(Mutex mutex, Object owner, int i, Object obj) {
            if (obj != null) {
                ThrowUtils.fail("Super calls with default arguments not supported in this target, function: unlock");
                return;
            }
            if ((i & 1) != 0) {
                owner = null;
            }
            mutex.unlock(owner);
        }
    }
}
