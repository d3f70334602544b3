/*
 * Suspends inside withScope and returns what one fetch on its handle yields.
 */
package unnamed

suspend fun ScopedSource.collectSingle(): Any? =
    withScope { handle, _ -> handle.fetch() }
