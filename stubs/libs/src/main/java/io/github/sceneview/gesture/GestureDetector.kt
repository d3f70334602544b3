// Stand-in for SceneView's gesture detectors (not served): the callbacks a scene's listener receives.
package io.github.sceneview.gesture

import android.view.MotionEvent
import dev.romainguy.kotlin.math.Float2
import io.github.sceneview.node.Node

class GestureDetector {
    /** Each callback does nothing unless a listener overrides it. */
    interface OnGestureListener {
        fun onDown(event: MotionEvent, node: Node?) {}
        fun onShowPress(event: MotionEvent, node: Node?) {}
        fun onSingleTapUp(event: MotionEvent, node: Node?) {}
        fun onScroll(e1: MotionEvent?, e2: MotionEvent, node: Node?, distanceXY: Float2) {}
        fun onLongPress(event: MotionEvent, node: Node?) {}
        fun onFling(e1: MotionEvent?, e2: MotionEvent, node: Node?, velocityXY: Float2) {}
        fun onSingleTapConfirmed(event: MotionEvent, node: Node?) {}
        fun onDoubleTap(event: MotionEvent, node: Node?) {}
        fun onDoubleTapEvent(event: MotionEvent, node: Node?) {}
        fun onContextClick(event: MotionEvent, node: Node?) {}
        fun onMoveBegin(detector: MoveGestureDetector, event: MotionEvent, node: Node?) {}
        fun onMove(detector: MoveGestureDetector, event: MotionEvent, node: Node?) {}
        fun onMoveEnd(detector: MoveGestureDetector, event: MotionEvent, node: Node?) {}
        fun onRotateBegin(detector: RotateGestureDetector, event: MotionEvent, node: Node?) {}
        fun onRotate(detector: RotateGestureDetector, event: MotionEvent, node: Node?) {}
        fun onRotateEnd(detector: RotateGestureDetector, event: MotionEvent, node: Node?) {}
        fun onScaleBegin(detector: ScaleGestureDetector, event: MotionEvent, node: Node?) {}
        fun onScale(detector: ScaleGestureDetector, event: MotionEvent, node: Node?) {}
        fun onScaleEnd(detector: ScaleGestureDetector, event: MotionEvent, node: Node?) {}
    }
}

/** A one-finger drag. */
class MoveGestureDetector

/** A two-finger twist; [rotation] is the angle turned since the last event, in radians. */
class RotateGestureDetector(var rotation: Float = 0f)

/** A pinch; [scaleFactor] is the span ratio since the last event. */
class ScaleGestureDetector(var scaleFactor: Float = 1f)
