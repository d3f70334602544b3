/*
 * Immutable group node of a vector image tree: a name, a transform (rotation about a pivot, scale,
 * translation), a clip path and an ordered list of child nodes. Equality and hash code cover every
 * field, with the clip path and children compared as lists, so two groups match only when all of
 * these match by value. Iteration walks the children in list order through an iterator that cannot
 * remove.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends VectorNode implements Iterable, BaseContract {
    public final List<VectorNode> children;
    public final List<PathNode> clipPathData;
    public final String name;

    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;

    public final float translationX;
    public final float translationY;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List<PathNode> clipPathData, List<VectorNode> children) {
        super(null);
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    /**
     * Delegates to the list, so an index outside 0 to getNumChildren() - 1 throws.
     */
    public final VectorNode getChild(int index) {
        return this.children.get(index);
    }

    public final List<PathNode> getClipPathData() {
        return this.clipPathData;
    }

    public final String getName() {
        return this.name;
    }

    public final float getPivotX() {
        return this.pivotX;
    }

    public final float getPivotY() {
        return this.pivotY;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final float getTranslationX() {
        return this.translationX;
    }

    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the name first with a null-tolerant check, then all seven transform floats with
        // ==, then the clip path and children by list equality; the first mismatch returns false.
        if (!(other instanceof VectorGroup) || !Intrinsics.areEqual(this.name, ((VectorGroup) other).name)) {
            return false;
        }
        if (this.rotation == ((VectorGroup) other).rotation && this.pivotX == ((VectorGroup) other).pivotX && this.pivotY == ((VectorGroup) other).pivotY && this.scaleX == ((VectorGroup) other).scaleX && this.scaleY == ((VectorGroup) other).scaleY && this.translationX == ((VectorGroup) other).translationX && this.translationY == ((VectorGroup) other).translationY) {
            if (Intrinsics.areEqual(this.clipPathData, ((VectorGroup) other).clipPathData)) {
                return Intrinsics.areEqual(this.children, ((VectorGroup) other).children);
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the name, the seven floats as raw bits, the clip path and the children with the
     * multiply-by-31 step, in the same order as equals. The name is dereferenced directly, so it
     * must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        return (((((((((((((((((result * 31) + Float.floatToIntBits(this.rotation)) * 31) + Float.floatToIntBits(this.pivotX)) * 31) + Float.floatToIntBits(this.pivotY)) * 31) + Float.floatToIntBits(this.scaleX)) * 31) + Float.floatToIntBits(this.scaleY)) * 31) + Float.floatToIntBits(this.translationX)) * 31) + Float.floatToIntBits(this.translationY)) * 31) + this.clipPathData.hashCode()) * 31) + this.children.hashCode();
    }

    /**
     * Each call starts a new pass over the children.
     */
    @Override
    public Iterator<VectorNode> iterator() {
        return new VectorGroupIterator(this);
    }

    public final int getNumChildren() {
        return this.children.size();
    }

    /**
     * Forwards hasNext and next to the children list's iterator but refuses remove, so the group
     * cannot be changed through iteration.
     */
    private static final class VectorGroupIterator implements Iterator<VectorNode>, BaseContract {
        private final Iterator<VectorNode> delegate;

        public VectorGroupIterator(VectorGroup group) {
            this.delegate = group.children.iterator();
        }

        @Override
        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public VectorNode next() {
            return this.delegate.next();
        }
    }
}
