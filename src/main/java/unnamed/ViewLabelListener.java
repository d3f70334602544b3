/*
 * Callback that receives a view together with the label string attached to it.
 */
package unnamed;

import android.view.View;

public interface ViewLabelListener {

    void onViewLabeled(View view, String label);
}
