package io.github.sceneview.physics

/**
 * A single link of a double pendulum.
 *
 * @param length Length of the link in world-space units.
 * @param mass Mass in kilograms — affects inertia.
 * @param angle Current angle from the downward vertical, in radians. 0 = hanging down.
 * @param angularVelocity Angular velocity in rad/s.
 */
data class DoublePendulumLink(
    val length: Float = 0.5f,
    val mass: Float = 1.0f,
    val angle: Float = (Math.PI / 2).toFloat(),
    val angularVelocity: Float = 0f
)
