// Stand-in for SceneView's ModelNode (not served): a node showing one model instance.
package io.github.sceneview.node

import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentInstance
import dev.romainguy.kotlin.math.Float3

class ModelNode(
    engine: Engine,
    val modelInstance: FilamentInstance,
    val autoAnimate: Boolean = true,
    val scaleToUnits: Float? = null,
    val centerOrigin: Float3? = null
) : Node(engine)
