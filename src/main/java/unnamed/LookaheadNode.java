/*
 * Lookahead-side placeable that wraps a layout coordinator and keeps its own measure result,
 * position and alignment lines. Density, layout direction, font scale and parent data come from
 * the wrapped coordinator, and parent and child links are resolved through its coordinators.
 * setMeasureResult stores the packed size and copies the alignment lines, invalidating the owner's
 * alignments when they change. placeAt moves the node, notifies the lookahead pass and captures
 * the result, then places children unless placement is shallow. getMeasureResult fails until a
 * result has been set, so measurement must come before placement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LookaheadNode extends LookaheadPlaceable implements MeasurableItem {
    public final LayoutCoordinator wrapped;
    /**
     * Packed offset; starts at zero and changes through setPosition.
     */
    public long position;
    /**
     * Copy of the last result's alignment lines; stays null until a result whose lines differ from
     * the stored ones arrives.
     */
    public Map alignmentLines;
    public MeasureOutput measureResult;
    public final LookaheadCoordinates lookaheadDelegate;
    /**
     * Alignment-line values keyed by line, read by getAlignmentLine.
     */
    public final KeyIntMap layoutCache;

    public LookaheadNode(LayoutCoordinator wrapped) {
        this.wrapped = wrapped;
        this.position = PackedOffset.Companion.getZeroValue();
        this.lookaheadDelegate = new LookaheadCoordinates(this);
        this.layoutCache = IntMaps.create();
    }

    // Static entry points for callers that cannot reach the members directly.
    public static final void updateConstraints(LookaheadNode node, long constraints) {
        node.applyConstraints(constraints);
    }

    public static final void updateMeasureResult(LookaheadNode node, MeasureOutput result) {
        node.setMeasureResult(result);
    }

    public AlignmentOwner getOwnerScope() {
        return (AlignmentOwner)this.wrapped.getLayoutNode().getDelegate().getAlignmentOwner();
    }

    public final int getAlignmentLine(@NotNull AlignLine alignmentLine) {
        // Integer.MIN_VALUE stands for a line that has no cached value.
        return this.layoutCache.getOrDefault(alignmentLine, Integer.MIN_VALUE);
    }

    public final KeyIntMap getLayoutCache() {
        return this.layoutCache;
    }

    public final long getMeasuredSize() {
        return this.getRawSize();
    }

    @NotNull
    public final LayoutCoordinator getWrapped() {
        return this.wrapped;
    }

    @NotNull
    public final LookaheadCoordinates getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    public void placeChildren() {
        // Goes through getMeasureResult, so calling this before a result is set fails.
        this.getMeasureResult().place();
    }

    public final void setPositionAndPlace(long newPosition) {
        // Only a real move updates the position, notifies the lookahead pass and calls
        // onPositionChanged; an equal position skips all three.
        if (!PackedOffset.areEqual(this.getPosition(), newPosition)) {
            this.setPosition(newPosition);
            LookaheadPass lookaheadPass = this.getLayoutNode().getDelegate().getLookaheadPass();
            if (lookaheadPass != null) {
                lookaheadPass.notifyPlaced();
            }

            this.onPositionChanged(this.wrapped);
        }

        // The result is captured on every call outside an alignment pass, even when the position
        // did not change.
        if (!this.isAlignmentPass()) {
            this.captureResult(this.getMeasureResult());
        }

    }

    public final void offsetPosition(long offset) {
        // Places the node at the given offset added to its apparent offset.
        this.setPositionAndPlace(PackedOffset.plus(offset, this.getApparentOffset()));
    }

    // Sums the positions of the nodes between this one and the ancestor by walking up the parents.
    public final long distanceToAncestor(@NotNull LookaheadNode ancestor, boolean includeThis) {
        // Example: with positions (5,0) and then (3,2) between this node and the ancestor, and
        // neither skipped, the result is (8,2).
        LookaheadNode current = this;
        long distance = PackedOffset.Companion.getZeroValue();
        // The loop ends only on reaching ancestor, so it must lie on the parent chain.
        while (!Intrinsics.areEqual(current, ancestor)) {
            // A position is skipped only when the node is offset-excludable and includeThis is
            // true; in every other case it is added.
            if (!current.isOffsetExcludable() || !includeThis) {
                distance = PackedOffset.plus(distance, current.getPosition());
            }
            LayoutCoordinator w = current.wrapped.getParentCoordinator();
            // getClass() acts as a null check: it throws NullPointerException if the parent chain
            // ends before ancestor is reached.
            w.getClass();
            current = w.getLookaheadNode();
            current.getClass();
        }

        return distance;
    }

    @Override
    public LookaheadPlaceable getChild() {
        LayoutCoordinator u = this.wrapped.getChildCoordinator();
        // null when the wrapped coordinator has no child.
        return u != null ? u.getLookaheadNode() : null;
    }

    @Override
    public boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public LayoutTreeNode getLayoutNode() {
        return this.wrapped.getLayoutNode();
    }

    @Override
    public MeasureOutput getMeasureResult() {
        MeasureOutput result = this.measureResult;
        if (result != null) {
            return result;
        }
        StateChecks.reportIllegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        NothingKt.fail();
        // null is reached only if both failure calls above return normally.
        return null;
    }

    @Override
    public LookaheadPlaceable getParent() {
        LayoutCoordinator u = this.wrapped.getParentCoordinator();
        return u != null ? u.getLookaheadNode() : null;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public boolean isLookahead() {
        return true;
    }

    @Override
    public float getDensity() {
        return this.wrapped.getDensity();
    }

    @Override
    public Direction getLayoutDirection()  {
        return this.wrapped.getLayoutDirection();
    }

    @Override
    public float getFontScale() {
        return this.wrapped.getFontScale();
    }

    @Override
    public Object getParentData() {
        return this.wrapped.getParentData();
    }

    @Override
    public void replace() {
        // Re-places at the current position with zero z-index and no layer block.
        this.placeAt(this.getPosition(), 0.0F, (Function1)null);
    }

    @Override
    public Coordinates getCoordinates() {
        return (Coordinates)this.lookaheadDelegate;
    }

    public void setPosition(long value) {
        this.position = value;
    }

    public final void setMeasureResult(@Nullable MeasureOutput value) {
        if (value != null) {
            int width = value.getWidth();
            int height = value.getHeight();
            // Width goes in the high 32 bits and height in the low 32; e.g. width 100 and height
            // 50 pack as (100L << 32) | 50. The mask stops a negative height from sign-extending
            // over the width bits.
            long size = PackedSize.create(((long)width << 32) | (long)height & 4294967295L);
            this.setRawSize(size);
        } else {
            // A null result resets the size to zero.
            this.setRawSize(PackedSize.Companion.getZeroValue());
        }

        // Alignment lines are looked at only when the result object changes and the new one is
        // non-null.
        if (!Intrinsics.areEqual(this.measureResult, value) && value != null) {
            Map it = this.alignmentLines;
            // The owner is invalidated and the lines copied only if the old or new lines are
            // non-empty and the two maps differ; two empty maps skip this work.
            if ((it != null && !it.isEmpty() || !value.getAlignmentLines().isEmpty()) && !Intrinsics.areEqual(value.getAlignmentLines(), this.alignmentLines)) {
                this.getOwnerScope().getAlignments().invalidate();
                Map lines = this.alignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap<>();
                    this.alignmentLines = lines;
                }

                // The existing map is cleared and refilled in place rather than replaced.
                lines.clear();
                lines.putAll(value.getAlignmentLines());
            }
        }

        // Stored last so that the comparison above still sees the previous result.
        this.measureResult = value;
    }

    @Override
    public final void placeAt(long position, float zIndex, @Nullable Function1 layerBlock) {
        this.setPositionAndPlace(position);
        // Shallow placement positions this node without placing its children.
        if (!this.isShallowPlacement()) {
            this.placeChildren();
        }

    }
}
