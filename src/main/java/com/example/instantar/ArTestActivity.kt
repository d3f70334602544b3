/*
 * Shows a glTF model in an ARCore scene and lets touch gestures place, drag, rotate and scale it.
 * Compose hosts an ARSceneView whose per-frame callback caches the latest Frame, and the gesture
 * handlers hit-test that frame to get a pose and replace a single ARCore anchor. The anchor,
 * placed flag, yaw and scale are Compose state, so SceneContent and ModelContent redraw whenever a
 * gesture changes them. Anchoring needs both the session from onSessionCreated and a frame from
 * onSessionUpdated. A tap that arrives before tracking still sets the placed flag, and the
 * per-frame callback then anchors the model 1 m ahead once tracking starts.
 */
package com.example.instantar

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import com.google.android.filament.gltfio.FilamentInstance
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.InstantPlacementPoint
import com.google.ar.core.Plane
import com.google.ar.core.Point
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import dev.romainguy.kotlin.math.Float2
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.NodeScope
import io.github.sceneview.SurfaceType
import io.github.sceneview.ar.ARSceneScope
import io.github.sceneview.ar.ARSceneView
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.gesture.MoveGestureDetector
import io.github.sceneview.gesture.RotateGestureDetector
import io.github.sceneview.gesture.ScaleGestureDetector
import io.github.sceneview.node.Node
import io.github.sceneview.rememberModelInstance
import kotlin.math.max
import kotlin.math.min

