/*
 * Forwards list-change callbacks to a FocusModifier. Item and range edits go to the presenter's
 * view, while refresh and layout notification go to its host; both are cast to FocusModifier.
 */
package unnamed;

public final class ListPresenter extends BasePresenter {
    public static final int VIEW_TYPE = BasePresenter.VIEW_TYPE;

    public ListPresenter(FocusModifier host) {
        super(host);
    }

    public void onAdded(int position, FocusModifier childFocusModifier) {
        // Intentionally empty.
    }

    @Override
    public void onClear() {
        ((FocusModifier) this.getView()).clearItems();
    }

    @Override
    public void onItemChanged(int position, Object child) {
        this.updateItem(position, (FocusModifier) child);
    }

    @Override
    public void onItemAdded(int position, Object child) {
        // Routes to onAdded, whose body is empty, so an added item changes nothing here. Only
        // onItemChanged writes an item, through setItem.
        this.onAdded(position, (FocusModifier) child);
    }

    @Override
    public void onRangeInserted(int position, int count) {
        ((FocusModifier) this.getView()).insertRange(position, count);
    }

    @Override
    public void onRangeMoved(int from, int to, int count) {
        ((FocusModifier) this.getView()).moveRange(from, to, count);
    }

    @Override
    public void onRefresh() {
        ((FocusModifier) this.getHost()).refreshItems();
    }

    @Override
    public void onUnbind() {
        // The parent unbind runs first. Notifications are sent only when the host has a layout
        // owner; a null owner is skipped.
        super.onUnbind();
        LayoutOwner owner = ((FocusModifier) this.getHost()).getLayoutOwner();
        if (owner != null) {
            owner.sendApplyNotifications();
        }
    }

    public void updateItem(int position, FocusModifier childFocusModifier) {
        ((FocusModifier) this.getView()).setItem(position, childFocusModifier);
    }
}
