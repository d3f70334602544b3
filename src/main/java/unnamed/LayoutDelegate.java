/*
 * Holds the measure and layout state of one node (layoutNode) together with two pass delegates. A
 * MeasurePassDelegate is made in the constructor. A LookaheadPassDelegate is created only by
 * ensureLookaheadDelegate and dropped again by resetLookaheadFlags. Most getters and invalidation
 * calls forward to the main delegate and, when it exists, to the lookahead one. Besides plain
 * pending flags, it keeps measureCounter and layoutCounter, which are pushed up the parent chain
 * whenever they move between zero and non-zero, so an ancestor can tell whether any node below it
 * is measuring or laying out.
 */
package unnamed;

public final class LayoutDelegate {

    public final FocusModifier layoutNode;
    public FocusModifier.LayoutState layoutState;
    public final MeasurePassDelegate measurePassDelegate;
    /**
     * Null until ensureLookaheadDelegate runs, and null again after resetLookaheadFlags. The
     * methods that call into it check for null and skip the lookahead part otherwise.
     */
    public LookaheadPassDelegate lookaheadDelegate;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean measuring;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadMeasuring;
    public boolean lookaheadRemeasure;
    public int measureIteration;
    public int layoutIteration;


    /**
     * Each counter is this node's own 0 or 1 (set while either its regular or its lookahead flag
     * is on) plus one for each direct child whose counter is non-zero. A non-zero value therefore
     * means the node or a descendant is active.
     */
    public int measureCounter;
    public int layoutCounter;
    public boolean layingOut;
    public boolean lookaheadLayingOut;

    /**
     * Starts in state Idle with no lookahead delegate.
     */
    public LayoutDelegate(final FocusModifier layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = FocusModifier.LayoutState.Idle;
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }

    public final int getWidth() {
        return this.measurePassDelegate.getWidth();
    }

