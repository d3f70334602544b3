// Stand-in for SceneView's Node (not served): a scene-graph node with its transform, visibility and children.
package io.github.sceneview.node

import com.google.android.filament.Engine
import dev.romainguy.kotlin.math.Float3

open class Node(val engine: Engine) {
    var position: Float3 = Float3()
    var rotation: Float3 = Float3()
    var scale: Float3 = Float3(1f)
    var isVisible: Boolean = true
    val childNodes: MutableList<Node> = mutableListOf()

    var parent: Node? = null
        set(value) {
            field?.childNodes?.remove(this)
            field = value
            value?.childNodes?.add(this)
        }

    open fun destroy() {
        parent = null
    }
}
