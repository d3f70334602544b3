/*
 * Shares one constant ImmutableList holding a single anonymous Object, plus an empty Tag marker
 * interface.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface EmptyListHolder {
    ImmutableList items = ImmutableList.of(new Object() {
    });

    public interface Tag {
    }
}
