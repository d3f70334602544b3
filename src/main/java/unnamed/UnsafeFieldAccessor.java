/*
 * Clears, merges or reads a list field of a message at a given field offset.
 */
package unnamed;

import java.util.List;

public interface UnsafeFieldAccessor {
    void clearField(Object message, long offset);

    void mergeFieldList(Object message, Object other, long offset);

    List getFieldList(Object message, long offset);
}
