/*
 * Abstract Set whose queries forward to a PersistentSet. Membership, size, emptiness, hashing and
 * toString all read the delegate, and the array conversions hand this set to CollectionsToArrays,
 * so they walk this set's own iteration. Two instances are equal only when they have the exact
 * same class and equal delegates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Set;

public abstract class DelegatingSet implements Set, KMappedMarker {
    public final PersistentSet delegate;

    public DelegatingSet(PersistentSet persistentSet) {
        this.delegate = persistentSet;
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection collection) {
        // Stops at the first element the delegate lacks; an empty collection gives true.
        for (Object obj : collection) {
            if (!this.delegate.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is compared rather than instanceof, so another subclass, or any other Set
        // holding the same elements, never compares equal to this one.
        return obj != null && getClass() == obj.getClass() && Intrinsics.areEqual(this.delegate, ((DelegatingSet) obj).delegate);
    }

    public int getSize() {
        // Reads the delegate's size field directly; size() is final and routes here, so subclasses
        // change the reported size through getSize.
        return this.delegate.size;
    }

    @Override // java.util.Collection
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return getSize();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return CollectionsToArrays.toArray(this);
    }

    @Override // java.util.Collection
    public String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] objArr) {
        return CollectionsToArrays.toTypedArray(this, objArr);
    }
}
