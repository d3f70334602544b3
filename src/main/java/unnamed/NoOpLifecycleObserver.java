package unnamed;

/**
 * Lifecycle listener whose callbacks do nothing; subclasses override only what they need.
 */
public class NoOpLifecycleObserver implements ResultSource {
    @Override
    public void onDestroy() {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
