package io.github.sceneview.physics

import dev.romainguy.kotlin.math.Float3
import kotlin.math.abs

/**
 * Negative because world Y points up, unlike DoublePendulumState.gravity, which is a positive
 * magnitude.
 */
const val GRAVITY = -9.8f
const val SLEEP_THRESHOLD = 0.05f

/** Apply an impulse (e.g. from a touch drag) to a physics entity. */
fun applyImpulse(state: PhysicsState, impulse: Float3): PhysicsState =
    state.copy(velocity = state.velocity + impulse, isAsleep = false)

/**
 * Advance the simulation by [dt] seconds.
 *
 * @param floorAt Floor-height lookup, consulted each step at the new position. A non-null
 *   return overrides [PhysicsState.floorY] for that step only; a null return falls back to
 *   [PhysicsState.floorY]. The entity is only put to sleep when the lookup returned null.
 */
fun simulateStep(
    state: PhysicsState,
    dt: Float,
    floorAt: (x: Float, y: Float, z: Float, radius: Float) -> Float?
): PhysicsState {
    // A sleeping entity is returned unchanged, so velocity added by applyImpulse has no effect
    // until isAsleep is cleared.
    if (state.isAsleep) return state

    // At most 50 ms is simulated per call, with no sub-stepping. Negative dt moves nothing but
    // still runs the floor check.
    val clampedDt = dt.coerceIn(0f, 0.05f)

    // Velocity is updated before position. From rest, dt 0.05 gives velocity.y -0.49 and a drop of
    // 0.0245.
    var velocity = state.velocity + Float3(0f, GRAVITY * clampedDt, 0f)
    var position = state.position + velocity * clampedDt

    // The lookup uses the post-move position, so it sees the floor under where the entity lands
    // this step.
    val floorHeight = floorAt(position.x, position.y, position.z, state.radius)
    val floorContact = (floorHeight ?: state.floorY) + state.radius

    return if (position.y < floorContact) {
        position = Float3(position.x, floorContact, position.z)
        // Hitting at -2 with restitution 0.6 bounces at 1.2. With 0.6, impacts slower than about
        // 0.083 fall under SLEEP_THRESHOLD. Restitution 0 always falls under it.
        val newY = -velocity.y * state.restitution
        // Resting slowly on the static floor — put it to sleep.
        if (floorHeight == null && abs(newY) < SLEEP_THRESHOLD) {
            // Only Y velocity is zeroed, but the sleep early return freezes X and Z as well.
            return state.copy(position = position, velocity = Float3(velocity.x, 0f, velocity.z), isAsleep = true)
        }
        velocity = Float3(velocity.x, newY, velocity.z)
        state.copy(position = position, velocity = velocity)
    } else {
        state.copy(position = position, velocity = velocity)
    }
}

/** Advance the simulation by [dt] seconds against the static floor at [PhysicsState.floorY]. */
fun simulateStep(state: PhysicsState, dt: Float): PhysicsState {
    // Same as the lookup overload, except that any slow bounce puts the entity to sleep.
    if (state.isAsleep) return state

    val clampedDt = dt.coerceIn(0f, 0.05f)

    var velocity = state.velocity + Float3(0f, GRAVITY * clampedDt, 0f)
    var position = state.position + velocity * clampedDt

    val floorContact = state.floorY + state.radius

    return if (position.y < floorContact) {
        position = Float3(position.x, floorContact, position.z)
        val newY = -velocity.y * state.restitution
        // Resting slowly on the floor — put it to sleep.
        if (abs(newY) < SLEEP_THRESHOLD) {
            return state.copy(position = position, velocity = Float3(velocity.x, 0f, velocity.z), isAsleep = true)
        }
        velocity = Float3(velocity.x, newY, velocity.z)
        state.copy(position = position, velocity = velocity)
    } else {
        state.copy(position = position, velocity = velocity)
    }
}
