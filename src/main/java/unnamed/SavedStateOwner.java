/*
 * Extends RequestParams with one accessor returning the SavedStateHelper.
 */
package unnamed;

public interface SavedStateOwner extends RequestParams {
    SavedStateHelper getSavedStateRegistry();
}
