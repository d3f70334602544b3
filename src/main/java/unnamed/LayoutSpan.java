/*
 * Factory methods for layout spans. -1 marks an index that is not given, and ofAll sets the flag
 * instead of either index.
 */
package unnamed;

public abstract class LayoutSpan {

    public static LayoutSpan ofSecond(int index) {
        return new IndexedLayoutSpan(-1, index, false);
    }

    public static LayoutSpan ofFirst(int index) {
        return new IndexedLayoutSpan(index, -1, false);
    }

    public static LayoutSpan ofAll() {
        return new IndexedLayoutSpan(-1, -1, true);
    }

    public static LayoutSpan none() {
        return null;
    }
}
