package io.github.sceneview.physics

import dev.romainguy.kotlin.math.Float3

/**
 * Immutable state for one physics-simulated entity (e.g. a falling ball).
 *
 * @param restitution 0–1: 0 = squish, 1 = superball.
 * @param floorY  Y coordinate of the floor surface. 0 = world ground plane.
 * @param radius  Half-height of the entity — used to compute resting Y position.
 * @param isAsleep true once the entity has come to rest on the floor.
 */
data class PhysicsState(
    val position: Float3 = Float3(0f, 0f, 0f),
    val velocity: Float3 = Float3(0f, 0f, 0f),
    val restitution: Float = 0.6f,
    val floorY: Float = 0f,
    val radius: Float = 0f,
    val isAsleep: Boolean = false
)
