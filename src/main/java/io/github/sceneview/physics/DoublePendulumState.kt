package io.github.sceneview.physics

import dev.romainguy.kotlin.math.Float3
import kotlin.math.cos
import kotlin.math.sin

/**
 * Immutable state of a double pendulum simulation.
 *
 * Angles are measured from the downward vertical (-Y direction). An angle of 0 means
 * the link hangs straight down.
 *
 * @param link1 First (upper) link.
 * @param link2 Second (lower) link.
 * @param pivot World-space position of the pivot point (top of first link).
 * @param gravity Gravitational acceleration in m/s².
 * @param damping Air resistance coefficient — reduces energy each step.
 */
data class DoublePendulumState(
    val link1: DoublePendulumLink = DoublePendulumLink(),
    val link2: DoublePendulumLink = DoublePendulumLink(),
    val pivot: Float3 = Float3(0f, 0f, 0f),
    val gravity: Float = 9.8f,
    val damping: Float = 0f
) {
    /** World-space position of the joint (end of link1). */
    val joint: Float3
        get() = Float3(
            pivot.x + link1.length * sin(link1.angle),
            pivot.y - link1.length * cos(link1.angle),
            pivot.z
        )

    /** World-space position of the tip (end of link2). */
    val tip: Float3
        get() {
            // Angle 0 puts a link end one length straight below its start. With the defaults (both
            // links at pi/2, length 0.5), the joint is at pivot+(0.5,0,0) and the tip at
            // pivot+(1,0,0). Z never leaves pivot.z.
            val j = joint
            return Float3(
                j.x + link2.length * sin(link2.angle),
                j.y - link2.length * cos(link2.angle),
                j.z
            )
        }

    /** Total mechanical energy (kinetic + potential) of the system. */
    val totalEnergy: Float
        get() {
            val l1 = link1.length
            val l2 = link2.length
            val m1 = link1.mass
            val m2 = link2.mass
            val a1 = link1.angle
            val a2 = link2.angle
            val w1 = link1.angularVelocity
            val w2 = link2.angularVelocity

            val v1sq = l1 * l1 * w1 * w1
            // The lower bob's velocity adds the joint's velocity to its own swing, hence the cross
            // term with cos(a1 - a2).
            val v2sq = l1 * l1 * w1 * w1 + l2 * l2 * w2 * w2 + 2f * l1 * l2 * w1 * w2 * cos(a1 - a2)

            val ke = 0.5f * m1 * v1sq + 0.5f * m2 * v2sq
            // Potential is zero at pivot height and negative below it, with gravity as a positive
            // magnitude. Default links hanging straight down at rest give -4.9 - 9.8 = -14.7.
            val pe = -m1 * gravity * l1 * cos(a1) - m2 * gravity * (l1 * cos(a1) + l2 * cos(a2))
            return ke + pe
        }
}
