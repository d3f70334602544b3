package unnamed

/**
 * An axis-aligned box in model units, given by its center and its half extent on each axis, as
 * computeModelBounds measures a glTF model.
 */
data class BoundingBox(
    val centerX: Float,
    val centerY: Float,
    val centerZ: Float,
    val halfExtentX: Float,
    val halfExtentY: Float,
    val halfExtentZ: Float
)
