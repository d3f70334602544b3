/*
 * Presents a lookahead node as a Coordinates object, forwarding queries to the layout coordinator
 * it wraps and shifting positions by a window offset. A position between two wrappers is resolved
 * through their nearest common lookahead ancestor. When there is no such ancestor, each side is
 * measured up to its root lookahead node (TreeUtils.findTail), and the step between the two roots
 * is handed to the coordinators that wrap them. A source of another type goes through the root's
 * lookahead coordinates and the root's parent coordinates. Float offsets are packed with x in the
 * high 32 bits and y in the low 32 bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/** Layout coordinates wrapper that delegates most of the implementations to the wrapped coordinator. */
public final class LayoutCoordinatesWrapper implements Coordinates {

  public final LookaheadNode nodeCoordinator;

  public LayoutCoordinatesWrapper(LookaheadNode nodeCoordinator) {
    this.nodeCoordinator = nodeCoordinator;
  }

  public final LayoutCoordinator getNodeCoordinator() {
    return nodeCoordinator.getWrapped();
  }

  @Override
  public long getPackedSize() {
    // Width fills the high 32 bits and height the low 32. Masking the height keeps a negative
    // value's sign bits from overwriting the width.
    return IntSizes.fromPacked(
        ((long) nodeCoordinator.getWidth() << 32) | (nodeCoordinator.getHeight() & 0xFFFFFFFFL));
  }

  @Override
  public boolean isAttached() {
    return getNodeCoordinator().isAttached();
  }

  @Override
  public Coordinates getParentLayoutCoordinates() {
    if (!isAttached()) {
      Intrinsics.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
    }
    // The parent is whatever wraps this layout node's outer coordinator. Null is returned when
    // nothing wraps it or when the wrapper has no lookahead delegate.
    LayoutCoordinator parentLayoutCoordinates =
        getNodeCoordinator().getLayoutNode().getOuterCoordinator().getWrappedBy();
    if (parentLayoutCoordinates != null) {
      LookaheadNode lc = parentLayoutCoordinates.getLookaheadDelegate();
      if (lc != null) {
        return lc.getCoordinates();
      }
    }
    return null;
  }

  @Override
  public long localPositionOf(Coordinates sourceCoordinates, long relativeToSource) {
    return localPositionOfImpl(sourceCoordinates, relativeToSource, true);
  }

