/*
 * Base for a map's entry-set view: contains and remove accept only non-null Map.Entry objects and
 * hand them to the subclass's containsMapping and removeMapping; anything else yields false.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public abstract class EntrySetBase extends BaseSet {
  public abstract boolean containsMapping(Map.Entry entry);

  public abstract boolean removeMapping(Map.Entry entry);

  @Override
  public final boolean contains(Object object) {
    if (!(object instanceof Map.Entry)) return false;
    return containsEntry((Map.Entry) object);
  }

  /**
   * Entry point for callers that already hold an entry; a null entry returns false without
   * reaching the subclass.
   */
  public final boolean containsEntry(Map.Entry entry) {
    if (!Objects.nonNull(entry)) return false;
    return containsMapping(entry);
  }

  @Override
  public final boolean remove(Object object) {
    if (!(object instanceof Map.Entry)) return false;
    return removeEntry((Map.Entry) object);
  }

  public final boolean removeEntry(Map.Entry entry) {
    if (!Objects.nonNull(entry)) return false;
    return removeMapping(entry);
  }
}
