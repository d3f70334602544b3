package io.github.sceneview.physics

import kotlin.math.cos
import kotlin.math.sin

/**
 * Pure-math double pendulum simulation using Lagrangian mechanics.
 *
 * Contains no Compose, Filament, or Android dependencies — only Kotlin arithmetic.
 * State transitions are immutable; each [step] returns a new [DoublePendulumState].
 */
object DoublePendulum {

    /**
     * Semi-implicit Euler: each angular velocity is advanced first, and the angle then moves by
     * the new velocity.
     */
    private fun integrate(s: DoublePendulumState, dt: Float): DoublePendulumState {
        val l1 = s.link1.length
        val l2 = s.link2.length
        val m1 = s.link1.mass
        val m2 = s.link2.mass
        val a1 = s.link1.angle
        val a2 = s.link2.angle
        val w1 = s.link1.angularVelocity
        val w2 = s.link2.angularVelocity
        val g = s.gravity

        val delta = a1 - a2
        val cosD = cos(delta)
        val sinD = sin(delta)

        // With positive masses and lengths these factors are at least 2*m1*l, so they cannot be
        // zero. If one is zero, the state comes back unchanged, and so does every later step.
        val den1 = (2f * m1 + m2 - m2 * cos(2f * delta)) * l1
        val den2 = (2f * m1 + m2 - m2 * cos(2f * delta)) * l2

        // Guard against degenerate configurations to prevent NaN/Infinity propagation
        if (den1 == 0f || den2 == 0f) return s

        val num1 = -g * (2f * m1 + m2) * sin(a1) -
            m2 * g * sin(a1 - 2f * a2) -
            2f * sinD * m2 * (w2 * w2 * l2 + w1 * w1 * l1 * cosD)
        val a1Dot = num1 / den1

        val num2 = 2f * sinD * (
            w1 * w1 * l1 * (m1 + m2) +
                g * (m1 + m2) * cos(a1) +
                w2 * w2 * l2 * m2 * cosD
            )
        val a2Dot = num2 / den2

        // Damping is applied to the new velocity, so it takes effect within the current sub-step
        val damp = (1f - s.damping * dt).coerceIn(0f, 1f)
        // With damping 2 and dt 1/240, each sub-step keeps about 99.2% of the speed. When
        // damping*dt is 1 or more, both links stop.
        val nw1 = (w1 + a1Dot * dt) * damp
        val nw2 = (w2 + a2Dot * dt) * damp

        return s.copy(
            link1 = s.link1.copy(angle = a1 + nw1 * dt, angularVelocity = nw1),
            link2 = s.link2.copy(angle = a2 + nw2 * dt, angularVelocity = nw2)
        )
    }

    /** Maximum dt per sub-step to prevent numerical instability on slow frames. */
    const val MAX_TIME_STEP = 1f / 240f

    /**
     * Advance the simulation by [dt] seconds using sub-stepping for stability.
     *
     * @param state The current pendulum state.
     * @param dt Elapsed time in seconds since the last frame.
     * @return A new [DoublePendulumState] representing the simulation state after [dt].
     */
    fun step(state: DoublePendulumState, dt: Float): DoublePendulumState {
        // Zero or negative dt returns the same instance.
        if (dt <= 0) return state
        // Clamp to 1 s to prevent huge time steps
        val clampedDt = dt.coerceAtMost(1f)

        var current = state
        var remaining = clampedDt
        while (remaining > 0f) {
            // For example, dt 0.01 runs two sub-steps of 1/240 s and one of about 0.00167 s. The 1
            // s clamp caps one call at 240 sub-steps.
            val subDt = remaining.coerceAtMost(MAX_TIME_STEP)
            current = integrate(current, subDt)
            remaining -= subDt
        }
        return current
    }
}
