package com.example.instantar

import unnamed.ModelCache

/**
 * Suspends until ModelCache.prefetch returns for the given file name.
 */
suspend fun downloadModel(fileName: String) {
    ModelCache.prefetch(fileName)
}
