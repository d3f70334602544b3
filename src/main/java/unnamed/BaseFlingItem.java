/*
 * A base item whose isFlingable is fixed to false, so subclasses are not flingable unless they
 * override it.
 */
package unnamed;

public abstract class BaseFlingItem extends BaseItem {
    @Override
    public boolean isFlingable() {
        return false;
    }
}
