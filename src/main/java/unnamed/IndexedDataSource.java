/*
 * Gives access by integer position to an object and an int.
 */
package unnamed;

public interface IndexedDataSource {
    Object getItem(int i);

    int getInt(int i);
}
