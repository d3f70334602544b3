/*
 * Callback for a view item: onCancel signals cancellation, and bindView receives the view along
 * with a Density value.
 */
package unnamed;

import android.view.View;

public interface ViewActionHandler {

    void onCancel();

    void bindView(View view, Density position);
}
