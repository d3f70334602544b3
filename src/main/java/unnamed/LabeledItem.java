/*
 * Items that expose a title and an EventCallback action.
 */
package unnamed;

public interface LabeledItem {
    CharSequence getTitle();

    EventCallback getAction();
}
