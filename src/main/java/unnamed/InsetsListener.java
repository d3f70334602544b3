/*
 * Callback that receives a view and its insets data and returns the insets data to use from then
 * on.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
