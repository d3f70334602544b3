/*
 * Callback that receives a model object and its transition options on launch.
 */
package unnamed;

public interface LaunchListener {
    void onLaunch(Object model, ActivityTransitionOptions transitionOptions);
}
