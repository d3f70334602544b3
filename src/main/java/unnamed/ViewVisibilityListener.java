/*
 * Callback for a view being shown, hidden or bound, each call receiving the view concerned.
 */
package unnamed;

import android.view.View;

public interface ViewVisibilityListener {
    void onShow(View view);

    void onHide(View view);

    void onBind(View view);
}
