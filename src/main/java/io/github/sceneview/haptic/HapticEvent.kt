package io.github.sceneview.haptic

/**
 * A single haptic beat, in [HapticEngine]-agnostic terms (no Android types).
 *
 * @param intensity Strength of the beat.
 * @param sharpness Sharpness of the beat.
 * @param durationMs The beat's active time in milliseconds.
 * @param delayMs Offset in milliseconds before the beat starts.
 */
public data class HapticEvent(
    val intensity: Float,
    val sharpness: Float,
    val durationMs: Int,
    val delayMs: Int = 0,
)