  // implementation of localPositionOf that allows specification of whether it should clip bounds.
  @Override
  public long localPositionOfImpl(Coordinates sourceCoordinates, long relativeToSource, boolean clipBounds) {
    if (sourceCoordinates instanceof LayoutCoordinatesWrapper) {
      LookaheadNode sourceNodeCoords = ((LayoutCoordinatesWrapper) sourceCoordinates).nodeCoordinator;
      sourceNodeCoords.getWrapped().onCoordinatesUsed();
      LookaheadNode commonAncestor =
          getNodeCoordinator().findCommonAncestor(sourceNodeCoords.getWrapped()).getLookaheadDelegate();
      if (commonAncestor != null) {
        // Both distances are measured to the same ancestor, so the source distance plus the
        // rounded input, minus this node's distance, gives the point in this node's space. For
        // example, source (10,0), this (4,0) and input (1,2) give (11,2) minus (4,0), which is
        // (7,2).
        long relativeTo = sourceNodeCoords.distanceToAncestor(commonAncestor, !clipBounds);
        relativeToSource = IntOffsets.plus(relativeTo, OffsetRounding.round(relativeToSource));
        relativeTo = nodeCoordinator.distanceToAncestor(commonAncestor, !clipBounds);
        long position = IntOffsets.minus(relativeToSource, relativeTo);
        float x = IntOffsets.getX(position);
        float y = IntOffsets.getY(position);
        return OffsetKt.fromPacked(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
      }
      // No common lookahead ancestor: measure both sides against their root lookahead nodes.
      LookaheadNode sourceTail = TreeUtils.findTail(sourceNodeCoords);
      LookaheadNode ancestor = TreeUtils.findTail(nodeCoordinator);

      // Each side is carried out to its own root: the source distance, the source root's position
      // and the rounded input are added, and then this node's distance plus its root's position is
      // subtracted.
      long relativeTo = sourceNodeCoords.distanceToAncestor(sourceTail, !clipBounds);
      relativeTo = IntOffsets.plus(relativeTo, sourceTail.getPosition());
      relativeToSource = IntOffsets.plus(relativeTo, OffsetRounding.round(relativeToSource));
      relativeTo = nodeCoordinator.distanceToAncestor(ancestor, !clipBounds);
      relativeToSource = IntOffsets.minus(relativeToSource, IntOffsets.plus(relativeTo, ancestor.getPosition()));
      float x = IntOffsets.getX(relativeToSource);
      float y = IntOffsets.getY(relativeToSource);
      long offset = OffsetKt.fromPacked(((long) Float.floatToRawIntBits(x) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(y)));

      // Both roots must be wrapped by a parent coordinator.
      LayoutCoordinator commonAncestor2 = Objects.requireNonNull(ancestor.getWrapped().getWrappedBy());
      LayoutCoordinator ancestor2 = Objects.requireNonNull(sourceTail.getWrapped().getWrappedBy());
      // The last step runs on the coordinator that wraps this side's root, with the source root's
      // wrapper as its source and the offset computed above.
      return commonAncestor2.localPositionOfImpl(ancestor2, offset, clipBounds);
    }
    // For any other source, the input is first resolved with this node's root lookahead
    // coordinates as the source, and the root's position is taken off. The source's zero point,
    // measured in the root's parent coordinates (or in the root's own coordinates when it has no
    // parent), is then added.
    LookaheadNode ancestor = TreeUtils.findTail(nodeCoordinator);
    long positionInWindow =
        localPositionOfImpl(ancestor.getLookaheadCoordinates(), relativeToSource, clipBounds);
    long position = ancestor.getPosition();
    float x = IntOffsets.getX(position);
    float y = IntOffsets.getY(position);
    // The root position is packed with x high and y low, which matches the float layout used
    // elsewhere in this class.
    long globalToAlign =
        OffsetKt.minus(
                positionInWindow, OffsetKt.fromPacked((0xFFFFFFFFL & Float.floatToRawIntBits(y)) | ((long) Float.floatToRawIntBits(x) << 32)));
    Coordinates parentCoordinates = ancestor.getWrapped()
            .findParentCoordinates();
    if (parentCoordinates == null) {
      parentCoordinates = ancestor.getWrapped()
              .getCoordinates();
    }
    return OffsetKt.plus(globalToAlign, parentCoordinates.localPositionOfImpl(sourceCoordinates, OffsetKt.Companion.getZero(), clipBounds));
  }

  @Override
  public long transformPosition(long offset) {
    return getNodeCoordinator().transformPosition(OffsetKt.plus(offset, getWindowOffset()));
  }

  /**
   * Position of the root lookahead coordinates relative to this, minus the position of the root
   * coordinator relative to the node coordinator.
   */
  public final long getWindowOffset() {
    // Each call makes two localPositionOf calls and caches nothing. transformPosition,
    // windowToLocal and localToWindow each pay that cost.
    LookaheadNode positionInWindow = TreeUtils.findTail(nodeCoordinator);
    Coordinates topLeft = positionInWindow.getCoordinates();
    long topLeftToOrigin = OffsetKt.minus(
            localPositionOf(topLeft, OffsetKt.Companion.getZero()),
            getNodeCoordinator()
                    .localPositionOf(
                            positionInWindow.getWrapped(),
                            OffsetKt.Companion.getZero()
                    )
    );
    return topLeftToOrigin;
  }

  @Override
  public long windowToLocal(long relativeToWindow) {
    // windowToLocal subtracts the offset after the coordinator converts, and localToWindow adds it
    // before. When the coordinator's own conversions are inverses, a round trip returns its input.
    return OffsetKt.minus(getNodeCoordinator().windowToLocal(relativeToWindow), getWindowOffset());
  }

  @Override
  public long localToWindow(long relativeToLocal) {
    return getNodeCoordinator().localToWindow(OffsetKt.plus(relativeToLocal, getWindowOffset()));
  }

  @Override
  public Bounds localBoundingBoxOf(
          Coordinates sourceCoordinates,
          boolean clipBounds) {
    // Bounding boxes skip the window offset and come straight from the wrapped coordinator.
    return getNodeCoordinator().localBoundingBoxOf(sourceCoordinates, clipBounds);
  }

}
