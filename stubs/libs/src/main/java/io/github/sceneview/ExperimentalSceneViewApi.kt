// Stand-in for SceneView (io.github.sceneview:sceneview / arsceneview are not served): the members the AR code calls.
package io.github.sceneview

/** Marks SceneView API that may still change. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalSceneViewApi
