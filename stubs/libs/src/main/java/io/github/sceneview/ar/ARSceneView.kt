// Stand-in for SceneView's AR scene (arsceneview is not served). The camera, the renderer and ARCore's
// native session are a device: there is none here, so no session is created and no frame arrives; the
// scene is a plain view that passes touches to the gesture listener, and its content declares the nodes.
package io.github.sceneview.ar

import android.view.GestureDetector as AndroidGestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import com.google.android.filament.Engine
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import dev.romainguy.kotlin.math.Float2
import io.github.sceneview.NodeScope
import io.github.sceneview.SceneScope
import io.github.sceneview.SurfaceType
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.rememberEngine
import io.github.sceneview.rememberModelLoader
import io.github.sceneview.ar.node.AnchorNode as AnchorNodeImpl

class ARSceneScope(engine: Engine, modelLoader: ModelLoader) : SceneScope(engine, modelLoader) {

    @Composable
    fun AnchorNode(anchor: Anchor, content: (@Composable NodeScope.() -> Unit)? = null) {
        val node = remember(anchor) { AnchorNodeImpl(engine, anchor) }
        NodeLifecycle(node)
        content?.invoke(remember(node) { NodeScope(engine, modelLoader, node, node.childNodes) })
    }
}

/**
 * surfaceType, the Config modes, sessionConfiguration, onSessionCreated, onSessionUpdated and
 * lifecycle are accepted but never used, while SceneView applies them to its ARCore session and
 * view.
 */
@Composable
fun ARSceneView(
    modifier: Modifier = Modifier,
    engine: Engine = rememberEngine(),
    modelLoader: ModelLoader = rememberModelLoader(engine),
    surfaceType: SurfaceType = SurfaceType.Surface,
    sessionConfiguration: ((session: Session, config: Config) -> Unit)? = null,
    instantPlacementMode: Config.InstantPlacementMode = Config.InstantPlacementMode.DISABLED,
    depthOptions: Config.DepthMode = Config.DepthMode.DISABLED,
    focusMode: Config.FocusMode = Config.FocusMode.AUTO,
    onSessionCreated: ((session: Session) -> Unit)? = null,
    onSessionUpdated: ((session: Session, frame: Frame) -> Unit)? = null,
    gestureListener: GestureDetector.OnGestureListener? = null,
    lifecycle: Lifecycle? = null,
    content: (@Composable ARSceneScope.() -> Unit)? = null
) {
    AndroidView(
        factory = { context ->
            View(context).apply {
                if (gestureListener != null) {
                    val detector = AndroidGestureDetector(context, object : AndroidGestureDetector.SimpleOnGestureListener() {
                        override fun onDown(e: MotionEvent): Boolean {
                            // Every callback gets null as its node, where SceneView passes the
                            // node under the touch; only these four gestures are forwarded, while
                            // SceneView also reports double tap, move, rotate and scale.
                            gestureListener.onDown(e, null)
                            return true
                        }

                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            gestureListener.onSingleTapConfirmed(e, null)
                            return true
                        }

                        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                            gestureListener.onScroll(e1, e2, null, Float2(distanceX, distanceY))
                            return true
                        }

                        override fun onLongPress(e: MotionEvent) {
                            gestureListener.onLongPress(e, null)
                        }
                    })
                    setOnTouchListener { _, event -> detector.onTouchEvent(event) }
                }
            }
        },
        modifier = modifier
    )
    val scope = remember(engine, modelLoader) { ARSceneScope(engine, modelLoader) }
    content?.invoke(scope)
}
