package unnamed;

import android.view.ViewGroup;

public abstract class SceneHolder {
    // The stored tag is only checked; no scene is handed back.
    public static SceneHolder getCurrentScene(ViewGroup sceneRoot) {
        Assertions3.verify(sceneRoot.getTag(TransitionResourceIds.transition_current_scene));
        return null;
    }

    /**
     * Stores the scene under the current-scene tag. Passing null stores null.
     */
    public static void setCurrentScene(ViewGroup scene, SceneHolder newScene) {
        scene.setTag(TransitionResourceIds.transition_current_scene, newScene);
    }
}
