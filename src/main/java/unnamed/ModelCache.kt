/*
 * Process-wide in-memory cache of file contents keyed by path. `prefetch` reads a file once on the
 * IO dispatcher. `bytesOf` returns null until that read has succeeded.
 */
package unnamed

import android.util.Log
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ModelCache {
    private val models: ConcurrentHashMap<String, ByteArray> = ConcurrentHashMap()

    fun bytesOf(assetPath: String): ByteArray? = models[assetPath]

    suspend fun prefetch(assetPath: String) {
        // Paths already cached are not read again.
        if (models.containsKey(assetPath)) return
        withContext(Dispatchers.IO) {
            try {
                Log.d("ModelExt", "ModelCache: prefetching $assetPath")
                models[assetPath] = File(assetPath).readBytes()
                Log.d("ModelExt", "ModelCache: prefetch done ${models[assetPath]?.size} bytes")
            } catch (t: Throwable) {
                Log.e("ModelExt", "ModelCache: prefetch failed $assetPath", t)
            }
        }
    }
}
