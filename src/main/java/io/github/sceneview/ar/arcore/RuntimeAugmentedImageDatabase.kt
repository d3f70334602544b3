package io.github.sceneview.ar.arcore

import android.graphics.Bitmap
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.ImageInsufficientQualityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the ordered list of reference images for `ARCore`'s augmented-image
 * tracking.
 *
 * An [AugmentedImageDatabase] is never edited in place: on every change a
 * *fresh* database is built from the list against the bound [Session] and set
 * on its [Config] through [configure], on the main thread.
 */
class RuntimeAugmentedImageDatabase {
    /** One tracked image; [widthInMeters] may be null. */
    data class Entry(val name: String, val bitmap: Bitmap, val widthInMeters: Float?)

    private val entries = mutableListOf<Entry>()
    private var session: Session? = null

    /**
     * Adds [bitmap] under [name].
     *
     * The candidate is first validated, then build-tested against a throwaway
     * database of the bound session on a background dispatcher. A failed test
     * returns [AddImageResult.LowQuality] or [AddImageResult.Error] and leaves
     * the tracked images unchanged; otherwise the image is stored and the
     * rebuilt database is applied to the bound session.
     */
    suspend fun addImage(
        name: String,
        bitmap: Bitmap,
        widthInMeters: Float? = null
    ): AddImageResult {
        validateRuntimeImage(name, bitmap, widthInMeters)?.let {
            return AddImageResult.Error(IllegalArgumentException(it))
        }

        // The session is read once so the build-test and the later apply use the same session,
        // even if bind or unbind runs while this call is suspended.
        val snapshot = session
        // Build-test the candidate on its own before touching the live session.
        val probeResult = withContext<AddImageResult>(Dispatchers.Default) {
            // With no bound session the image is accepted without any build-test, so its quality
            // is first checked when a session is bound and a database is built.
            if (snapshot == null) return@withContext AddImageResult.Added
            runCatching {
                // The throwaway database holds only the candidate, so a failure here comes from
                // this image alone, not from images already stored.
                val candidateDb = AugmentedImageDatabase(snapshot)
                if (widthInMeters != null) candidateDb.addImage(name, bitmap, widthInMeters)
                else candidateDb.addImage(name, bitmap)
            }.fold(
                onSuccess = { AddImageResult.Added },
                onFailure = { e ->
                    if (e is ImageInsufficientQualityException) AddImageResult.LowQuality
                    else AddImageResult.Error(e)
                }
            )
        }
        // On LowQuality or Error the method returns before entries is touched.
        if (probeResult !is AddImageResult.Added) return probeResult

        // Storing after the test keeps a rejected image out of every later rebuild.
        entries.add(Entry(name, bitmap, widthInMeters))
        snapshot?.let { s ->
            withContext<Unit>(Dispatchers.Main) { s.configure { applyTo(this, s) } }
        }
        return AddImageResult.Added
    }

    /** Builds a fresh database from the tracked images and sets it on [config]. */
    fun applyTo(config: Config, session: Session) {
        // Every call rebuilds from all entries, so the work grows with the number of tracked
        // images.
        config.setAugmentedImageDatabase(buildDatabase(session))
    }

    /** Clears every tracked image and re-applies the empty database on the main thread. */
    suspend fun clear() {
        entries.clear()
        session?.let { s ->
            withContext<Unit>(Dispatchers.Main) { s.configure { applyTo(this, s) } }
        }
    }

    val imageNames: List<String> get() = entries.map { it.name }
    val size: Int get() = entries.size

    /**
     * Builds a fresh [AugmentedImageDatabase] from the ordered [entries] list; an image of
     * insufficient quality is left out and removed from [entries].
     */
    private fun buildDatabase(session: Session) = AugmentedImageDatabase(session).also { db ->
        val rejected = mutableListOf<Entry>()
        entries.forEach { entry ->
            try {
                if (entry.widthInMeters != null) {
                    db.addImage(entry.name, entry.bitmap, entry.widthInMeters)
                } else {
                    db.addImage(entry.name, entry.bitmap)
                }
            } catch (e: ImageInsufficientQualityException) {
                rejected.add(entry)
            }
        }
        entries.removeAll(rejected)
    }

    /** Sets the session that changes are applied to. */
    fun bind(session: Session) { this.session = session }
    /** Stops applying changes to a session. */
    fun unbind() { this.session = null }
}
