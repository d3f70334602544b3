package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class ChatPipeline {

    val mutex = Mutex()
    val pendingQueue: CompletableDeferred<Unit> = CompletableDeferred()

    suspend fun awaitPending() { pendingQueue.await() }

    // Runs [process] once under the lock; callers arriving after completion return at once.
    suspend fun runExclusive() {
        if (pendingQueue.isCompleted) return
        mutex.withLock {
            // Rechecked under the lock so callers that queued during a run return without
            // repeating it.
            if (pendingQueue.isCompleted) return
            process()
            // Skipped if process throws, so the next caller retries.
            pendingQueue.complete(Unit)
        }
    }

    abstract suspend fun process()
}
