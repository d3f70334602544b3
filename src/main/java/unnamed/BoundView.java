/*
 * Wraps an empty-state layout as a view holder. The constructor binds the empty-cart state and
 * forwards the presenter's action to this holder's callback.
 */
package unnamed;

public class BoundView extends BaseViewHolder {
    public BoundView(EmptyBinding emptyBinding) {
        super(emptyBinding.getRoot());
        EmptyStatePresenter emptyStatePresenter = new EmptyStatePresenter(emptyBinding);
        emptyStatePresenter.bind(EmptyStatePresenter.EMPTY_CART);
        emptyStatePresenter.setOnActionListener(new EmptyStatePresenter.ActionListener() {
            @Override
            public void onAction(EmptyStatePresenter.EmptyType emptyType) {
                // The callback is read when the action fires, not at construction, so one assigned
                // later is still used. While it is null, the action is ignored.
                ActionCallback actionCallback = BoundView.this.callback;
                if (actionCallback == null) {
                    return;
                }
                actionCallback.onAction();
            }
        });
    }
}
