// Stand-in for SceneView's Compose entry points (not served). There is no renderer here: the scene is a
// plain view and its content declares the nodes.
package io.github.sceneview

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentInstance
import io.github.sceneview.loaders.ModelLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun rememberEngine(): Engine {
    val engine = remember { Engine.create() }
    DisposableEffect(engine) { onDispose { engine.destroy() } }
    return engine
}

@Composable
fun rememberModelLoader(engine: Engine): ModelLoader {
    val context = LocalContext.current
    return remember(engine) { ModelLoader(engine, context) }
}

/** Loads a model from the app's assets; null while loading or when it can't be loaded. */
@Composable
fun rememberModelInstance(modelLoader: ModelLoader, assetFileLocation: String): FilamentInstance? {
    val instance by produceState<FilamentInstance?>(null, modelLoader, assetFileLocation) {
        value = withContext(Dispatchers.IO) {
            runCatching { modelLoader.createModelInstance(assetFileLocation) }.getOrNull()
        }
    }
    return instance
}

/** A 3D scene (no camera feed). */
@Composable
fun Scene(
    modifier: Modifier = Modifier,
    engine: Engine = rememberEngine(),
    modelLoader: ModelLoader = rememberModelLoader(engine),
    onSceneCreated: ((SceneScope) -> Unit)? = null,
    content: (@Composable SceneScope.() -> Unit)? = null
) {
    AndroidView(factory = { View(it) }, modifier = modifier)
    val scope = remember(engine, modelLoader) { SceneScope(engine, modelLoader) }
    DisposableEffect(scope) {
        onSceneCreated?.invoke(scope)
        onDispose { }
    }
    content?.invoke(scope)
}
