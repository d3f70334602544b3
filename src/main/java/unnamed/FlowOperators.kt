/*
 * Provides `takeWhile` and `dropWhile` operators for untyped flows. `takeWhile` stops upstream
 * collection by throwing a cancellation exception tagged with its own collector. `dropWhile` skips
 * values until the predicate first fails, then passes everything on.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

private class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

fun Flow<*>.takeWhile(predicate: suspend (Any?) -> Boolean): Flow<*> {
    return object : Flow<Any?> {
        override suspend fun collect(downstream: FlowCollector<Any?>) {
            val collector = object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // The exception carries this collector's identity, so only the matching
                    // `catch` swallows it.
                    if (!predicate(value)) throw AbortFlowException(this)
                    downstream.emit(value)
                }
            }
            try {
                this@takeWhile.collect(collector)
            } catch (e: AbortFlowException) {
                // An abort from a different `takeWhile`, such as a nested one, is rethrown to its
                // own owner.
                if (e.owner !== collector) throw e
            }
        }
    }
}

fun Flow<*>.dropWhile(predicate: suspend (Any?) -> Boolean): Flow<*> {
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Once set, `matched` is never reset and `predicate` is no longer called. With
            // predicate `it < 3`, values 1, 2, 5, 1 emit 5 and 1.
            var matched = false
            this@dropWhile.collect { value ->
                if (matched) {
                    collector.emit(value)
                } else if (!predicate(value)) {
                    matched = true
                    collector.emit(value)
                }
            }
        }
    }
}