    public final void invalidateLayout() {
        this.measurePassDelegate.invalidateLayout();
        LookaheadPassDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            lookaheadDelegate.invalidateLayout();
        }
        return;
    }

    public final void requestRemeasure() {
        this.measurePassDelegate.setRemeasureRequested(true);
        LookaheadPassDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            lookaheadDelegate.setRemeasureRequested(true);
        }
        return;
    }

    public final void markMeasurePending() {
        this.measurePassDelegate.markMeasurePending();
        return;
    }

    /**
     * Marks both lookahead measure and lookahead layout as pending; the regular pending flags are
     * untouched.
     */
    public final void markLayoutRequested() {
        this.lookaheadMeasurePending = true;
        this.lookaheadLayoutPending = true;
        return;
    }

    public final void markLookaheadRemeasure() {
        this.lookaheadRemeasure = true;
        return;
    }

    public final void markLayoutDirty() {
        this.measurePassDelegate.markLayoutDirty();
    }

    /**
     * Only ever sets flags to true, and reads the state from layoutNode rather than
     * this.layoutState. In either laying-out state, the main delegate's isLookaheadPass picks
     * which laying-out flag is raised. In LookaheadLayingOut, the lookahead delegate also picks
     * the measuring flag, falling back to setMeasuring when there is no lookahead delegate or it
     * is not in a lookahead pass. The setters move counters only on a real change, so repeated
     * calls do not double-count.
     */
    public final void updatePendingFlags() {
        FocusModifier.LayoutState currentState = this.layoutNode.getLayoutState();
        if ((currentState == FocusModifier.LayoutState.LayingOut || currentState == FocusModifier.LayoutState.LookaheadLayingOut)) {
            if (this.measurePassDelegate.isLookaheadPass()) {
                setLookaheadLayingOut(true);
            } else {
                setLayingOut(true);
            }
        }
        if (currentState == FocusModifier.LayoutState.LookaheadLayingOut) {
            LookaheadPassDelegate lookaheadDelegate = this.lookaheadDelegate;
            if (!(lookaheadDelegate != null) || !lookaheadDelegate.isLookaheadPass()) {
                setMeasuring(true);
            } else {
                setLookaheadMeasuring(true);
            }
        }
    }

    /**
     * Once the delegate is forgotten, the lookahead parts of other methods do nothing until
     * ensureLookaheadDelegate creates a new one.
     */
    public final void resetLookaheadFlags() {
        this.lookaheadDelegate = null;
        this.lookaheadMeasurePending = false;
        this.lookaheadRemeasure = false;
        return;
    }

    public final void setLookaheadConstraints(final long constraints) {
        LookaheadPassDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            lookaheadDelegate.updateConstraints(constraints);
        }
        return;
    }

    /**
     * The lookahead lines are invalidated only when a lookahead delegate exists and returns
     * non-null alignment lines.
     */
    public final void invalidateAlignmentLines() {
        this.measurePassDelegate.getAlignmentLines().invalidate();
        LookaheadPassDelegate lookaheadDelegate = this.lookaheadDelegate;
        AlignmentLines alignmentLines = lookaheadDelegate != null ? lookaheadDelegate.getAlignmentLines() : null;
        if (alignmentLines != null) {
            alignmentLines.invalidate();
        }
        return;
    }

    public final void propagateLayoutCount(final int layoutPropertyBitval) {
        int oldLayout = this.layoutCounter;
        this.layoutCounter = layoutPropertyBitval;
        // Only a move between zero and non-zero changes whether this subtree counts toward the
        // parent, so only then is the parent adjusted, by one. Example: a leaf starts laying out
        // and goes from 0 to 1, so its parent goes from 0 to 1 and the walk continues upward. When
        // a sibling then starts, the parent goes from 1 to 2 and the walk stops. When both finish,
        // the parent goes from 2 to 1, then from 1 to 0, and only that second step reaches the
        // grandparent.
        if (!((oldLayout == 0) == (layoutPropertyBitval == 0))) {
            FocusModifier parent = this.layoutNode.getParent();
            LayoutDelegate parentLD = parent != null ? parent.getLayoutDelegate() : null;
            if (parentLD != null) {
                if (layoutPropertyBitval == 0) {
                    parentLD.propagateLayoutCount(parentLD.layoutCounter - 1);
                } else {
                    parentLD.propagateLayoutCount(parentLD.layoutCounter + 1);
                }
            }
        }
    }

    public final void propagateMeasureCount(final int layoutPropertyBitval) {
        int oldLayout = this.measureCounter;
        this.measureCounter = layoutPropertyBitval;
        // Same zero-crossing rule as propagateLayoutCount, applied to measureCounter.
        if (!((oldLayout == 0) == (layoutPropertyBitval == 0))) {
            FocusModifier parent = this.layoutNode.getParent();
            LayoutDelegate parentLD = parent != null ? parent.getLayoutDelegate() : null;
            if (parentLD != null) {
                if (layoutPropertyBitval == 0) {
                    parentLD.propagateMeasureCount(parentLD.measureCounter - 1);
                } else {
                    parentLD.propagateMeasureCount(parentLD.measureCounter + 1);
                }
            }
        }
    }

    /**
     * The node counts as laying out while either layingOut or lookaheadLayingOut is set, so the
     * counter moves only when that combined state flips. Setting layingOut while the lookahead
     * flag is already on, or clearing it while that flag stays on, leaves the counter alone.
     */
    public final void setLayingOut(final boolean value) {
        if (this.layingOut != value) {
            this.layingOut = value;
            if (value && !this.lookaheadLayingOut) {
                this.propagateLayoutCount(this.layoutCounter + 1);
            } else {
                if (!value && !this.lookaheadLayingOut) {
                    this.propagateLayoutCount(this.layoutCounter - 1);
                }
            }
        }
    }

    /**
     * Mirror of setLayingOut with the two flags swapped.
     */
    public final void setLookaheadLayingOut(final boolean value) {
        if (this.lookaheadLayingOut != value) {
            this.lookaheadLayingOut = value;
            if (value && !this.layingOut) {
                this.propagateLayoutCount(this.layoutCounter + 1);
            } else {
                if (!value && !this.layingOut) {
                    this.propagateLayoutCount(this.layoutCounter - 1);
                }
            }
        }
    }


    // Updating state kept in delegate.
    public final void setMeasurePending(boolean value) {
        this.measurePending = value;
    }

    public final void setLayoutPending(boolean value) {
        this.layoutPending = value;
    }

    public final void setLayoutState(FocusModifier.LayoutState value) {
        this.layoutState = value;
    }

    /**
     * Same combined-flag rule as setLayingOut, with measuring and lookaheadMeasuring driving
     * measureCounter; setLookaheadMeasuring mirrors it.
     */
    public final void setMeasuring(boolean value) {
        if (this.measuring != value) {
            this.measuring = value;
            if (value && !this.lookaheadMeasuring) {
                this.propagateMeasureCount(this.measureCounter + 1);
            } else {
                if (!value && !this.lookaheadMeasuring) {
                    this.propagateMeasureCount(this.measureCounter - 1);
                }
            }
        }
    }

    public final void setLookaheadMeasuring(boolean value) {
        if (this.lookaheadMeasuring != value) {
            this.lookaheadMeasuring = value;
            if (value && !this.measuring) {
                this.propagateMeasureCount(this.measureCounter + 1);
            } else {
                if (!value && !this.measuring) {
                    this.propagateMeasureCount(this.measureCounter - 1);
                }
            }
        }
    }

    public final void setLookaheadMeasurePending(boolean value) {
        this.lookaheadMeasurePending = value;
    }

    public final void setLookaheadLayoutPending(boolean value) {
        this.lookaheadLayoutPending = value;
    }

    public final void setLookaheadRemeasure(boolean value) {
        this.lookaheadRemeasure = value;
    }

    public final void setMeasureIteration(int newMeasureIteration) {
        this.measureIteration = newMeasureIteration;
    }

    public final void setLayoutIteration(int newLayoutIteration) {
        this.layoutIteration = newLayoutIteration;
    }

    public final void requestPlacementUpdate() {
        FocusModifier parent;
        // When the main delegate reports changed parent data, the parent is asked to remeasure.
        if (this.measurePassDelegate.updateParentData()) {
            parent = this.layoutNode.getParent();
            if (parent != null) {
                FocusModifier.requestRemeasureDefault(parent, false, false, false, 7, (java.lang.Object) null);
            }
        }

        LookaheadPassDelegate delegate = this.lookaheadDelegate;
        // The && skips the call when there is no lookahead delegate. For a lookahead change, the
        // parent is remeasured if LayoutNodeChecks.requiresRemeasure holds for this node, and only
        // relaid out otherwise.
        if (delegate != null && delegate.updateParentData()) {
            if (LayoutNodeChecks.requiresRemeasure(this.layoutNode)) {
                parent = this.layoutNode.getParent();
                if (parent != null) {
                    FocusModifier.requestRemeasureDefault(parent, false, false, false, 7, (java.lang.Object) null);
                    return;
                }
            } else {
                parent = this.layoutNode.getParent();
                if (parent != null) {
                    FocusModifier.requestRelayoutDefault(parent, false, false, false, 7, (java.lang.Object) null);
                }
            }
        }
    }

    /**
     * An existing lookahead delegate is kept, so repeated calls create at most one.
     */
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadPassDelegate(this);
        }
    }

    public final PassDelegate getNodeMeasureDelegate() {
        return this.measurePassDelegate;
    }

    public final int getLayoutCount() {
        return this.layoutCounter;
    }

    public final int getMeasureCount() {
        return this.measureCounter;
    }

    public final boolean isLayingOut() {
        return this.layingOut;
    }


    public final boolean isLookaheadLayingOut() {
        return this.lookaheadLayingOut;
    }


    public final boolean isMeasurePending() {
        return this.measurePending;
    }

    public final boolean isLayoutPending() {
        return this.layoutPending;
    }

    public final int getMeasurementWidth() {
        return this.measurePassDelegate.getMeasuredWidth();
    }

    /**
     * Returns the main delegate's last constraints. getLookaheadAlignmentLines does the same for
     * the lookahead delegate and gives null when there is none.
     */
    public final FlexConstraints getAlignmentLines() {
        return this.measurePassDelegate.getLastConstraints();
    }

    public final FlexConstraints getLookaheadAlignmentLines() {
        LookaheadPassDelegate delegate = this.lookaheadDelegate;
        return delegate != null ? delegate.getLastConstraints() : null;
    }

    public final FocusModifier getLayoutNode() {
        return this.layoutNode;
    }

    public final boolean isPlacedByParent() {
        return this.measurePassDelegate.isPlacedByParent();
    }

    public final FocusModifier.LayoutState getLayoutState() {
        return this.layoutState;
    }

    /**
     * Same object as getLookaheadDelegate, typed as PassDelegate; null when no lookahead delegate
     * exists.
     */
    public final PassDelegate getLookaheadLayoutDelegate() {
        return this.lookaheadDelegate;
    }

    public final boolean isMeasuring() {
        return this.measuring;
    }



    public final boolean isLookaheadMeasuring() {
        return this.lookaheadMeasuring;
    }

    public final boolean isLookaheadMeasurePending() {
        return this.lookaheadMeasurePending;
    }

    public final boolean isLookaheadLayoutPending() {
        return this.lookaheadLayoutPending;
    }

    public final boolean isLookaheadRemeasure() {
        return this.lookaheadRemeasure;
    }

    public final LookaheadPassDelegate getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    public final MeasurePassDelegate getMeasurePassDelegate() {
        return this.measurePassDelegate;
    }

    public final boolean hasPendingPlacement() {
        return this.measurePassDelegate.hasPendingPlacement();
    }

    public final int getMeasureIteration() {
        return this.measureIteration;
    }

    public final int getLayoutIteration() {
        return this.layoutIteration;
    }

    /**
     * Resolved through layoutNode's owner on each call rather than stored.
     */
    public final DensityProvider getDensityProvider() {
        return this.layoutNode.getOwner().getDensityProvider();
    }

}
