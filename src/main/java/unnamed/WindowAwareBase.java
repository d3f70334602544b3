/*
 * Default WindowHandler whose applyTo leaves the window unchanged; subclasses may override it.
 */
package unnamed;

import android.view.Window;

public abstract class WindowAwareBase implements WindowHandler {
    @Override
    public void applyTo(Window window) {
    }
}
