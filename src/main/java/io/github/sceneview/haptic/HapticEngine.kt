package io.github.sceneview.haptic

/**
 * Abstraction over the device vibration hardware, so callers can dispatch
 * haptic feedback without depending on a concrete platform implementation.
 */
interface HapticEngine {
    /**
     * The current OS API level reported by the engine.
     */
    val sdkInt: Int

    /** Fire-and-forget one-shot vibration. */
    fun playOneShot(durationMs: Long, amplitude: Int)

    /**
     * Timing-only waveform; [repeat] is the index to repeat from, or `-1`
     * to play once.
     */
    fun playWaveform(timings: LongArray, repeat: Int = -1)

    /**
     * Device-tuned predefined effect.
     */
    fun playPredefined(effectId: Int)

    /**
     * Timing-plus-amplitude waveform; [repeat] is the index to repeat from,
     * or `-1` to play once.
     */
    fun playAmplitudeWaveform(
        timings: LongArray,
        amplitudes: IntArray,
        repeat: Int = -1,
    )

    /**
     * Stops playback; a waveform started with a repeat index other than -1 keeps repeating, so
     * this is the way to end it.
     */
    fun cancel()
}
