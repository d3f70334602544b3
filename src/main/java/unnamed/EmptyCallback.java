/*
 * Supplies an EventCallback whose hooks all do nothing: it reports not enabled and not ready, and
 * handleEvent returns false for every event.
 */
package unnamed;

public abstract class EmptyCallback implements EventCallback {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onStart(Payload data) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public boolean handleEvent(Event event) {
        return false;
    }

    @Override
    public void onFinish() {
    }
}
