package unnamed;

/**
 * Follows the zoom animation of the floating video window: start, each step and end.
 */
public interface AnimationListener {
    void onZoomAnimationStart(boolean open);

    void onAnimation(boolean open, float current);

    void onZoomAnimationEnd(boolean open);
}
