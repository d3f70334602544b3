/*
 * An immutable key and label pair that sorts by priority first and then by order, both ascending.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SortKey implements Comparable<SortKey> {

  @NonNull
  public final String key;

  @NonNull
  public final String label;

  public final int order;

  public final int priority;

  public SortKey(int priority, int order, @NonNull String key, @NonNull String label) {
    // Calling getClass on each argument throws NullPointerException when it is null.
    key.getClass();
    label.getClass();
    this.priority = priority;
    this.order = order;
    this.key = key;
    this.label = label;
  }

  public final String getKey() {
    return this.key;
  }

  public final int getPriority() {
    return this.priority;
  }

  public int compareWith(SortKey other) {
    other.getClass();
    // A negative result sorts this key first. For example, priority 2 against 5 gives -3. Equal
    // priorities fall back to the difference in order.
    int diff = priority - other.priority;
    return diff == 0 ? this.order - other.order : diff;
  }

  @Override
  public int compareTo(SortKey other) {
    return compareWith(other);
  }

  public final String getLabel() {
    return this.label;
  }
}