class ArTestActivity : AppCompatActivity() {
    private val TAG = "ArTestActivity"
    // SceneView 是否已初始化
    private var sceneViewInitialized = false
    // 当前 ARCore Session
    private var currentSession: Session? = null
    // 最近一帧用于命中测试
    private var lastFrame: Frame? = null
    // 保存当前锚点
    private var currentAnchor: Anchor? by mutableStateOf(null)
    // 是否已放置模型
    private var placedNode: Boolean by mutableStateOf(false)
    // 记录旋转与缩放状态
    private var currentYawDegrees: Float by mutableStateOf(0f)
    // 缩放比例（1.0 表示原始大小）
    private var currentScale: Float by mutableStateOf(1f)
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. On denial only a toast is shown, and SceneContent launches the
     * request again whenever it recomposes without the permission.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Only flips a flag; nothing else depends on it here.
            ensureSceneViewInitialized()
        } else {
            Toast.makeText(this, "需要摄像头权限才能在 AR 中显示模型", Toast.LENGTH_LONG).show()
        }
    }
    // 手势监听：点击放置、拖动移动、双指旋转与缩放
    private val arGestureListener = object : GestureDetector.OnGestureListener {
        override fun onSingleTapUp(event: MotionEvent, node: Node?) {
        }
        // Marks the model as placed before anchoring. If no frame exists yet, both pose sources
        // return null and anchorAtCameraForward also does nothing, so the per-frame check (placed
        // but no anchor) places it later.
        override fun onSingleTapConfirmed(event: MotionEvent, node: Node?) {
            ensureModelNode()
            // The fallback returns null only when lastFrame is null, because it does no hit test.
            val pose = resolvePoseForScreenPoint(event.x, event.y)
                ?: estimateCameraForwardPose() // 退化：相机前方 1 米
            if (pose != null) {
                anchorAtPose(pose)
            } else {
                anchorAtCameraForward()
            }
        }
        override fun onDown(event: MotionEvent, node: Node?) {}
        override fun onShowPress(event: MotionEvent, node: Node?) {}
        override fun onDoubleTap(event: MotionEvent, node: Node?) {}
        override fun onDoubleTapEvent(event: MotionEvent, node: Node?) {}
        override fun onLongPress(event: MotionEvent, node: Node?) {}
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            node: Node?,
            distanceXY: Float2
        ) {
            // Every scroll event re-anchors, detaching the previous anchor each time. Points where
            // the hit test finds nothing leave the model where it was.
            if (!placedNode) return
            // 拖动：把锚点移到手指当前位置的命中点
            val pose = resolvePoseForScreenPoint(e2.x, e2.y)
            if (pose != null) {
                anchorAtPose(pose)
            }
        }

        override fun onScale(detector: ScaleGestureDetector, event: MotionEvent, node: Node?) {
            // 简单缩放：限制范围，刷新缩放状态
            val newScale = currentScale * detector.scaleFactor
            currentScale = clampScale(newScale, minScale = 0.2f, maxScale = 5f)
        }

        override fun onScaleBegin(detector: ScaleGestureDetector, event: MotionEvent, node: Node?) {}
        override fun onScaleEnd(detector: ScaleGestureDetector, event: MotionEvent, node: Node?) {}

        override fun onMove(detector: MoveGestureDetector, event: MotionEvent, node: Node?) {
        }

        override fun onMoveBegin(detector: MoveGestureDetector, event: MotionEvent, node: Node?) {}
        override fun onMoveEnd(detector: MoveGestureDetector, event: MotionEvent, node: Node?) {}

        override fun onRotate(detector: RotateGestureDetector, event: MotionEvent, node: Node?) {
            // 使用双指旋转更新 yaw
            val deltaDeg = Math.toDegrees(detector.rotation.toDouble()).toFloat()
            currentYawDegrees = normalizeDegrees(currentYawDegrees - deltaDeg)
        }

        override fun onRotateBegin(detector: RotateGestureDetector, event: MotionEvent, node: Node?) {}
        override fun onRotateEnd(detector: RotateGestureDetector, event: MotionEvent, node: Node?) {}

        override fun onContextClick(event: MotionEvent, node: Node?) {

        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, node: Node?, velocityXY: Float2) {

        }
    }

    // 命中测试：屏幕坐标 -> Pose
    private fun resolvePoseForScreenPoint(x: Float, y: Float): Pose? {
        // Returns null when no frame has arrived yet.
        val frame = lastFrame ?: return null
        // Takes the first acceptable hit in ARCore's result order. Points count only when they
        // carry an estimated surface normal, instant-placement points always count, planes count
        // only while tracking and when the hit lies inside their polygon, and every other
        // trackable type is skipped.
        val hit: HitResult? = frame.hitTest(x, y).firstOrNull { hit ->
            val t = hit.trackable
            when (t) {
                is Point -> t.orientationMode == Point.OrientationMode.ESTIMATED_SURFACE_NORMAL
                is InstantPlacementPoint -> true
                is Plane -> t.trackingState == TrackingState.TRACKING && t.isPoseInPolygon(hit.hitPose)
                else -> false
            }
        }
        // The full hit pose is returned, but anchorAtPose keeps only its translation.
        return hit?.hitPose
    }

    // 在相机前方指定距离创建锚点
    private fun anchorAtCameraForward(distanceMeters: Float = 1f) {
        // Does nothing if no frame is available.
        val pose = estimateCameraForwardPose(distanceMeters)
        if (pose != null) {
            anchorAtPose(pose)
        }
    }

    private fun anchorAtPose(pose: Pose) {
        // Each guard returns silently, leaving placedNode and the existing anchor untouched. An
        // anchor needs a session, a frame and a camera that is currently tracking.
        val session = currentSession ?: return
        val frame = lastFrame ?: return
        if (frame.camera.trackingState != TrackingState.TRACKING) return
        try {
            // 每次放置替换锚点
            currentAnchor?.detach()
            // The rotation is replaced by the identity quaternion (0, 0, 0, 1). The model's
            // heading then comes only from currentYawDegrees, not from the hit surface or the
            // camera.
            currentAnchor = session.createAnchor(
                Pose(
                    floatArrayOf(pose.tx(), pose.ty(), pose.tz()),
                    floatArrayOf(0f, 0f, 0f, 1f)
                )
            )
            placedNode = true
        } catch (e: Exception) {
            // On failure placedNode keeps its earlier value and the exception is only logged.
            Log.e(TAG, "Failed to create anchor", e)
        }
    }

    // 估算相机前方一定距离的位姿（用于 fallback）
    private fun estimateCameraForwardPose(distanceMeters: Float = 1f): Pose? {
        val frame = lastFrame ?: return null
        val cameraPose = frame.camera.pose
        // ARCore cameras look down their local −Z axis, so (0, 0, −d) mapped to world space is d
        // metres straight ahead; with d = 1 that is 1 m.
        val forward = cameraPose.transformPoint(floatArrayOf(0f, 0f, -distanceMeters))
        // The camera's rotation is copied here, but anchorAtPose discards it.
        return Pose(
            floatArrayOf(forward[0], forward[1], forward[2]),
            floatArrayOf(cameraPose.qx(), cameraPose.qy(), cameraPose.qz(), cameraPose.qw())
        )
    }

    // 角度工具：将角度约束在 [-180, 180]
    private fun normalizeDegrees(a: Float): Float {
        // Wraps by whole turns, so both ends of [−180, 180] can be returned. For example, 190
        // becomes −170, and −540 becomes −180 after one step and stops.
        var x = a
        while (x > 180f) x -= 360f
        while (x < -180f) x += 360f
        return x
    }

    private fun clampScale(value: Float, minScale: Float, maxScale: Float): Float {
        // Applies the upper bound first, then the lower one: 7 becomes 5, 0.1 becomes 0.2, and 1.3
        // is unchanged.
        return max(minScale, min(maxScale, value))
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    // 仅一次初始化 SceneView
    private fun ensureSceneViewInitialized() {
        if (sceneViewInitialized) return
        sceneViewInitialized = true
    }

    // 标记模型已放置（已放置则无操作）
    private fun ensureModelNode() {
        // Sets the flag even when no anchor exists. The per-frame callback uses
        // placed-without-anchor as its cue to anchor in front of the camera.
        if (placedNode) return
        placedNode = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ArContent()
        }
    }

    override fun onDestroy() {
        // Releases the ARCore anchor before the activity goes away and clears the state that
        // SceneContent reads.
        currentAnchor?.detach()
        currentAnchor = null
        super.onDestroy()
    }

    @Composable
    private fun ArContent() {
        // The session is configured for HDR environmental lighting, automatic depth and fixed
        // focus. LOCAL_Y_UP instant placement is what allows InstantPlacementPoint hits in
        // resolvePoseForScreenPoint.
        ARSceneView(
            modifier = Modifier.fillMaxSize(),
            surfaceType = SurfaceType.TextureSurface,
            sessionConfiguration = { session, config ->
                // 配置环境光估计
                config.setLightEstimationMode(
                    Config.LightEstimationMode.ENVIRONMENTAL_HDR
                )
            },
            instantPlacementMode = Config.InstantPlacementMode.LOCAL_Y_UP,
            depthOptions = Config.DepthMode.AUTOMATIC,
            focusMode = Config.FocusMode.FIXED,
            onSessionCreated = { session ->
                currentSession = session
            },
            onSessionUpdated = { session, frame ->
                lastFrame = frame
                // 首次可用时尝试一次性放置默认位置（相机前方 1 米）
                if (frame.camera.trackingState == TrackingState.TRACKING &&
                    placedNode &&
                    currentAnchor == null
                ) {
                    // This runs on every frame while the model is marked placed but unanchored.
                    // Once anchorAtPose succeeds, currentAnchor is non-null and the check stops
                    // firing.
                    val pose = estimateCameraForwardPose()
                    if (pose != null) {
                        anchorAtPose(pose)
                    }
                }
            },
            gestureListener = arGestureListener,
            lifecycle =lifecycle,
            content = { ->
                SceneContent()
            }
        )
    }

    @Composable
    private fun ARSceneScope.SceneContent() {
        // Runs during composition, so the permission check repeats on every recomposition.
        if (hasCameraPermission()) {
            ensureSceneViewInitialized()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // The model is loaded through the scene's modelLoader and stays null until loading
        // finishes. During that time an anchor may exist with no visible model.
        val modelRef: FilamentInstance? = rememberModelInstance(modelLoader, "watch.glb")
        val anchor = currentAnchor
        if (anchor != null ) {
            // Keying on the anchor object builds a new AnchorNode whenever the anchor is replaced,
            // instead of reusing a node tied to the detached one.
            key(anchor) {
                AnchorNode(anchor = anchor) {
                    ModelContent(modelRef)
                }
            }
        }
    }

    @Composable
    private fun NodeScope.ModelContent(modelRef: FilamentInstance?) {
        if (modelRef != null) {
            // Rotation and scale read Compose state, so rotate and pinch gestures redraw the model
            // without creating a new anchor.
            ModelNode(
                modelInstance = modelRef,
                autoAnimate = true,
                scaleToUnits = 0.3f,
                centerOrigin = Float3(0f, -1.0f, 0.0f),
                rotation = Float3(0f, currentYawDegrees, 0f),
                scale = Float3(currentScale)
            )
        }
    }
}
