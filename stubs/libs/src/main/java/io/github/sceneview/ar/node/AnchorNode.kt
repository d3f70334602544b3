// Stand-in for SceneView's AnchorNode (not served): a node that stays at an ARCore anchor.
package io.github.sceneview.ar.node

import com.google.android.filament.Engine
import com.google.ar.core.Anchor
import io.github.sceneview.node.Node

class AnchorNode(engine: Engine, val anchor: Anchor) : Node(engine)
