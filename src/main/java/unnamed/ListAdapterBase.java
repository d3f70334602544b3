/*
 * An abstract Action subclass that only passes its list to the Action constructor.
 */
package unnamed;

import java.util.List;

public abstract class ListAdapterBase extends Action {
    public ListAdapterBase(List list) {
        super(list);
    }
}
