/*
 * Wraps a platform ActivityOptions in the ActivityOptionsCompat type. A shared-element scene
 * transition is built once and then handed out as a Bundle through toBundle.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityTransitionOptions extends ActivityOptionsCompat {
    /**
     * Redeclares the compat toBundle as abstract, so each subclass must supply the Bundle itself.
     */
    public abstract Bundle toBundle();

    /**
     * The sharedElementName has to match the transition name set on the view in the activity being
     * launched, or Android plays no shared-element animation.
     */
    public static ActivityTransitionOptions makeSceneTransition(Activity activity, View sharedElement, String sharedElementName) {
        return new SceneTransitionOptions(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    public static class SceneTransitionOptions extends ActivityTransitionOptions {
        public final ActivityOptions options;

        public SceneTransitionOptions(ActivityOptions options) {
            this.options = options;
        }

        @Override
        public Bundle toBundle() {
            // Returns the wrapped options' Bundle, so every call reflects the same ActivityOptions
            // instance.
            return this.options.toBundle();
        }
    }
}
