/*
 * Binder2.Leaf that also exposes a BaseAction through getPresenter.
 */
package unnamed;

public interface RequestProvider extends Binder2.Leaf {
    BaseAction getPresenter();
}
