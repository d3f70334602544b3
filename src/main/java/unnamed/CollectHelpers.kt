/*
 * Builds a registry inside a submitted update, applies the block, and returns the registry.
 */
package unnamed

suspend fun collect(flowUpdate: DataUpdate, block: suspend ImmutableMap.() -> Unit) =
    flowUpdate.submit {
        val registry = this.build()
        registry.block()
        registry
    }
