package io.github.sceneview.utils

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import io.github.sceneview.ExperimentalSceneViewApi

/**
 * Runtime rendering statistics for debugging and performance monitoring.
 *
 * All `_stat` fields are Compose state holders, only modified from `onFrame()`.
 */
@ExperimentalSceneViewApi
class DebugStats {

    internal var _fps: MutableFloatState            = mutableFloatStateOf(0f)
    internal var _frameTimeMs: MutableFloatState    = mutableFloatStateOf(0f)
    internal var _nodeCount: MutableIntState        = mutableIntStateOf(0)

    val fps: Float           get() = _fps.floatValue
    val frameTimeMs: Float   get() = _frameTimeMs.floatValue
    val nodeCount: Int       get() = _nodeCount.intValue

    // ── Internal frame timing state ──────────────────────────────────────
    internal var _lastFrameNanos: MutableLongState  = mutableLongStateOf(0L)
    internal var _frameCount: MutableIntState       = mutableIntStateOf(0)
    internal var _fpsAccumulator: MutableFloatState = mutableFloatStateOf(0f)

    /**
     * Called once per frame to update all stats.
     *
     * @param frameTimeNanos the frame time in nanoseconds
     * @param nodeCount current number of nodes in the scene tree
     */
    fun onFrame(frameTimeNanos: Long, nodeCount: Int = 0) {
        val lastFrameNanos = _lastFrameNanos.longValue
        // A stored time of 0 means no previous frame, so the first call only records the
        // timestamp. A real frame time of 0 is treated the same way.
        if (lastFrameNanos > 0L) {
            val dtNanos = frameTimeNanos - lastFrameNanos
            // For example, 16_666_667 ns becomes about 16.67 ms.
            val dtMs = dtNanos / 1_000_000f
            _frameTimeMs.floatValue = dtMs
            // A zero or negative delta adds 0 fps but is still counted, which pulls the average
            // down.
            _fpsAccumulator.floatValue += if (dtMs > 0f) 1000f / dtMs else 0f
            _frameCount.intValue++
            // Update FPS every 30 frames, averaged over those frames
            if (_frameCount.intValue >= 30) {
                // This is the mean of per-frame rates, not frames over elapsed time. Thirty 16 ms
                // frames give 62.5.
                _fps.floatValue = _fpsAccumulator.floatValue / _frameCount.intValue
                _frameCount.intValue = 0
                _fpsAccumulator.floatValue = 0f
            }
        }
        _lastFrameNanos.longValue = frameTimeNanos
        _nodeCount.intValue = nodeCount
    }
}
