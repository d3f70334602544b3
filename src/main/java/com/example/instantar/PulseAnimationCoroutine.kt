/*
 * When enabled, holds alpha at 1 for 800 ms, then fades it over 30 steps of 10 ms.
 */
package com.example.instantar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pulseAnimation(enable: Boolean, alpha: MutableState<Float>) {
    if (!enable) return
    alpha.updateAlpha(1f)
    delay(800)
    for (i in 0 until 30) {
        // The last step, i = 29, leaves about 0.033, so alpha is set to exactly 0 afterwards.
        alpha.updateAlpha(1f - i / 30f)
        delay(10)
    }
    alpha.updateAlpha(0f)
}

private fun MutableState<Float>.updateAlpha(value: Float) {
    this.value = value
}
