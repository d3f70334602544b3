/*
 * Plain mutable holder for a timestamp, a label and a Pair.
 */
package unnamed;

import android.util.Pair;

public class PendingRecord {
    public long timestamp;

    public String label;

    public Pair pair;
}
