/*
 * Describes a wrap-content layout modifier by axis (horizontal, vertical or both), an unbounded
 * flag and an alignment, and builds or refreshes a WrapContentNode from them. Each of the
 * companion's three factories pairs an axis with a callback that uses the given alignment to turn
 * a packed size and a layout direction into an IntOffset. create passes direction, unbounded and
 * the callback to a new node, and update copies the same three onto an existing node. align and
 * inspectorName are not given to the node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class WrapContentElement extends NodeElementBase {
    public static final Companion Companion = new Companion(null);
    public final Orientation direction;
    public final boolean unbounded;
    public final Function22 alignmentCallback;
    public final Object align;
    public final String inspectorName;

    public WrapContentElement(Orientation orientation, boolean z, Function22 function2, Object obj, String str) {
        super();
        this.direction = orientation;
        this.unbounded = z;
        this.alignmentCallback = function2;
        this.align = obj;
        this.inspectorName = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }

        Class<?> otherClass = other.getClass();
        Class<?> thisClass = WrapContentElement.class;
        if (thisClass != otherClass) {
            return false;
        }
        WrapContentElement otherElement = (WrapContentElement) other;
        if (this.direction != otherElement.direction) {
            return false;
        }
        if (this.unbounded != otherElement.unbounded) {
            return false;
        }
        // equals and hashCode use direction, unbounded and align, but not the callback. Each
        // factory call makes a new lambda, which equals only itself, so comparing callbacks would
        // make any two elements differ. The callback is built from align, which stands in for it.
        return Intrinsics.areEqual(this.align, otherElement.align);
    }

    @Override
    public int hashCode() {
        int hash = this.direction.hashCode();
        int unboundedHash = Boolean.hashCode(this.unbounded);
        // For example, with direction hash h, unbounded true (Boolean hash 1231) and align hash a,
        // the result is (h * 31 + 1231) * 31 + a.
        return this.align.hashCode() + ((hash * 31) + unboundedHash) * 31;
    }

    @Override
    public WrapContentNode create() {
        return new WrapContentNode(this.direction, this.unbounded, this.alignmentCallback);
    }

    @Override
    public void update(Binder2.LayoutNode layoutNode) {
        // The node must be a WrapContentNode; any other node type throws ClassCastException.
        updateNode((WrapContentNode) layoutNode);
    }

    public void updateNode(WrapContentNode node) {
        node.setDirection(this.direction);
        node.setUnbounded(this.unbounded);
        node.setAlignmentCallback(this.alignmentCallback);
    }

    public static final class Companion {

        public final WrapContentElement wrapContentHeight(Alignment.Vertical alignment, boolean z) {
            // The lambda receives untyped arguments and casts them to TextUnit3 and
            // LayoutDirection when it is called.
            return new WrapContentElement(Orientation.Vertical, z,
                    (size, layoutDirection) -> calculateHeight(alignment, (TextUnit3) size, (LayoutDirection) layoutDirection),
                    alignment, "wrapContentHeight");
        }

        public final WrapContentElement wrapContentSize(Alignment alignment, boolean z) {
            return new WrapContentElement(Orientation.Both, z,
                    (size, layoutDirection) -> calculateSize(alignment, (TextUnit3) size, (LayoutDirection) layoutDirection),
                    alignment, "wrapContentSize");
        }

        public final WrapContentElement wrapContentWidth(Alignment.Horizontal alignment, boolean z) {
            return new WrapContentElement(Orientation.Horizontal, z,
                    (size, layoutDirection) -> calculateWidth(alignment, (TextUnit3) size, (LayoutDirection) layoutDirection),
                    alignment, "wrapContentWidth");
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Only the width (upper 32 bits of the packed size) is aligned
        public static IntOffset calculateWidth(Alignment.Horizontal alignment, TextUnit3 size, LayoutDirection layoutDirection) {
            int width = (int) (size.getPackedValue() >> 32);
            int offset = alignment.align(0, width, layoutDirection);
            // The offset goes back into the upper 32 bits with y set to 0; if align returns 50,
            // the packed value is 50L << 32.
            return IntOffset.box(IntOffset.pack(((long) offset) << 32));
        }

        public static IntOffset calculateSize(Alignment alignment, TextUnit3 size, LayoutDirection layoutDirection) {
            // Both axes are aligned at once, aligning a zero size against the full packed size.
            return IntOffset.box(alignment.align(TextUnit3.Companion.zero(), size.getPackedValue(), layoutDirection));
        }

        // Only the height (lower 32 bits of the packed size) is aligned
        public static IntOffset calculateHeight(Alignment.Vertical alignment, TextUnit3 size, LayoutDirection layoutDirection) {
            int height = (int) (size.getPackedValue() & 4294967295L);
            // Masking the result keeps y in the lower half without spilling sign bits into x: -10
            // becomes 0xFFFFFFF6, with x left at 0.
            return IntOffset.box(IntOffset.pack(alignment.align(0, height) & 4294967295L));
        }
    }

}
