/*
 * Gives an immutable set the equality and hashing rules of java.util.Set. It is equal to any Set
 * of the same size that contains all of its elements, and its hash does not depend on element
 * order.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set, BaseContract {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean setEquals(Set set, Set other) {
            // Checking the size first means containsAll in one direction is enough to decide
            // equality.
            if (set.size() != other.size()) {
                return false;
            }
            return set.containsAll((Collection) other);
        }

        public final int unorderedHashCode(Collection collection) {
            int hash = 0;
            for (Object element : collection) {
                // Null elements add 0, and the int sum wraps on overflow. Example: {1, 2} hashes
                // to 3 whichever order it iterates.
                hash += element != null ? element.hashCode() : 0;
            }
            return hash;
        }

        public Companion() {
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == this) || ((obj instanceof Set) && Companion.setEquals(this, (Set) obj));
    }

    @Override
    public int hashCode() {
        return Companion.unorderedHashCode(this);
    }
}
