/*
 * Contract exposing a ValueCombiner source and Bindings that pair a value with its Owner.
 */
package unnamed;

public interface ScopedResource extends FontHandle {
    ValueCombiner getSource();

    Bindings getBindings();

    interface Bindings {

        Object getValue();

        Owner getOwner();
    }
}
