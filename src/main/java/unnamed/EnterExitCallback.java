package unnamed;

import android.view.View;

/**
 * A screen that hosts an embedded player's fullscreen view: onEnter gets the view to show over
 * the page, onExit takes it away.
 */
public interface EnterExitCallback {
    void onEnter(View view);

    void onExit();
}
