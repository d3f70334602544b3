/*
 * Read access to a DataModel, a raw item list and HeaderData.
 */
package unnamed;

import java.util.List;

public interface DataBundle {
    DataModel getModel();

    List getItems();

    HeaderData getHeader();
}
