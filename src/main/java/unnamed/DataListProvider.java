package unnamed;

import java.util.List;

/**
 * Provides a data source that is a ListAction built over the items held by the base class.
 */
public class DataListProvider extends BaseListProvider {
  public DataListProvider(List list) {
    super(list);
  }
  
  @Override
  public Action createDataSource() {
    return new ListAction(this.items);
  }
}
