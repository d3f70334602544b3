// Stand-in for SceneView (not served): the kind of Android surface the scene draws into.
package io.github.sceneview

enum class SurfaceType {
    Surface,
    TextureSurface
}
