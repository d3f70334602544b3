/*
 * Passes the window layout component and the callback adapter straight to mi2, adding no behaviour
 * of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutComponentAdapter extends mi2 {
    public WindowLayoutComponentAdapter(WindowLayoutComponent windowLayoutComponent, s31 callbackAdapter) {
        super(windowLayoutComponent, callbackAdapter);
    }
}
