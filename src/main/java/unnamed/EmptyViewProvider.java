package unnamed;

import android.view.View;

/**
 * Makes the empty/error block of a list: the layout to inflate, and how to fill it for a state (a tap on its button
 * goes to the listener).
 */
public interface EmptyViewProvider {
    int getLayoutId();

    void bind(View itemView, EmptyStatePresenter.EmptyState state, EmptyStatePresenter.ActionListener listener);
}
