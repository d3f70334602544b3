// Stand-in for SceneView's Compose scopes (not served): the nodes a scene's content declares.
package io.github.sceneview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentInstance
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node

/** Content of a node: each node declared here becomes a child of [parentNode] (or of the scene). */
open class NodeScope(val engine: Engine, val modelLoader: ModelLoader, val parentNode: Node?, val childNodes: MutableList<Node>) {

    @Composable
    fun ModelNode(
        modelInstance: FilamentInstance,
        autoAnimate: Boolean = true,
        scaleToUnits: Float? = null,
        centerOrigin: Float3? = null,
        position: Float3 = Float3(),
        rotation: Float3 = Float3(),
        scale: Float3 = Float3(1f)
    ) {
        val node = remember(modelInstance, scaleToUnits, centerOrigin) {
            io.github.sceneview.node.ModelNode(engine, modelInstance, autoAnimate, scaleToUnits, centerOrigin)
        }
        node.position = position
        node.rotation = rotation
        node.scale = scale
        NodeLifecycle(node)
    }

    @Composable
    fun NodeLifecycle(node: Node) {
        DisposableEffect(node) {
            node.parent = parentNode
            childNodes.add(node)
            onDispose {
                childNodes.remove(node)
                node.destroy()
            }
        }
    }
}

/** The scene's top level. */
open class SceneScope(engine: Engine, modelLoader: ModelLoader) : NodeScope(engine, modelLoader, null, mutableListOf())
