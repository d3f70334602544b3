// Stand-in for SceneView's ARCore helpers (arsceneview is not served): the members the AR code calls.
package io.github.sceneview.ar.arcore

import android.graphics.Bitmap
import com.google.ar.core.Config
import com.google.ar.core.Session

/** Changes the session's current configuration in [block] and applies it. */
fun Session.configure(block: Config.() -> Unit) {
    configure(config.apply(block))
}

/** What adding a runtime reference image came to. */
sealed class AddImageResult {
    object Added : AddImageResult()
    object LowQuality : AddImageResult()
    data class Error(val cause: Throwable) : AddImageResult()
}

/** Why an image can't be a reference image (a blank name, a recycled bitmap, a width not above 0), or null. */
fun validateRuntimeImage(name: String, bitmap: Bitmap, widthInMeters: Float?): String? = when {
    name.isBlank() -> "image name is blank"
    bitmap.isRecycled -> "bitmap of $name is recycled"
    widthInMeters != null && !(widthInMeters > 0f) -> "width of $name must be above 0 m, was $widthInMeters"
    else -> null
}
