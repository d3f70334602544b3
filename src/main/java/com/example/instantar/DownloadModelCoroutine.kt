package com.example.instantar

import unnamed.ModelCache

/**
 * Suspends until ModelCache.download returns for the given file name.
 */
suspend fun downloadModel(fileName: String) {
    ModelCache.download(fileName)
}
