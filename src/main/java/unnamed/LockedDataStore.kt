/*
 * Guards callers' blocks with one Mutex, either waiting for it or only trying it, and reports
 * counts from a Counter that starts at zero.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockedDataStore(private val key: String) : DataStore {
    private val mutex = Mutex()

    private val counter = Counter(0)

    // Emits nothing
    override val scope: Converter4 = toScope {
    }

    override suspend fun readCount(): Int = counter.current()

    override suspend fun readTotal(): Int = counter.total

    // Runs the block while holding the mutex
    override suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }

    }

    override suspend fun <T> withLockIf(block: suspend (Boolean) -> T): T {
        // tryLock does not wait; the block learns whether it got the lock, and unlock runs only in
        // that case.
        val locked: Boolean = mutex.tryLock()

        try {
            return block(locked)
        } finally {
            if(locked) mutex.unlock()
        }
    }

}
