package unnamed;

import kotlin.coroutines.Continuation;

public interface Mutex {

    public boolean isLocked();

    public boolean tryLock(Object owner);

    public Object lock(Object owner, Continuation continuation);

    public void unlock(Object owner);

    abstract class DefaultImpls {
        /**
         * Kotlin default-argument bridge: when bit 0 of mask is set, owner was omitted and defaults
         * to null.
         */
        public static boolean tryLock$default(Mutex mutex, Object owner, int mask, Object handler) {
            // A non-null handler marks a super call, which is reported through ThrowUtils.fail; false
            // is then returned.
            if (handler != null) {
                ThrowUtils.fail("Super calls with default arguments not supported in this target, function: tryLock");
                return false;
            }
            if ((mask & 1) != 0) {
                owner = null;
            }
            return mutex.tryLock(owner);
        }

        public static void unlock$default(Mutex mutex, Object owner, int mask, Object handler) {
            if (handler != null) {
                ThrowUtils.fail("Super calls with default arguments not supported in this target, function: unlock");
                return;
            }
            if ((mask & 1) != 0) {
                owner = null;
            }
            mutex.unlock(owner);
        }
    }
}
