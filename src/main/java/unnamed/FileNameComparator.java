/*
 * Orders File objects by their name alone, case-sensitively by String.compareTo, ignoring the
 * parent path.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        String name1 = ((File) lhs).getName();
        String name2 = ((File) rhs).getName();
        return name1.compareTo(name2);

    }
}
