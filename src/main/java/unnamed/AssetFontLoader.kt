/*
 * Resolves a typeface request into either an immediate typeface or an asynchronous load.
 * `loadFont` filters the family's fonts by weight and style, then asks `resolveFonts` for a
 * remaining font list and a fallback typeface. When fonts still need loading, a `FontListLoader`
 * is started in the loader's own coroutine scope, and the caller gets an Async result wrapping it.
 */
package unnamed

import kotlinx.coroutines.*
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class AssetFontLoader(
    private val cache: FontCache = FontCache(),
    context: CoroutineContext = EmptyCoroutineContext
) {
    /**
     * Later context elements replace earlier ones with the same key, so a handler or dispatcher in
     * `context` overrides the defaults. `SupervisorJob` makes this scope a child of any `Job` in
     * `context`, and keeps one failed load from cancelling the others.
     */
    private val scope = CoroutineScope(exceptionHandler + SchedulerProvider.scheduler + context + SupervisorJob(context[Job]))

    private companion object {
        private val dispatcher = WeightFilter()

        private val exceptionHandler = object : BaseViewModel4(ExceptionHandlerElement.Key), ExceptionHandlerElement {
            // Uncaught exceptions from launched loads end here and are dropped.
            override fun handleException(context: CoroutineContext, exception: Throwable) {}
        }
    }

    fun loadFont(request: TypefaceRequest, platformFontLoader: PlatformFontLoader, onAsyncCompletion: (Any?) -> Unit, createDefaultTypeface: (TypefaceRequest) -> Any): FontResult? {
        val fontFamily = request.fontFamily
        // Families that are not `FontFamilyKey` are not handled here and yield null.
        if (fontFamily !is FontFamilyKey) {
            return null
        }
        val fonts = fontFamily.fonts()
        val (fontList, fallbackTypeface) = resolveFonts(
            fonts = dispatcher.filterByWeight(
                fonts = fonts,
                fontWeight = request.fontWeight,
                fontStyle = request.fontStyle,
            ),
            request = request,
            cache = cache,
            platformFontLoader = platformFontLoader,
            createDefaultTypeface = createDefaultTypeface,
        )
        // A null list means nothing is left to load asynchronously, so the fallback is returned at
        // once.
        if (fontList == null) return FontResult.Immediate(fallbackTypeface)

        val asyncLoader = FontListLoader(fontList, fallbackTypeface, request, cache, onAsyncCompletion, platformFontLoader)
        // UNDISPATCHED runs `load()` on the calling thread up to its first suspension, before
        // `Async` is returned.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            asyncLoader.load()
        }
        return FontResult.Async(asyncLoader)
    }
}
